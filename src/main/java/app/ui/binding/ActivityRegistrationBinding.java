/*
 * Gives typed access to the views of the activity_registration layout and creates instances
 * through the data-binding library. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which passes
 * R.layout.activity_registration to ViewDataBinding.inflateInternal or bind. The class is
 * abstract, so the object returned is a subclass supplied by the library for this layout, and the
 * constructor only stores the views it receives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final BrowseFrameLayout browseFrameLayout;

  @NonNull
  public final View epgLeftView;

  @NonNull
  public final View epgRightView;

  /**
   * A nested binding for an included header layout rather than a plain view, so its own fields
   * reach the header's children.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeaderLayout;

  public ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrowseFrameLayout browseFrameLayout, View epgLeftView, View epgRightView,
      IncludeHeaderBinding includeHeaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseFrameLayout = browseFrameLayout;
    this.epgLeftView = epgLeftView;
    this.epgRightView = epgRightView;
    this.includeHeaderLayout = includeHeaderLayout;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated layout is added to root only when attachToRoot is true and root is non-null;
    // passing root still lets the inflater build layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached anywhere and the caller must place
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  public static ActivityRegistrationBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_registration layout; nothing new is
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
