/*
 * Declares typed view fields for one popup row: its ConstraintLayout, a horizontal line view and a
 * title TextView. It also provides static factories that inflate R.layout.row_popup or bind an
 * existing view through ViewDataBinding. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which do the
 * inflateInternal or bind call and cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public abstract class RowPopupBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutPopup;
    @NonNull
    public final View lineHorizontal;
    @NonNull
    public final TextView txtPopupRowTitle;

    /**
     * The three view parameters come in field-name order, matching the fields assigned below.
     */
    public RowPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutPopup, View lineHorizontal, TextView txtPopupRowTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPopup = layoutPopup;
        this.lineHorizontal = lineHorizontal;
        this.txtPopupRowTitle = txtPopupRowTitle;
    }

    @NonNull
    public static RowPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with a null parent. A list adapter would usually call inflate
        // with the parent and false instead.
        return (RowPopupBinding) inflateInternal(inflater, R.layout.row_popup, null, false, component);
    }

    @NonNull
    public static RowPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached) {
        // This three-argument overload is named inflate. A non-null root with attached false gives
        // the row layout params from root without adding it.
        return inflateAttached(inflater, root, attached, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowPopupBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached, @Nullable Object component) {
        // root and attached are handed to inflateInternal unchanged; a non-null root with attached
        // true adds the row to root.
        return (RowPopupBinding) inflateInternal(inflater, R.layout.row_popup, root, attached, component);
    }

    public static RowPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by this layout id, so view should be the root of a row_popup
        // inflation.
        return (RowPopupBinding) bind(component, view, R.layout.row_popup);
    }
}
