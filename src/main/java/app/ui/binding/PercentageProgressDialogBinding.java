/*
 * Locates the four child views of the percentage progress dialog layout by id and keeps them, with
 * the FrameLayout root, in final fields. Inflation goes through inflateLayoutAttached, which
 * inflates without attaching and then calls bindView. Both inflate paths and direct binding
 * therefore share the same lookups. bindView returns a new instance only if every view is found;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gm.easy.player.R;

public final class PercentageProgressDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnYes;

    @NonNull
    public final ProgressBar percentageProgressBar;

    @NonNull
    public final TextView textProgressPercentage;

    public PercentageProgressDialogBinding(@NonNull FrameLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnYes,
            @NonNull ProgressBar percentageProgressBar,
            @NonNull TextView textProgressPercentage) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnYes = btnYes;
        this.percentageProgressBar = percentageProgressBar;
        this.textProgressPercentage = textProgressPercentage;
    }

    /**
     * Returns the same object as getRoot, typed as FrameLayout instead of View.
     */
    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PercentageProgressDialogBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutAttached(inflater, null, false);
    }

    @NonNull
    public static PercentageProgressDialogBinding inflateLayoutAttached(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the inflated root rather than parent, so
        // bindView always receives the layout root. When attachToParent is true the root is added
        // by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_percentage_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

    @NonNull
    public static PercentageProgressDialogBinding bindView(@NonNull View rootView) {
        // Each lookup records its id first so the error names the missing view.
        int id;
        // Lookups run in a fixed order and stop at the first null, so if btn_cancel and btn_yes
        // are both absent, the message names btn_cancel.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            TextView btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.percentage_progressBar;
            ProgressBar percentageProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (percentageProgressBar == null) {
                break missingId;
            }

            id = R.id.text_progress_percentage;
            TextView textProgressPercentage = ViewBindings.findChildViewById(rootView, id);
            if (textProgressPercentage == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new PercentageProgressDialogBinding((FrameLayout) rootView, btnCancel, btnYes,
                    percentageProgressBar, textProgressPercentage);
        }
        // Reached only through a break, with id still holding the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
