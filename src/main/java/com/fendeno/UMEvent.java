/*
 * Forwards game analytics events to YMSDK.reportEvent, always under the "GAME" category and after
 * a debug log. The page and level methods pass fixed sub-labels ("page" with start or end,
 * StartLevel, FinishLevel, FailLevel). SendEvent, gameEvent and UseProp pass names and values
 * supplied by the caller. All access goes through a lazily created singleton.
 */
package com.fendeno;

import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.LogUtil;

public class UMEvent {
    /**
     * volatile makes the double-checked locking in getInstance work: no thread can see a non-null
     * reference before the object's construction is visible to it.
     */
    private static volatile UMEvent instance;

    private UMEvent() {
    }

    public static UMEvent getInstance() {
        if (instance == null) {
            synchronized (UMEvent.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new UMEvent();
                }
            }
        }
        return instance;
    }

    public void pageStart(String name) {
        LogUtil.d(Constants.TAG, "pageStart log" + name);
        YMSDK.getInstance().reportEvent("GAME","page",name,"start");
    }

    public void pageEnd(String name) {
        LogUtil.d(Constants.TAG, "pageEnd log" + name);
        YMSDK.getInstance().reportEvent("GAME","page",name,"end");
    }

    public void StartLevel(String name) {
        LogUtil.d(Constants.TAG, "startlev log" + name);
        YMSDK.getInstance().reportEvent("GAME","StartLevel",name);
    }
    public void FinishLevel(String name) {
        LogUtil.d(Constants.TAG, "Finishlev log" + name);
        YMSDK.getInstance().reportEvent("GAME","FinishLevel",name);
    }
    public void FailLevel(String name) {
        LogUtil.d(Constants.TAG, "Faillev log" + name);
        YMSDK.getInstance().reportEvent("GAME","FailLevel",name);
    }
    public void test() {
        LogUtil.d(Constants.TAG, "test log" );

    }

    public void SendEvent(String name, String value) {
        LogUtil.d(Constants.TAG, "UMEvent SendEvent=" + name+",key_value="+value);
        YMSDK.getInstance().reportEvent("GAME","countly",name,value);
    }
    public void gameEvent(String name, String value) {
        LogUtil.d(Constants.TAG, "GameEvent=" + name+",key_value="+value);
        YMSDK.getInstance().reportEvent("GAME","GAME",name,value);
        // Unlike the other methods, this one reports twice: once through reportEvent with
        // sub-label "GAME" and once through the SDK's gameEvent.
        YMSDK.getInstance().gameEvent(name,value);
    }
    public void UseProp(String itemName, int itemAmount,String itemPrice,String itemCategory,String itemId) {
        // This logs under tag "Unity" rather than Constants.TAG, so filtering by the usual tag
        // misses these lines.
        LogUtil.d("Unity","UsePropsEvent prop:"+itemName+" amount:"+itemAmount
        +" price:"+itemPrice+" level:"+itemCategory+" userLevel:"+itemId);
        // The prop name fills the sub-label slot, and the amount is sent as text, so 3 becomes
        // "3".
        YMSDK.getInstance().reportEvent("GAME",itemName,String.valueOf(itemAmount),itemPrice,itemCategory, itemId);
    }


}
