/*
 * Abstract data-binding holder for the user id and PIN login layout, exposing two text inputs with
 * their TextInputLayout wrappers and five text views. The static factories inflate or bind
 * R.layout.fragment_user_id_pin_login through ViewDataBinding, and overloads without a component
 * use DataBindingUtil's default. The three-argument overload is named inflate, unlike the rest,
 * but routes to the same four-argument inflateView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UserIdPinLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText edtLoginId;

    @NonNull
    public final TextInputEditText edtLoginPwd;

    @NonNull
    public final TextView txtIdPinLogin;

    @NonNull
    public final TextView txtIdPinRegister;

    @NonNull
    public final TextView txtIdPinSkip;

    @NonNull
    public final TextView txtLegalMsg;

    @NonNull
    public final TextInputLayout txtLoginId;

    @NonNull
    public final TextInputLayout txtLoginPwd;

    @NonNull
    public final TextView txtTitleLoginIdPin;

    /**
     * $p, $r and $y go unchanged to ViewDataBinding as component, root and observable field count;
     * each view is stored exactly as passed, with no null check.
     */
    public UserIdPinLoginBinding(Object $p, View $r, int $y, TextInputEditText edtLoginId,
            TextInputEditText edtLoginPwd, TextView txtIdPinLogin, TextView txtIdPinRegister,
            TextView txtIdPinSkip, TextView txtLegalMsg, TextInputLayout txtLoginId,
            TextInputLayout txtLoginPwd, TextView txtTitleLoginIdPin) {
        super($p, $r, $y);
        this.edtLoginId = edtLoginId;
        this.edtLoginPwd = edtLoginPwd;
        this.txtIdPinLogin = txtIdPinLogin;
        this.txtIdPinRegister = txtIdPinRegister;
        this.txtIdPinSkip = txtIdPinSkip;
        this.txtLegalMsg = txtLegalMsg;
        this.txtLoginId = txtLoginId;
        this.txtLoginPwd = txtLoginPwd;
        this.txtTitleLoginIdPin = txtTitleLoginIdPin;
    }

    @NonNull
    public static UserIdPinLoginBinding inflateView(@NonNull LayoutInflater inflater) {
        // The default component is whatever was set through DataBindingUtil and may be null.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserIdPinLoginBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller places the returned root
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_id_pin_login, null, false, component);
    }

    @NonNull
    public static UserIdPinLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserIdPinLoginBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root, while the returned binding
        // still wraps the layout's own view rather than root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_id_pin_login, root, attachToRoot, component);
    }

    public static UserIdPinLoginBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserIdPinLoginBinding bindView(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout id through ViewDataBinding.bind and casts the
        // result to this abstract type.
        return (UserIdPinLoginBinding) bind(component, view, R.layout.fragment_user_id_pin_login);
    }
}
