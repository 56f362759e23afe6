/*
 * Declares the data-binding class for the fragment_xstream_playlist_login layout. It exposes the
 * playlist name, URL, username and password inputs, their TextInputLayouts, the submit and
 * add-playlist buttons, and the legal and title texts. Concrete instances come from
 * ViewDataBinding.inflateInternal or bind, keyed by the layout id. Each overload without a
 * component argument falls back to DataBindingUtil.getDefaultComponent() and then routes to a
 * component-taking overload.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so callers get a concrete subclass from inflate or bind and never construct this type
 * directly.
 */
public abstract class XstreamPlaylistLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPlaylistButton;

  @NonNull
  public final TextView btnXstreamSubmit;

  @NonNull
  public final TextInputEditText edtXstreamPlaylistName;

  @NonNull
  public final TextInputEditText edtXstreamPwd;

  @NonNull
  public final TextInputEditText edtXstreamUrl;

  @NonNull
  public final TextInputEditText edtXstreamUsername;

  @NonNull
  public final TextView legalMsg;

  @NonNull
  public final TextView txtTitleM3u;

  @NonNull
  public final TextInputLayout pwdLayout;

  @NonNull
  public final TextInputLayout urlLayout;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * The first three arguments go straight to ViewDataBinding. The rest are view references that
   * are stored once and never reassigned.
   */
  public XstreamPlaylistLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnXstreamSubmit, TextInputEditText edtXstreamPlaylistName,
      TextInputEditText edtXstreamPwd, TextInputEditText edtXstreamUrl,
      TextInputEditText edtXstreamUsername, TextView txtLegalMsg, TextView txtTitleM3u,
      TextView txtXstreamAddPlaylist, TextInputLayout txtXstreamPwd, TextInputLayout txtXstreamUrl,
      TextInputLayout txtXstreamUsername, TextInputLayout txtXstremaName) {
    // Arguments arrive in a different order than the fields are declared, so each one is matched
    // by name. The txt-prefixed add-playlist view becomes addPlaylistButton and the btn-prefixed
    // one becomes btnXstreamSubmit. Callers must keep this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnXstreamSubmit = btnXstreamSubmit;
    this.edtXstreamPlaylistName = edtXstreamPlaylistName;
    this.edtXstreamPwd = edtXstreamPwd;
    this.edtXstreamUrl = edtXstreamUrl;
    this.edtXstreamUsername = edtXstreamUsername;
    this.legalMsg = txtLegalMsg;
    this.txtTitleM3u = txtTitleM3u;
    this.addPlaylistButton = txtXstreamAddPlaylist;
    this.pwdLayout = txtXstreamPwd;
    this.urlLayout = txtXstreamUrl;
    this.usernameLayout = txtXstreamUsername;
    this.nameLayout = txtXstremaName;
  }

  @NonNull
  public static XstreamPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XstreamPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. The parent and the attach flag are forwarded unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XstreamPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the layout that bind below checks against, or the two entry
    // points would produce different binding types.
    return ViewDataBinding.<XstreamPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_xstream_playlist_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XstreamPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<XstreamPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_xstream_playlist_login, null, false, component);
  }

  /**
   * Unlike the other entry points, this has no NonNull mark on its result. It only supplies the
   * default component and defers to the two-argument bind.
   */
  public static XstreamPlaylistLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XstreamPlaylistLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first and the layout id last. The cast assumes the library returns a
    // binding created for this layout.
    return (XstreamPlaylistLoginBinding)bind(component, view, R.layout.fragment_xstream_playlist_login);
  }
}
