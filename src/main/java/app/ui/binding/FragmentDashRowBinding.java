/*
 * Gives typed access to the root ConstraintLayout and the LiveHorizontalGridView of the
 * fragment_dash_row layout, with static inflate and bind factories that all end in a
 * ViewDataBinding call for that layout id. Overloads without a component fill in DataBindingUtil's
 * default one and delegate to their deprecated siblings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;
import com.alletec.player.customviews.LiveHorizontalGridView;

public abstract class FragmentDashRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LiveHorizontalGridView movieGrid;

  /**
   * Parameters are matched by position: fragMainLayout is stored in mainLayout and horiGridMovie
   * in movieGrid, so a subclass must pass the layout first and the grid second.
   */
  public FragmentDashRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragMainLayout, LiveHorizontalGridView horiGridMovie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = fragMainLayout;
    this.movieGrid = horiGridMovie;
  }

  @NonNull
  public static FragmentDashRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters; the view is added to it only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Takes the DataBindingComponent instance as type Object. */
  @NonNull
  @Deprecated
  public static FragmentDashRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDashRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dash_row, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Takes the DataBindingComponent instance as type Object. */
  @NonNull
  @Deprecated
  public static FragmentDashRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the new root view stays detached.
    return (FragmentDashRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dash_row, null, false, component);
  }

  public static FragmentDashRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Takes the DataBindingComponent instance as type Object. */
  @Deprecated
  public static FragmentDashRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds existing views, which must come from fragment_dash_row, instead of inflating new ones.
    return (FragmentDashRowBinding)ViewDataBinding.bind(component, view, R.layout.fragment_dash_row);
  }
}
