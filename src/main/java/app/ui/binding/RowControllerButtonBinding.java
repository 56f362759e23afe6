/*
 * Abstract data-binding holder for the row_controller_button layout, exposing its image, container
 * and label views. Every inflateView and bindView overload funnels into
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component supply the default one from DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;

public abstract class RowControllerButtonBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgControllerButton;

    @NonNull
    public final ConstraintLayout layoutControllerButton;

    @NonNull
    public final TextView txtControllerButton;

    /**
     * $p, $r and $y are the binding component, root view and observable field count, handed
     * straight to ViewDataBinding; the three views are stored as given.
     */
    public RowControllerButtonBinding(Object $p, View $r, int $y, ImageView imgControllerButton,
            ConstraintLayout layoutControllerButton, TextView txtControllerButton) {
        super($p, $r, $y);
        this.imgControllerButton = imgControllerButton;
        this.layoutControllerButton = layoutControllerButton;
        this.txtControllerButton = txtControllerButton;
    }

    @NonNull
    public static RowControllerButtonBinding inflateView(@NonNull LayoutInflater inflater) {
        // The default component is whatever was set through DataBindingUtil and may be null.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowControllerButtonBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_controller_button, null, false, component);
    }

    @NonNull
    public static RowControllerButtonBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowControllerButtonBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root, but the returned binding
        // still wraps the row view, not root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_controller_button, root, attachToRoot, component);
    }

    public static RowControllerButtonBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowControllerButtonBinding bindView(@NonNull View view, @Nullable Object component) {
        // Looks the binding up through ViewDataBinding.bind for this layout id and casts the
        // result to this abstract type.
        return (RowControllerButtonBinding) bind(component, view, R.layout.row_controller_button);
    }
}
