/*
 * Holds typed references to the views of the activity_showdetails layout, plus bindings for three
 * included layouts, and offers static factories that build a binding either by inflating that
 * layout or by binding a view tree already inflated from it. The constructor only stores what a
 * subclass passes in, so the subclass decides which view lands in which field. Each factory
 * without a component argument fills in DataBindingUtil's default component and calls its
 * deprecated sibling, which hands the layout id to a ViewDataBinding method and casts the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.gm.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;
import com.alletec.player.customviews.SvgRatingBar;

/**
 * Abstract, so code reaches it through the factories below or through a subclass such as
 * ShowDetailsBindingImpl, which supplies every view; all fields are final and set once in the
 * constructor.
 */
public abstract class ActivityShowDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final SkyRoundCornerLayout backdropImageLayout;

  @NonNull
  public final View backdropImageShadow;

  @NonNull
  public final View bgHeader;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final ImageView btnSearchClose;

  @NonNull
  public final TextView btnWatchNowSD;

  @NonNull
  public final TextView btnWatchTrailerSD;

  @NonNull
  public final EditText edtSearch;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility or elevation applies to
   * every view it references in the layout.
   */
  @NonNull
  public final Group groupDetails;

  @NonNull
  public final HorizontalGridView hgvEpisodes;

  @NonNull
  public final HorizontalGridView hgvSeasons;

  @NonNull
  public final ImageView imgFavoriteMovie;

  @NonNull
  public final ImageView imgFavoriteSeries;

  /**
   * Binding object of an included layout, not a view; its own fields give the views inside the
   * included part, and includeLayoutSettingVod and layoutShimmer work the same way.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeaderLayout;

  @NonNull
  public final SettingDetailsBinding includeLayoutSettingVod;

  @NonNull
  public final View layoutChannelList;

  @NonNull
  public final LinearLayout layoutDetailsBottom;

  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final ShimmerHomeDescriptionBinding layoutShimmer;

  @NonNull
  public final ConstraintLayout layoutShowDetails;

  @NonNull
  public final View layoutTop;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final SkyRoundCornerLayout posterImageLayout;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final LottieAnimationView progressLoadSeriesEpisode;

  @NonNull
  public final SvgRatingBar ratingBarDetails;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView txtCategoryType;

  @NonNull
  public final TextView txtDescShowDetails;

  @NonNull
  public final TextView txtDurationShowDetails;

  @NonNull
  public final TextView txtNoDataforChannelVgv;

  @NonNull
  public final TextView txtNoDataforSeriesEpisodes;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtReleasedYear;

  @NonNull
  public final TextView txtTitleShowDetails;

  @NonNull
  public final TextView txtTypeShowDetails;

  @NonNull
  public final Guideline vertiGuideline;

  @NonNull
  public final VerticalGridView vgvChannelList;

  /**
   * Arguments are ordered by field name, not by position in the layout, so a subclass must pass
   * them in exactly this order; swapping two of the same type, such as btnNext and btnPrev,
   * compiles but wires the wrong view. _localFieldCount tells the base class how many observable
   * fields it tracks, and ShowDetailsBindingImpl passes 0.
   */
  public ActivityShowDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backdropImage, SkyRoundCornerLayout backdropImageLayout,
      View backdropImageShadow, View bgHeader, ImageView btnNext, ImageView btnPrev,
      ImageView btnSearchClose, TextView btnWatchNowSD, TextView btnWatchTrailerSD,
      EditText edtSearch, Group groupDetails, HorizontalGridView hgvEpisodes,
      HorizontalGridView hgvSeasons, ImageView imgFavoriteMovie, ImageView imgFavoriteSeries,
      IncludeHeaderBinding includeHeaderLayout, SettingDetailsBinding includeLayoutSettingVod,
      View layoutChannelList, LinearLayout layoutDetailsBottom, LinearLayout layoutLinear,
      ShimmerHomeDescriptionBinding layoutShimmer, ConstraintLayout layoutShowDetails, View layoutTop,
      ImageView posterImage, SkyRoundCornerLayout posterImageLayout, ProgressBar progressLoad,
      LottieAnimationView progressLoadSeriesEpisode, SvgRatingBar ratingBarDetails,
      LinearLayout ratingLayout, TextView txtCategoryType, TextView txtDescShowDetails,
      TextView txtDurationShowDetails, TextView txtNoDataforChannelVgv,
      TextView txtNoDataforSeriesEpisodes, TextView txtRating, TextView txtReleasedYear,
      TextView txtTitleShowDetails, TextView txtTypeShowDetails, Guideline vertiGuideline,
      VerticalGridView vgvChannelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backdropImage = backdropImage;
    this.backdropImageLayout = backdropImageLayout;
    this.backdropImageShadow = backdropImageShadow;
    this.bgHeader = bgHeader;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnSearchClose = btnSearchClose;
    this.btnWatchNowSD = btnWatchNowSD;
    this.btnWatchTrailerSD = btnWatchTrailerSD;
    this.edtSearch = edtSearch;
    this.groupDetails = groupDetails;
    this.hgvEpisodes = hgvEpisodes;
    this.hgvSeasons = hgvSeasons;
    this.imgFavoriteMovie = imgFavoriteMovie;
    this.imgFavoriteSeries = imgFavoriteSeries;
    this.includeHeaderLayout = includeHeaderLayout;
    this.includeLayoutSettingVod = includeLayoutSettingVod;
    this.layoutChannelList = layoutChannelList;
    this.layoutDetailsBottom = layoutDetailsBottom;
    this.layoutLinear = layoutLinear;
    this.layoutShimmer = layoutShimmer;
    this.layoutShowDetails = layoutShowDetails;
    this.layoutTop = layoutTop;
    this.posterImage = posterImage;
    this.posterImageLayout = posterImageLayout;
    this.progressLoad = progressLoad;
    this.progressLoadSeriesEpisode = progressLoadSeriesEpisode;
    this.ratingBarDetails = ratingBarDetails;
    this.ratingLayout = ratingLayout;
    this.txtCategoryType = txtCategoryType;
    this.txtDescShowDetails = txtDescShowDetails;
    this.txtDurationShowDetails = txtDurationShowDetails;
    this.txtNoDataforChannelVgv = txtNoDataforChannelVgv;
    this.txtNoDataforSeriesEpisodes = txtNoDataforSeriesEpisodes;
    this.txtRating = txtRating;
    this.txtReleasedYear = txtReleasedYear;
    this.txtTitleShowDetails = txtTitleShowDetails;
    this.txtTypeShowDetails = txtTypeShowDetails;
    this.vertiGuideline = vertiGuideline;
    this.vgvChannelList = vgvChannelList;
  }

  /**
   * Inflates activity_showdetails with DataBindingUtil's default component; a non-null root
   * supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityShowDetailsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Takes the DataBindingComponent instance as type Object. */
  @NonNull
  @Deprecated
  public static ActivityShowDetailsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library creates for it,
    // typed as ViewDataBinding, hence the cast; with a null root the attachToRoot flag has no
    // effect.
    return (ActivityShowDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_showdetails, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, for callers that add the root view themselves.
   */
  @NonNull
  public static ActivityShowDetailsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Takes the DataBindingComponent instance as type Object. */
  @NonNull
  @Deprecated
  public static ActivityShowDetailsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new root detached, so it gets no layout parameters from a
    // parent.
    return (ActivityShowDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_showdetails, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_showdetails; the default component
   * is used.
   */
  public static ActivityShowDetailsBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /** Takes the DataBindingComponent instance as type Object. */
  @Deprecated
  public static ActivityShowDetailsBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for this layout id over the existing views rather
    // than inflating new ones.
    return (ActivityShowDetailsBinding)ViewDataBinding.bind(component, view, R.layout.activity_showdetails);
  }
}
