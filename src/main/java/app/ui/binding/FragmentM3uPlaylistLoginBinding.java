/*
 * Declares typed view fields for the M3U playlist login layout, covering the name, URL and EPG URL
 * inputs, two buttons and some text views. It also provides static factories that inflate or bind
 * that layout through ViewDataBinding. Each factory without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which calls
 * inflateInternal or bind with R.layout.fragment_m3u_playlist_login and casts the result.
 * FragmentM3uPlaylistLoginBindingImpl supplies the views and keeps the root layout, for which this
 * class has no field.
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

public abstract class FragmentM3uPlaylistLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAddPlaylistM3u;
    @NonNull
    public final TextView btnAddPlaylistSubmit;
    @NonNull
    public final TextInputEditText edtEpgUrl;
    @NonNull
    public final TextInputEditText edtPlayListName;
    @NonNull
    public final TextInputEditText edtPlaylistUrl;
    @NonNull
    public final TextInputLayout txtEpgUrl;
    @NonNull
    public final TextView txtLegalMsg;
    @NonNull
    public final TextInputLayout txtPlaylistName;
    @NonNull
    public final TextInputLayout txtPlaylistUrl;
    @NonNull
    public final TextView txtTitleM3u;

    /**
     * The view parameters come in field-name order; the subclass picks each one out of its
     * bindings array by layout index.
     */
    public FragmentM3uPlaylistLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAddPlaylistM3u, TextView btnAddPlaylistSubmit, TextInputEditText edtEpgUrl, TextInputEditText edtPlayListName, TextInputEditText edtPlaylistUrl, TextInputLayout txtEpgUrl, TextView txtLegalMsg, TextInputLayout txtPlaylistName, TextInputLayout txtPlaylistUrl, TextView txtTitleM3u) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddPlaylistM3u = btnAddPlaylistM3u;
        this.btnAddPlaylistSubmit = btnAddPlaylistSubmit;
        this.edtEpgUrl = edtEpgUrl;
        this.edtPlayListName = edtPlayListName;
        this.edtPlaylistUrl = edtPlaylistUrl;
        this.txtEpgUrl = txtEpgUrl;
        this.txtLegalMsg = txtLegalMsg;
        this.txtPlaylistName = txtPlaylistName;
        this.txtPlaylistUrl = txtPlaylistUrl;
        this.txtTitleM3u = txtTitleM3u;
    }

    @NonNull
    public static FragmentM3uPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentM3uPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent, so no container layout params are applied.
        return (FragmentM3uPlaylistLoginBinding) inflateInternal(inflater, R.layout.fragment_m3u_playlist_login, null, false, component);
    }

    @NonNull
    public static FragmentM3uPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached) {
        // This three-argument overload is named inflate but forwards to the four-argument
        // inflateAttached with the default component.
        return inflateAttached(inflater, root, attached, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentM3uPlaylistLoginBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached, @Nullable Object component) {
        // A non-null root with attached true adds the view to root; with attached false, root only
        // provides layout params.
        return (FragmentM3uPlaylistLoginBinding) inflateInternal(inflater, R.layout.fragment_m3u_playlist_login, root, attached, component);
    }

    public static FragmentM3uPlaylistLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentM3uPlaylistLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is resolved by this layout id, so view should come from a
        // fragment_m3u_playlist_login inflation.
        return (FragmentM3uPlaylistLoginBinding) bind(component, view, R.layout.fragment_m3u_playlist_login);
    }
}
