/*
 * Declares the typed view fields of a series details screen: backdrop image and shadow, a header
 * include, rating views, title, type and description texts, and two vertical grids for seasons and
 * episodes. The class is abstract, and instances come from the inflateInternal and bind helpers of
 * ViewDataBinding, which return the concrete binding registered for the layout. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent, and the deprecated ones
 * take it explicitly. Every path therefore ends in one of the two library calls tied to the same
 * layout resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;
import com.alletec.player.customviews.SvgRatingBar;

public abstract class SeriesDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final View backdropImageShadow;

  @NonNull
  public final Group groupDetails;

  @NonNull
  public final IncludeHeaderBinding includeHeaderLayout;

  @NonNull
  public final SvgRatingBar ratingBarSeries;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView txtDescShowDetails;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtReleasedYear;

  @NonNull
  public final TextView txtSeasons;

  @NonNull
  public final TextView txtTitleShowDetails;

  @NonNull
  public final TextView txtTypeShowDetails;

  @NonNull
  public final Guideline vertiGuideline;

  @NonNull
  public final VerticalGridView vgvEpisodes;

  @NonNull
  public final VerticalGridView vgvSeasons;

  /**
   * A subclass passes the views it has already located in the inflated layout, plus its count of
   * observed fields as _localFieldCount; this constructor only stores them.
   */
  @SuppressWarnings(value = "ViewConstructor")
  public SeriesDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backdropImage, View backdropImageShadow, Group groupDetails,
      IncludeHeaderBinding includeHeaderLayout, SvgRatingBar ratingBarSeries,
      LinearLayout ratingLayout, TextView txtDescShowDetails, TextView txtRating,
      TextView txtReleasedYear, TextView txtSeasons, TextView txtTitleShowDetails,
      TextView txtTypeShowDetails, Guideline vertiGuideline, VerticalGridView vgvEpisodes,
      VerticalGridView vgvSeasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backdropImage = backdropImage;
    this.backdropImageShadow = backdropImageShadow;
    this.groupDetails = groupDetails;
    // The header is held as its own binding object rather than a plain view, so callers reach its
    // children through includeHeaderLayout.
    this.includeHeaderLayout = includeHeaderLayout;
    this.ratingBarSeries = ratingBarSeries;
    this.ratingLayout = ratingLayout;
    this.txtDescShowDetails = txtDescShowDetails;
    this.txtRating = txtRating;
    this.txtReleasedYear = txtReleasedYear;
    this.txtSeasons = txtSeasons;
    this.txtTitleShowDetails = txtTitleShowDetails;
    this.txtTypeShowDetails = txtTypeShowDetails;
    this.vertiGuideline = vertiGuideline;
    this.vgvEpisodes = vgvEpisodes;
    this.vgvSeasons = vgvSeasons;
  }

  @NonNull
  public static SeriesDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeriesDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout resource being mapped to a subclass of this type;
    // inflateInternal looks up that binding for the given layout id.
    return (SeriesDetailsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_seriesdetails, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SeriesDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SeriesDetailsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_seriesdetails, null, false, component);
  }

  public static SeriesDetailsActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the existing view through the ViewDataBinding bind helper, keyed by
    // the layout id.
    return (SeriesDetailsActivityBinding)bind(component, view, R.layout.activity_seriesdetails);
  }
}
