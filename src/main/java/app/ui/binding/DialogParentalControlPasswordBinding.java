/*
 * Declares typed, final view fields for the parental-control password dialog layout, plus static
 * factories that inflate it or wrap an already inflated view. Every factory ends in either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, passing
 * R.layout.dialog_parental_control_password, and casts the result to this abstract type. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 * DialogParentalControlPasswordBindingImpl extends this class and fills the fields from its mapped
 * view array.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogParentalControlPasswordBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout activityMain;
    @NonNull
    public final TextView btnPCPwdCancel;
    @NonNull
    public final TextView btnPCPwdSubmit;
    @NonNull
    public final View dialogMainBg;
    @NonNull
    public final TextInputEditText edtPCPwd;
    @NonNull
    public final TextView txtChangePwdTitle;
    @NonNull
    public final TextInputLayout txtPCPwd;

    /**
     * The view parameters come in field-name order, while the subclass takes each one from its
     * bindings array by layout index, so the two orders differ.
     */
    public DialogParentalControlPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout activityMain, TextView btnPCPwdCancel, TextView btnPCPwdSubmit, View dialogMainBg, TextInputEditText edtPCPwd, TextView txtChangePwdTitle, TextInputLayout txtPCPwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMain = activityMain;
        this.btnPCPwdCancel = btnPCPwdCancel;
        this.btnPCPwdSubmit = btnPCPwdSubmit;
        this.dialogMainBg = dialogMainBg;
        this.edtPCPwd = edtPCPwd;
        this.txtChangePwdTitle = txtChangePwdTitle;
        this.txtPCPwd = txtPCPwd;
    }

    @NonNull
    public static DialogParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root is created detached, with no layout params from a
        // container.
        return (DialogParentalControlPasswordBinding) inflateInternal(inflater, R.layout.dialog_parental_control_password, null, false, component);
    }

    @NonNull
    public static DialogParentalControlPasswordBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached) {
        // This path fills in the default component and forwards to the four-argument
        // inflateAttached.
        return inflateAttached(inflater, root, attached, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogParentalControlPasswordBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached, @Nullable Object component) {
        // With a non-null root and attached true, the inflated view is added to root; with
        // attached false, root only supplies layout params.
        return (DialogParentalControlPasswordBinding) inflateInternal(inflater, R.layout.dialog_parental_control_password, root, attached, component);
    }

    public static DialogParentalControlPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogParentalControlPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by this layout id, so view should be the root of a
        // dialog_parental_control_password inflation.
        return (DialogParentalControlPasswordBinding) bind(component, view, R.layout.dialog_parental_control_password);
    }
}
