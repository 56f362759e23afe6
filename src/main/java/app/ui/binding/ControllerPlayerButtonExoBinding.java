/*
 * Exposes the views of the include_controller_player_button_exo layout as a data binding, pairing
 * FrameLayout buttons with ImageView icons and TextView labels. The static bind and inflate
 * factories fill in DataBindingUtil.getDefaultComponent() when no component is given. They then
 * delegate to ViewDataBinding with that layout id and cast the result back to this abstract type.
 * The constructor sets the view fields once, and they stay final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;

public abstract class ControllerPlayerButtonExoBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout btnAspectExo;

  @NonNull
  public final ImageView btnAspectExoIcon;

  @NonNull
  public final FrameLayout btnSubtitleTrackExo;

  @NonNull
  public final ImageView btnSubtitleTrackExoIcon;

  @NonNull
  public final FrameLayout btnSwitchtoplayerExo;

  @NonNull
  public final ImageView btnSwitchtoplayerExoIcon;

  @NonNull
  public final TextView txtAspectExo;

  @NonNull
  public final TextView txtSubtitleTrackExo;

  @NonNull
  public final TextView txtSwitchPlayerExoExo;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then stores the nine
   * view references unchanged.
   */
  public ControllerPlayerButtonExoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout btnAspectExo,
      ImageView btnAspectExoIcon, FrameLayout btnSubtitleTrackExo,
      ImageView btnSubtitleTrackExoIcon, FrameLayout btnSwitchtoplayerExo,
      ImageView btnSwitchtoplayerExoIcon, TextView txtAspectExo, TextView txtSubtitleTrackExo,
      TextView txtSwitchPlayerExoExo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAspectExo = btnAspectExo;
    this.btnAspectExoIcon = btnAspectExoIcon;
    this.btnSubtitleTrackExo = btnSubtitleTrackExo;
    this.btnSubtitleTrackExoIcon = btnSubtitleTrackExoIcon;
    this.btnSwitchtoplayerExo = btnSwitchtoplayerExo;
    this.btnSwitchtoplayerExoIcon = btnSwitchtoplayerExoIcon;
    this.txtAspectExo = txtAspectExo;
    this.txtSubtitleTrackExo = txtSubtitleTrackExo;
    this.txtSwitchPlayerExoExo = txtSwitchPlayerExoExo;
  }

  /**
   * Shortcut for callers without a component; the view is expected to be the root of the
   * include_controller_player_button_exo layout.
   */
  public static ControllerPlayerButtonExoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerPlayerButtonExoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class; the layout
    // id selects which binding is built for the view.
    return (ControllerPlayerButtonExoBinding) ViewDataBinding.bind(component, view, R.layout.include_controller_player_button_exo);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() somewhere itself.
   */
  @NonNull
  public static ControllerPlayerButtonExoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent supplies layout parameters; with attachToParent true, the inflated root is
   * also added to it.
   */
  @NonNull
  public static ControllerPlayerButtonExoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerPlayerButtonExoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ControllerPlayerButtonExoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_controller_player_button_exo, parent, attachToParent, component);
  }

  /**
   * Equivalent to the four-argument overload with a null parent and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static ControllerPlayerButtonExoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ControllerPlayerButtonExoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_controller_player_button_exo, null, false, component);
  }
}
