/*
 * Holds typed references to the views of the row_home_movie layout as a data binding, including a
 * SkyRoundCornerLayout and several plain views. The static bind and inflate factories supply
 * DataBindingUtil.getDefaultComponent() when no component is passed. They then delegate to
 * ViewDataBinding with the row_home_movie layout id and cast the result back to this abstract
 * type. The constructor fills the final view fields once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public abstract class RowHomeMovieBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayoutHomeMovie;

  @NonNull
  public final ImageView imgFavoriteHomeMovie;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final SkyRoundCornerLayout layoutRoundCorner;

  @NonNull
  public final View movieCardBorder;

  @NonNull
  public final View viewLeftMovie;

  @NonNull
  public final View viewRightMovie;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then keeps the eight
   * view references as passed.
   */
  public RowHomeMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutHomeMovie, ImageView imgFavoriteHomeMovie, ImageView imgIcon,
      ConstraintLayout layoutMain, SkyRoundCornerLayout layoutRoundCorner, View movieCardBorder,
      View viewLeftMovie, View viewRightMovie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutHomeMovie = frameLayoutHomeMovie;
    this.imgFavoriteHomeMovie = imgFavoriteHomeMovie;
    this.imgIcon = imgIcon;
    this.layoutMain = layoutMain;
    this.layoutRoundCorner = layoutRoundCorner;
    this.movieCardBorder = movieCardBorder;
    this.viewLeftMovie = viewLeftMovie;
    this.viewRightMovie = viewRightMovie;
  }

  /**
   * Shortcut for callers without a component; the view is expected to be the root of a
   * row_home_movie layout.
   */
  public static RowHomeMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; the layout id selects
    // the binding built for this view.
    return (RowHomeMovieBinding) ViewDataBinding.bind(component, view, R.layout.row_home_movie);
  }

  /**
   * Inflates with no parent, so the caller has to attach getRoot() itself.
   */
  @NonNull
  public static RowHomeMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent gives the inflater layout parameters; attachToParent true also adds the new
   * root to it.
   */
  @NonNull
  public static RowHomeMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHomeMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (RowHomeMovieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_home_movie, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RowHomeMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToParent false.
    return (RowHomeMovieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_home_movie, null, false, component);
  }
}
