package app.ui.binding;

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
 * Binding for the fragment_xstream_playlist_login layout. Every inflate and bind overload ends up
 * using that one layout id.
 */
public abstract class XstreamPlaylistLoginBinding extends ViewDataBinding {
  @m.o0_2
  public final TextView addPlaylistButton;

  @m.o0_2
  public final TextView submitButton;

  @m.o0_2
  public final TextInputEditText playlistNameInput;

  @m.o0_2
  public final TextInputEditText pwdInput;

  @m.o0_2
  public final TextInputEditText urlInput;

  @m.o0_2
  public final TextInputEditText usernameInput;

  @m.o0_2
  public final TextView legalMsg;

  @m.o0_2
  public final TextView titleM3u;

  @m.o0_2
  public final TextInputLayout pwdLayout;

  @m.o0_2
  public final TextInputLayout urlLayout;

  @m.o0_2
  public final TextInputLayout usernameLayout;

  @m.o0_2
  public final TextInputLayout nameLayout;

  public XstreamPlaylistLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnXstreamSubmit, TextInputEditText edtXstreamPlaylistName,
      TextInputEditText edtXstreamPwd, TextInputEditText edtXstreamUrl,
      TextInputEditText edtXstreamUsername, TextView txtLegalMsg, TextView txtTitleM3u,
      TextView txtXstreamAddPlaylist, TextInputLayout txtXstreamPwd, TextInputLayout txtXstreamUrl,
      TextInputLayout txtXstreamUsername, TextInputLayout txtXstremaName) {
    // Arguments arrive in a different order than the fields are declared, so each one is matched
    // by name. The txt-prefixed add-playlist view becomes addPlaylistButton and the btn-prefixed
    // one becomes submitButton. Callers must keep this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = btnXstreamSubmit;
    this.playlistNameInput = edtXstreamPlaylistName;
    this.pwdInput = edtXstreamPwd;
    this.urlInput = edtXstreamUrl;
    this.usernameInput = edtXstreamUsername;
    this.legalMsg = txtLegalMsg;
    this.titleM3u = txtTitleM3u;
    this.addPlaylistButton = txtXstreamAddPlaylist;
    this.pwdLayout = txtXstreamPwd;
    this.urlLayout = txtXstreamUrl;
    this.usernameLayout = txtXstreamUsername;
    this.nameLayout = txtXstremaName;
  }

  @m.o0_2
  public static XstreamPlaylistLoginBinding inflate(@m.o0_2 LayoutInflater inflater) {
    // Passes a null root and false, so the inflated view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @m.o0_2
  public static XstreamPlaylistLoginBinding inflate(@m.o0_2 LayoutInflater inflater,
      @m.q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @m.o0_2
  @Deprecated
  public static XstreamPlaylistLoginBinding inflate(@m.o0_2 LayoutInflater inflater,
      @m.q0_2 ViewGroup root, boolean attachToRoot, @m.q0_2 Object component) {
    return ViewDataBinding.<XstreamPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_xstream_playlist_login, root, attachToRoot, component);
  }

  @m.o0_2
  @Deprecated
  public static XstreamPlaylistLoginBinding inflate(@m.o0_2 LayoutInflater inflater,
      @m.q0_2 Object component) {
    // Uses the same layout as the four-argument overload, but the view is never attached to a
    // parent.
    return ViewDataBinding.<XstreamPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_xstream_playlist_login, null, false, component);
  }

  public static XstreamPlaylistLoginBinding bind(@m.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XstreamPlaylistLoginBinding bind(@m.o0_2 View view, @m.q0_2 Object component) {
    // The cast assumes the view was inflated from fragment_xstream_playlist_login.
    return (XstreamPlaylistLoginBinding)bind(component, view, R.layout.fragment_xstream_playlist_login);
  }
}
