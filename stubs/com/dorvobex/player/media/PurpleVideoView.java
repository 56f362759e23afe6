package com.dorvobex.player.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the player library's video view com.dorvobex.player.media.PurpleVideoView, outside code the
 * build cannot get.
 * The layouts only place it and the app code calls none of its own members, so it is a plain,
 * empty frame.
 */
public class PurpleVideoView extends FrameLayout {
    public PurpleVideoView(Context context) {
        this(context, null);
    }

    public PurpleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
