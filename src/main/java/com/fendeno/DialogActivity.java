/*
 * Shows a full-screen, untitled white overlay with a large centered spinner that blocks all touch
 * input and closes itself after five seconds. onCreate sizes the window from an optional
 * "screenSize" extra before calling super. It then adds the overlay straight to the window's decor
 * view instead of setting a content view. A static main-thread handler schedules the finish, so
 * the timer fires on the UI thread.
 */
package com.fendeno;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.enptyallot.R;
import com.ym.sdk.utils.LogUtil;

public final class DialogActivity extends Activity {

    private RelativeLayout pRelativeLayout;
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any window content exists, which is why it comes
        // before super.onCreate and before the overlay is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        // Zero resources for both animations skip the opening transition, so the overlay appears
        // at once.
        overridePendingTransition(0,0);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//去掉的信息栏
        ActionBar actionBar = getActionBar();
        if (null != actionBar){
            actionBar.hide();
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //读取传入的屏幕尺寸
        Intent intent = getIntent();
        // Precondition: when present, the extra must hold at least two ints (width, height), or
        // the index reads throw. Example: {1080, 2340} gives a 1080 by 2440 window, because 100
        // pixels are added to the height. Without the extra, the window keeps its default size.
        if (null != intent){
            int []screenSize= intent.getIntArrayExtra("screenSize");
            if (screenSize != null) {
                params.width  = screenSize[0];
                params.height = screenSize[1] + 100;
            }

        }

        getWindow().setAttributes(params);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }


        this.showProgressBar(this);

    }
    /**
     * 全屏界面显示 pRelativeLayout，中间加个ProgressBar
     */
    private void showProgressBar(Activity activity){
        LogUtil.d(Constants.TAG,  "show progressBar");
        // The overlay is built once and reused on later calls, so repeated calls do not stack
        // extra spinners.
        if (this.pRelativeLayout == null) {
            // 中间加个ProgressBar
            ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
            this.pRelativeLayout = new RelativeLayout(activity);
            this.pRelativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_White));
            this.pRelativeLayout.setGravity(Gravity.CENTER);
            this.pRelativeLayout.addView(progressBar);
        }

        RelativeLayout.LayoutParams pLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // A view can have only one parent, and addView throws IllegalStateException if the child
        // already has one, so it is detached first.
        if (this.pRelativeLayout.getParent() != null) {
            ((ViewGroup) this.pRelativeLayout.getParent()).removeView(this.pRelativeLayout);
        }

        // The overlay size comes from the display, not from the window size set in onCreate.
        int[] screenSize = this.getScreenSize();
        pLayoutParams.width = screenSize[0];
        pLayoutParams.height = screenSize[1];

        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        decorView.addView(pRelativeLayout, pLayoutParams);

        // 5秒后自动关闭
        UI_HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingOver();
            }
        }, 1000 * 5);
    }

    private void loadingOver() {
        this.finish();
    }

    /**
     * Display.getSize reports the area usable by the app, which can exclude system bars, so the
     * values can be smaller than the physical screen.
     */
    private int[] getScreenSize() {
        Point screenSize = new Point();
        this.getWindow().getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new int[]{screenSize.x, screenSize.y};
    }
    /**
     * Consuming every touch at the activity level means no touch reaches the overlay or any view
     * beneath it while it is shown.
     */
    @Override
    public boolean dispatchTouchEvent ( MotionEvent ev){
        return true;
    }

}
