/*
 * Holds typed references to the views of the activity_fetch_data layout as a data binding, and
 * offers static factories that either bind an existing view tree or inflate that layout. Each
 * factory without a component argument fills in DataBindingUtil.getDefaultComponent() and calls an
 * overload that takes one. Those overloads hand the layout id to ViewDataBinding and cast its
 * result back to this abstract type. Callers then read the public final view fields, which the
 * constructor sets once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;

public abstract class ActivityFetchDataBinding extends ViewDataBinding {

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView btnLiveTv;

  @NonNull
  public final TextView btnMovie;

  @NonNull
  public final TextView btnSeries;

  @NonNull
  public final ImageView imgLiveTv;

  @NonNull
  public final ImageView imgLiveTvDone;

  @NonNull
  public final ImageView imgMovie;

  @NonNull
  public final ImageView imgMovieDone;

  @NonNull
  public final ImageView imgSeries;

  @NonNull
  public final ImageView imgSeriesDone;

  /**
   * Typed as IncludeHeaderBinding rather than as a view, so the header's own views are reached
   * through that object's members and not directly from this class.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeaderLayout;

  @NonNull
  public final LinearLayout layoutProgressLiveTv;

  @NonNull
  public final LinearLayout layoutProgressMovie;

  @NonNull
  public final LinearLayout layoutProgressSeries;

  @NonNull
  public final View progressLiveTv;

  @NonNull
  public final View progressMovie;

  @NonNull
  public final View progressSeries;

  @NonNull
  public final TextView txtFetchData;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding before
   * storing anything, then keeps each view reference; the fields are final, so a binding never
   * points at a different view later.
   */
  public ActivityFetchDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, TextView btnLiveTv, TextView btnMovie, TextView btnSeries, ImageView imgLiveTv,
      ImageView imgLiveTvDone, ImageView imgMovie, ImageView imgMovieDone, ImageView imgSeries,
      ImageView imgSeriesDone, IncludeHeaderBinding includeHeaderLayout,
      LinearLayout layoutProgressLiveTv, LinearLayout layoutProgressMovie,
      LinearLayout layoutProgressSeries, View progressLiveTv, View progressMovie,
      View progressSeries, TextView txtFetchData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.btnLiveTv = btnLiveTv;
    this.btnMovie = btnMovie;
    this.btnSeries = btnSeries;
    this.imgLiveTv = imgLiveTv;
    this.imgLiveTvDone = imgLiveTvDone;
    this.imgMovie = imgMovie;
    this.imgMovieDone = imgMovieDone;
    this.imgSeries = imgSeries;
    this.imgSeriesDone = imgSeriesDone;
    this.includeHeaderLayout = includeHeaderLayout;
    this.layoutProgressLiveTv = layoutProgressLiveTv;
    this.layoutProgressMovie = layoutProgressMovie;
    this.layoutProgressSeries = layoutProgressSeries;
    this.progressLiveTv = progressLiveTv;
    this.progressMovie = progressMovie;
    this.progressSeries = progressSeries;
    this.txtFetchData = txtFetchData;
  }

  /**
   * Shortcut for callers that have no component of their own; the view is expected to be the root
   * of the activity_fetch_data layout.
   */
  public static ActivityFetchDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFetchDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id tells
    // it which binding to build for this view.
    return (ActivityFetchDataBinding) ViewDataBinding.bind(component, view, R.layout.activity_fetch_data);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ActivityFetchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Giving a parent lets the inflater take layout parameters from it; when attachToParent is true
   * the new root is also added to that parent.
   */
  @NonNull
  public static ActivityFetchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFetchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityFetchDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fetch_data, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFetchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with a null parent and attachToParent false.
    return (ActivityFetchDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fetch_data, null, false, component);
  }
}
