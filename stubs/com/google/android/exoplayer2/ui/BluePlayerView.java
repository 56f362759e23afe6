package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for BluePlayerView, a player view shipped under ExoPlayer's package that ExoPlayer itself
 * does not have; the build cannot get it.
 * The layouts only place it and the app code calls none of its own members, so it is a plain,
 * empty frame.
 */
public class BluePlayerView extends FrameLayout {
    public BluePlayerView(Context context) {
        this(context, null);
    }

    public BluePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
