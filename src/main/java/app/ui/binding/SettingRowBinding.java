/*
 * Declares typed fields for the row_setting layout and the static methods that inflate or bind it
 * through the data binding library. Overloads without a component use DataBindingUtil's default
 * component and end in deprecated forms that ask ViewDataBinding for the binding registered to
 * row_setting.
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

public abstract class SettingRowBinding extends ViewDataBinding {
  /**
   * Arguments are positional: imgSettingIcon, layoutSettingItem, txtSetting and
   * viewBgSettingMobile are stored as settingIcon, settingLayout, settingText and
   * settingBackground.
   */
  public SettingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSettingIcon, ConstraintLayout layoutSettingItem, TextView txtSetting,
      View viewBgSettingMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingIcon = imgSettingIcon;
    this.settingLayout = layoutSettingItem;
    this.settingText = txtSetting;
    this.settingBackground = viewBgSettingMobile;
  }

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final TextView settingText;

  /**
   * Typed as plain View, so any view type fits here.
   */
  @NonNull
  public final View settingBackground;

  @NonNull
  public static SettingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SettingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_setting, null, false, bindingComponent);
  }

  public static SettingRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes the row_setting id so the library returns the binding for that layout around the
    // given view.
    return (SettingRowBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.row_setting);
  }
}
