/*
 * Bridges game-side ad requests to the YMSDK ad layer and builds a JSON parameter string for the
 * caller. showAd and closeAd each log their arguments and pass type and spot to the same SDK
 * ADEvent call; args reaches only the log. getParams combines the SDK's ydk value with three ad
 * settings read from the stored user record, keyed by the channel that Constants.getChannel
 * resolves. The database read runs on a new single-thread executor, and the calling thread blocks
 * until it finishes.
 */
package com.ad;

import com.fendeno.Constants;
import com.fendeno.UnityPlayerActivity;
import com.xm.newcmysdk.database.DatabaseUtils;
import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.LogUtil;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public class AdCall {

    /**
     * This is only a buffer for the log message: it is overwritten on every showAd or closeAd call
     * and shared by all callers of the singleton.
     */
    String msgStr = "";

    private AdCall(){}

    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, which gives lazy,
     * thread-safe creation without explicit locking.
     */
    private static class AdCallInstance {

        private static final AdCall INSTANCE = new AdCall();
    }

    public static AdCall getInstance(){
        return AdCallInstance.INSTANCE;
    }
    /**
     * 展示广告
     * @param adType 广告类型
     * @param adSpot 广告位
     * @param args 附加参数
     */
    public void showAd(String adType, String adSpot, String args){
        msgStr = String.format("adType -> %s adSpot -> %s args -> %s",adType, adSpot,args);
        LogUtil.d(Constants.TAG, "showAd: " + msgStr);

        YMSDK.getInstance().ADEvent(adType,adSpot);
    }

    /**
     * 关闭广告
     */
    public void closeAd(String adType, String adSpot, String args){
        msgStr = String.format("adType -> %s adSpot -> %s args -> %s",adType, adSpot,args);
        LogUtil.d(Constants.TAG, "closeAd: " + msgStr);

       YMSDK.getInstance().ADEvent(adType,adSpot);
    }

    /**
     * ydk 和广告相关参数
     * ydk: YMSDK.ydk
     * 读取数据库参数
     * @return JSON 字符串，出错时为空串
     */
    public String getParams(){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ydk", YMSDK.ydk);
            // Example: with variant "ym_vivoad_xmpay" and a record holding adLimit "3" and loopAd
            // "1" and "0", the result is
            // {"ydk":…,"vivo":{"limit_AD":"3","loop_S":"1","loop_L":"0"}}.
            jsonObject.put(Constants.getChannel(), getDatabase());
            String parameterStr = jsonObject.toString();
            LogUtil.d(Constants.TAG,"parameterStr: " + parameterStr);
            return parameterStr;
        } catch (JSONException e){
        }
        return "";
    }

    /**
     * Returns an object with at most the keys limit_AD, loop_S and loop_L; an empty stored string
     * gives an empty object.
     */
    private JSONObject getDatabase(){
        JSONObject results = new JSONObject();
        ExecutorService executorService = Executors.newSingleThreadExecutor();

        Future<JSONObject> result = executorService.submit(() -> {
            JSONObject jsonObject = new JSONObject();
            String parameterStr = DatabaseUtils.Companion.getInstance().getSpecifyUser(UnityPlayerActivity.mContext).getParams();
            if (!"".equals(parameterStr) ) {
                try {
                    JSONObject params = new JSONObject(parameterStr);
                    // Keys are put one at a time, so if "NativeAD_S" is missing, the exception
                    // leaves limit_AD in the result and skips the rest.
                    jsonObject.put("limit_AD", params.getJSONObject("ps").getString("adLimit"));
                    jsonObject.put("loop_S",params.getJSONObject("NativeAD_S").getString("loopAd"));
                    jsonObject.put("loop_L",params.getJSONObject("NativeAD_L").getString("loopAd"));
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }
            return jsonObject;
        });

        try {
            // This blocks the caller until the worker returns; on an execution failure or
            // interrupt, the empty object created above is returned.
            results = result.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return results;
        } finally {
            // The executor is created on every call, and shutting it down in finally lets its
            // thread end on every path.
            executorService.shutdown();
        }

        return results;
    }

}
