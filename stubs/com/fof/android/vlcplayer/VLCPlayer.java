package com.fof.android.vlcplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the VLC player view com.fof.android.vlcplayer.VLCPlayer, outside code the build cannot get.
 * The layouts only place it and the app code calls none of its own members, so it is a plain,
 * empty frame.
 */
public class VLCPlayer extends FrameLayout {
    public VLCPlayer(Context context) {
        this(context, null);
    }

    public VLCPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
