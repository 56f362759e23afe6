/*
 * Animates a view's X and Y scale over 150 ms. As a focus listener it grows its bound view to
 * focusScale on focus gain and returns it to 1.0 on loss, while the static helpers scale any view
 * directly. The static currentScale is shared by every instance and by scaleToFocus, and holds the
 * last target they set.
 */
package com.alletec.player.common;

import android.animation.ObjectAnimator;
import android.view.View;

public class FocusScaleListener implements View.OnFocusChangeListener {
    public static float currentScale = 1.0f;
    public float focusScale = 1.12f;
    public View view;

    public FocusScaleListener(View view) {
        this.view = view;
    }

    public FocusScaleListener(View view, float scaleInt) {
        this.view = view;
        this.focusScale = scaleInt;
    }

    public static void scaleToFocus(View view) {
        // Always uses 1.12 here, whatever focusScale an instance was given.
        currentScale = 1.12f;
        animateScaleX(view, 1.12f);
        animateScaleY(view, currentScale);
    }

    public static void scaleView(View view, float scale) {
        animateScaleX(view, scale);
        animateScaleY(view, scale);
    }

    public static void animateScaleX(View view, float goalScale) {
        ObjectAnimator.ofFloat(view, "scaleX", goalScale).setDuration(150L).start();
    }

    public static void animateScaleY(View view, float goalScale) {
        ObjectAnimator.ofFloat(view, "scaleY", goalScale).setDuration(150L).start();
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        currentScale = 1.0f;
        if (hasFocus) {
            currentScale = this.focusScale;
        }
        // Scales the view passed to the constructor rather than the view reporting focus, so a
        // listener on one view can scale another.
        animateScaleX(this.view, currentScale);
        animateScaleY(this.view, currentScale);
    }
}
