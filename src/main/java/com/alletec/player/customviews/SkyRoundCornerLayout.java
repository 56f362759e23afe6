/*
 * Gives a FrameLayout a rounded-rectangle outline and turns on outline clipping, so the frame and
 * its children are drawn only inside that shape.
 */
package com.alletec.player.customviews;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A frame whose children are clipped to a rounded rectangle (posters, playlist rows, ad slots).
 */
public class SkyRoundCornerLayout extends FrameLayout {
    private static final float RADIUS_DP = 8f;

    public SkyRoundCornerLayout(@NonNull Context context) {
        this(context, null);
    }

    public SkyRoundCornerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The radius is converted to pixels once: at density 2.0 the 8dp radius becomes 16px.
        final float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle is taken from the view's current size each time the outline is
                // asked for, so it always spans the whole frame.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
