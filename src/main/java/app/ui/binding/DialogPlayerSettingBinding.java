/*
 * Holds typed references to a settings dialog's background view, two title texts and two vertical
 * grids, built through the data binding library for the dialog_player_setting layout. Every
 * inflate overload ends in inflateInternal with that layout ID, and the default binding component
 * is filled in when the caller gives none. bind does the same for a view that is already inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.gm.easy.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogPlayerSettingBinding extends ViewDataBinding {
  @NonNull
  public final View dialogMainBg;

  @NonNull
  public final TextView txtAudioTitle;

  @NonNull
  public final TextView txtSubtitleTitle;

  @NonNull
  public final VerticalGridView audioGridView;

  @NonNull
  public final VerticalGridView subtitleGridView;

  public DialogPlayerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogMainBg, TextView txtAudioTitle, TextView txtSubtitleTitle,
      VerticalGridView vgvAudio, VerticalGridView vgvSubtitleTitle) {
    // The base class receives the component and root first; the child view references are stored
    // only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMainBg = dialogMainBg;
    this.txtAudioTitle = txtAudioTitle;
    this.txtSubtitleTitle = txtSubtitleTitle;
    // The parameter vgvAudio fills audioGridView and vgvSubtitleTitle fills subtitleGridView, so
    // the grid fields do not share their argument names.
    this.audioGridView = vgvAudio;
    this.subtitleGridView = vgvSubtitleTitle;
  }

  @NonNull
  public static DialogPlayerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPlayerSettingBinding>inflateInternal(inflater, R.layout.dialog_player_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add the returned
    // root to a view tree itself.
    return ViewDataBinding.<DialogPlayerSettingBinding>inflateInternal(inflater, R.layout.dialog_player_setting, null, false, component);
  }

  public static DialogPlayerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayerSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the base binder which layout the view came from, and the result is cast
    // to this binding type.
    return (DialogPlayerSettingBinding)bind(component, view, R.layout.dialog_player_setting);
  }
}
