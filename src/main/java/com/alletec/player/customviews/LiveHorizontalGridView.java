/*
 * Adds nothing to HorizontalGridView beyond the two constructors.
 */
package com.alletec.player.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.HorizontalGridView;

/**
 * The horizontal row of cards on the dashboard (fragment_dash_row); a leanback HorizontalGridView.
 */
public class LiveHorizontalGridView extends HorizontalGridView {
    /**
     * Delegates with null attributes, so views built in code and inflated views go through the
     * same super constructor.
     */
    public LiveHorizontalGridView(@NonNull Context context) {
        this(context, null);
    }

    public LiveHorizontalGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
