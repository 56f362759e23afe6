/*
 * Gives typed access to three views of the activity_login layout on top of the data-binding base
 * class. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_login. Every bind overload ends in the base bind with that same layout id. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(). Because the
 * class is abstract, the views arrive through its constructor from a subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Takes views the caller has already located. The base constructor runs first, so these final
   * fields are still unset while it executes.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentLoginFrame, IncludeHeaderLogoBinding includeHeaderLayout,
      TextView txtLegalMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLoginFrame = fragmentLoginFrame;
    this.includeHeaderLayout = includeHeaderLayout;
    this.txtLegalMsg = txtLegalMsg;
  }

  @NonNull
  public final FragmentContainerView fragmentLoginFrame;

  @NonNull
  public final IncludeHeaderLogoBinding includeHeaderLayout;

  @NonNull
  public final TextView txtLegalMsg;

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.activity_login so the base bind knows which layout the view came from. The
    // cast assumes the resulting binding is of this class.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
