/*
 * Builds the game screen, starts the ads and opens the loading cover. A UnityPlayer view becomes
 * the content, then YMSDK.init adds its ad containers beside it, and DialogActivity is started
 * with the display size.
 */
package com.fendeno;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;

import com.enptyallot.R;
import com.unity3d.player.UnityPlayer;
import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.LogUtil;

/**
 * The game's activity: shows the game view, starts the SDK and covers the screen while the game
 * loads.
 */
public class UnityPlayerActivity extends Activity {

    public static Context mContext;

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(Constants.TAG, "UnityPlayerActivity onCreate");
        // Holds the most recently created instance; each onCreate replaces it.
        mContext = this;

        mUnityPlayer = new UnityPlayer(this);
        mUnityPlayer.setContentDescription(getString(R.string.game_view_content_description));
        setContentView(mUnityPlayer);

        // Must follow setContentView, because setContentView clears the content view and would
        // drop the containers that init adds with addContentView.
        YMSDK.getInstance().init(this);

        // 加载遮罩，按屏幕尺寸显示
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        Intent intent = new Intent(this, DialogActivity.class);
        // The size is sent as a two-element int array, width then height.
        intent.putExtra("screenSize", new int[]{screenSize.x, screenSize.y});
        startActivity(intent);
    }
}
