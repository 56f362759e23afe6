/*
 * Gives typed access to the views of the fragment_dns_code_login layout, a login form with
 * username, password and playlist-name inputs, through the AndroidX Data Binding library. A
 * subclass locates the views and hands them to the constructor, which keeps them in final fields.
 * The static inflate overloads create the layout, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take an explicit component. Each path then casts the binding
 * returned for this layout id to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentDnsCodeLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDnsCodeLoginChangeCode;
    @NonNull
    public final TextView btnDnsCodeLoginSubmit;
    @NonNull
    public final TextView dnsDropDown;
    @NonNull
    public final TextInputEditText edtDnsCodeLoginPlaylistName;
    @NonNull
    public final TextInputEditText edtDnsCodeLoginPwd;
    @NonNull
    public final TextInputEditText edtDnsCodeLoginUsername;
    @NonNull
    public final TextView txtDnsCodeLogin;
    @NonNull
    public final TextInputLayout txtDnsCodeLoginPlaylistName;
    @NonNull
    public final TextInputLayout txtDnsCodeLoginPwd;
    @NonNull
    public final TextInputLayout txtDnsCodeLoginUsername;
    @NonNull
    public final TextView txtLegalMsg;

    public FragmentDnsCodeLoginBinding(Object _bindingComponent, View _root,
       int _localFieldCount, TextView btnDnsCodeLoginChangeCode, TextView btnDnsCodeLoginSubmit,
       TextView dnsDropDown, TextInputEditText edtDnsCodeLoginPlaylistName,
       TextInputEditText edtDnsCodeLoginPwd, TextInputEditText edtDnsCodeLoginUsername,
       TextView txtDnsCodeLogin, TextInputLayout txtDnsCodeLoginPlaylistName,
       TextInputLayout txtDnsCodeLoginPwd, TextInputLayout txtDnsCodeLoginUsername,
       TextView txtLegalMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDnsCodeLoginChangeCode = btnDnsCodeLoginChangeCode;
        this.btnDnsCodeLoginSubmit = btnDnsCodeLoginSubmit;
        this.dnsDropDown = dnsDropDown;
        this.edtDnsCodeLoginPlaylistName = edtDnsCodeLoginPlaylistName;
        this.edtDnsCodeLoginPwd = edtDnsCodeLoginPwd;
        this.edtDnsCodeLoginUsername = edtDnsCodeLoginUsername;
        this.txtDnsCodeLogin = txtDnsCodeLogin;
        this.txtDnsCodeLoginPlaylistName = txtDnsCodeLoginPlaylistName;
        this.txtDnsCodeLoginPwd = txtDnsCodeLoginPwd;
        this.txtDnsCodeLoginUsername = txtDnsCodeLoginUsername;
        this.txtLegalMsg = txtLegalMsg;
    }

    @NonNull
    public static FragmentDnsCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDnsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns a detached view with no parent
        // layout params applied, so the caller must add the root to its container itself.
        return (FragmentDnsCodeLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dns_code_login, null, false, component);
    }

    @NonNull
    public static FragmentDnsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDnsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout params.
        return (FragmentDnsCodeLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dns_code_login, root, attachToRoot, component);
    }

    public static FragmentDnsCodeLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDnsCodeLoginBinding bind(@NonNull View view,
       @Nullable Object component) {
        // The view must be the root of an inflated fragment_dns_code_login layout, since the
        // result is looked up by that layout id and then cast to this type.
        return (FragmentDnsCodeLoginBinding)ViewDataBinding.bind(component, view, R.layout.fragment_dns_code_login);
    }
}
