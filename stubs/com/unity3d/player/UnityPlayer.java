/*
 * Stand-in for the Unity engine's player view. The engine is not rebuilt here: this view only
 * fills the activity with a solid colour where the game would render.
 */
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0x1A, 0x23, 0x7E));
    }
}
