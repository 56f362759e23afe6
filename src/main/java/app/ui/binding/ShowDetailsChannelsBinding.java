/*
 * Declares typed view references for a layout holding vertical and horizontal grids, four
 * different player view types, nested bindings for included layouts, seek bars, an edit text,
 * groups, a guideline and many text and image views. The class is abstract: a concrete binding
 * chosen by the data binding library supplies every view to the constructor, which stores each one
 * in a final field. Callers get an instance through inflate, which builds the layout, or through
 * bind, which wraps a view already inflated from it. Every overload funnels into ViewDataBinding
 * with the same layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import com.fof.android.vlcplayer.VLCPlayer;
import com.gm.easy.player.R;
import com.google.android.exoplayer2.ui.BluePlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dorvobex.player.media.PurpleVideoView;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public abstract class ShowDetailsChannelsBinding extends ViewDataBinding {
  @NonNull
  public final SkyRoundCornerLayout adView;

  /**
   * This and exoPlayerChannel share the StyledPlayerView type but are separate views, so picking
   * the wrong field compiles without any error.
   */
  @NonNull
  public final StyledPlayerView adsPlayerViewLiveTv;

  @NonNull
  public final View bgBottomCard;

  @NonNull
  public final View bgEpgHeader;

  @NonNull
  public final View bgHeader;

  /**
   * BluePlayerView, StyledPlayerView, PurpleVideoView and VLCPlayer fields all exist side by side,
   * so callers decide which surface to drive. Nothing in this class starts or stops any of them.
   */
  @NonNull
  public final BluePlayerView bluePlayerView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView btnEpgNext;

  @NonNull
  public final ImageView btnEpgPrev;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final ImageView btnSearchCloseTv;

  @NonNull
  public final ImageView channelControllerInfoLayout;

  @NonNull
  public final LinearLayout channelControllerLayout;

  @NonNull
  public final ConstraintLayout channelControllerRatioLayout;

  @NonNull
  public final ConstraintLayout channelDescriptionLayout;

  @NonNull
  public final ConstraintLayout channelPlayerControllerLayout;

  /**
   * Fields typed as bare View hold whatever element the layout declares under that id, so without
   * a cast they can only be used through the View API.
   */
  @NonNull
  public final View dummyPlayerViewLivetv;

  @NonNull
  public final View dummyViewVastLiveTv;

  /**
   * A plain EditText. This class attaches no listener or watcher to it.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final View epgLeftView;

  @NonNull
  public final View epgRightView;

  @NonNull
  public final StyledPlayerView exoPlayerChannel;

  @NonNull
  public final FrameLayout flAdsLayoutLiveTv;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility or elevation applies to
   * every view it references, so toggling one of the four Group fields shows or hides a whole set
   * of views at once.
   */
  @NonNull
  public final Group groupEpgDescription;

  @NonNull
  public final Group groupNavigation;

  @NonNull
  public final Group groupRemainingProgramme;

  @NonNull
  public final Group groupSchedule;

  /**
   * Leanback grid views show nothing until given an adapter; this class only holds the reference.
   */
  @NonNull
  public final HorizontalGridView hgvEpgChannel;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgCatchUp;

  @NonNull
  public final ImageView imgChannelEpgLogo;

  @NonNull
  public final ImageView imgChannelLogo;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgFullScreen;

  @NonNull
  public final ImageView imgInfoArrowDown;

  @NonNull
  public final ImageView imgInfoArrowLeft;

  @NonNull
  public final ImageView imgInfoArrowRight;

  @NonNull
  public final ImageView imgInfoArrowUp;

  @NonNull
  public final ImageView imgUpArrow;

  /**
   * Fields of a binding type refer to included layouts. Their child views are reached through the
   * nested binding, not directly on this class.
   */
  @NonNull
  public final AdsLoadingLayoutBinding includeAdsLayoutLiveTv;

  @NonNull
  public final ControllerButtonLiveTvBinding includeControllerBtn;

  @NonNull
  public final IncludeHeaderBinding includeHeaderLayout;

  @NonNull
  public final SettingDetailsBinding includeLayoutSetting;

  @NonNull
  public final View layoutBottom;

  @NonNull
  public final View layoutBottomView;

  @NonNull
  public final ConstraintLayout layoutChannelList;

  @NonNull
  public final LinearLayout layoutDetailsBottom;

  @NonNull
  public final ConstraintLayout layoutEpgChannelList;

  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final LinearLayout layoutLinearForEpg;

  /**
   * layoutShimmer and layoutShimmerForEpg are two separate instances of the same binding class, so
   * changes to one do not affect the other.
   */
  @NonNull
  public final ShimmerHomeDescriptionBinding layoutShimmer;

  @NonNull
  public final ShimmerHomeDescriptionBinding layoutShimmerForEpg;

  @NonNull
  public final ConstraintLayout layoutShowDetails;

  @NonNull
  public final View layoutTop;

  /**
   * From this class's point of view, FrameLayout fields are plain containers. Views added to them
   * at run time are not tracked by any field here.
   */
  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * The ProgressBar's visibility and progress are left to callers; nothing here shows or hides it.
   */
  @NonNull
  public final ProgressBar progressLoadLiveTv;

  @NonNull
  public final PurpleVideoView purplePlayerChannel;

  /**
   * The two AppCompatSeekBar fields hold separate bars. Their range and progress are set by
   * callers, not here.
   */
  @NonNull
  public final AppCompatSeekBar seekbarEpg;

  @NonNull
  public final AppCompatSeekBar seekbarProgrammeProgress;

  @NonNull
  public final TextView txtAds;

  @NonNull
  public final TextView txtCategoryType;

  @NonNull
  public final TextView txtChannelEpgNo;

  @NonNull
  public final TextView txtChannelInfo;

  @NonNull
  public final TextView txtChannelName;

  @NonNull
  public final TextView txtChannelNameMobile;

  @NonNull
  public final TextView txtChannelNo;

  @NonNull
  public final TextView txtChannelNoMobile;

  @NonNull
  public final TextView txtChannelProgramme;

  @NonNull
  public final TextView txtChannelTitle;

  @NonNull
  public final TextView txtDescriptionEpg;

  @NonNull
  public final TextView txtEpgCategoryType;

  @NonNull
  public final TextView txtEpgDescNoData;

  @NonNull
  public final TextView txtEpgName;

  @NonNull
  public final TextView txtEpgTime;

  @NonNull
  public final TextView txtNavigateInfo;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtNextTime;

  @NonNull
  public final TextView txtNextTitle;

  @NonNull
  public final TextView txtNoDataforChannelVgv;

  @NonNull
  public final TextView txtNoDataforEpgChannelVgv;

  @NonNull
  public final TextView txtNoDataforSchedule;

  @NonNull
  public final TextView txtNow;

  @NonNull
  public final TextView txtNowProgrammeDesc;

  @NonNull
  public final TextView txtNowTime;

  @NonNull
  public final TextView txtNowTitle;

  @NonNull
  public final TextView txtPlayVideoMsg;

  @NonNull
  public final TextView txtPlayerError;

  @NonNull
  public final TextView txtRatio169;

  @NonNull
  public final TextView txtRatio43;

  @NonNull
  public final TextView txtRatioFill;

  @NonNull
  public final TextView txtRatioFit;

  @NonNull
  public final TextView txtRatioOriginal;

  @NonNull
  public final TextView txtRatioZoom;

  @NonNull
  public final TextView txtRemainingTime;

  @NonNull
  public final TextView txtTitleEpg;

  /**
   * A Guideline is an invisible anchor that other views constrain to. Moving it in code shifts
   * every view tied to it.
   */
  @NonNull
  public final Guideline vertiGuideline;

  /**
   * vgvChannel and vgvEpgChannel are distinct VerticalGridView instances, and each needs its own
   * adapter.
   */
  @NonNull
  public final VerticalGridView vgvChannel;

  @NonNull
  public final VerticalGridView vgvEpgChannel;

  @NonNull
  public final View viewForPlayer;

  @NonNull
  public final View viewForPlayerAnim;

  @NonNull
  public final View viewGuideline;

  @NonNull
  public final View viewMobileMargin;

  @NonNull
  public final VLCPlayer vlcPlayerChannel;

  /**
   * Takes _bindingComponent, _root and _localFieldCount for ViewDataBinding, then one argument per
   * field, sorted by name like the fields. Many neighbouring parameters share a type, such as the
   * long run of TextView arguments, so a subclass that shifts one argument by a place still
   * compiles but wires views into the wrong fields.
   */
  public ShowDetailsChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkyRoundCornerLayout adView, StyledPlayerView adsPlayerViewLiveTv, View bgBottomCard,
      View bgEpgHeader, View bgHeader, BluePlayerView bluePlayerView, View bottomView,
      ImageView btnEpgNext, ImageView btnEpgPrev, ImageView btnNext, ImageView btnPrev,
      ImageView btnSearchCloseTv, ImageView channelControllerInfoLayout,
      LinearLayout channelControllerLayout, ConstraintLayout channelControllerRatioLayout,
      ConstraintLayout channelDescriptionLayout, ConstraintLayout channelPlayerControllerLayout,
      View dummyPlayerViewLivetv, View dummyViewVastLiveTv, EditText edtSearch,
      View epgLeftView, View epgRightView, StyledPlayerView exoPlayerChannel,
      FrameLayout flAdsLayoutLiveTv, Group groupEpgDescription, Group groupNavigation,
      Group groupRemainingProgramme, Group groupSchedule, HorizontalGridView hgvEpgChannel,
      ImageView imgAudio, ImageView imgCatchUp, ImageView imgChannelEpgLogo,
      ImageView imgChannelLogo, ImageView imgDownArrow, ImageView imgFavorite,
      ImageView imgFullScreen, ImageView imgInfoArrowDown, ImageView imgInfoArrowLeft,
      ImageView imgInfoArrowRight, ImageView imgInfoArrowUp, ImageView imgUpArrow,
      AdsLoadingLayoutBinding includeAdsLayoutLiveTv, ControllerButtonLiveTvBinding includeControllerBtn,
      IncludeHeaderBinding includeHeaderLayout, SettingDetailsBinding includeLayoutSetting,
      View layoutBottom, View layoutBottomView, ConstraintLayout layoutChannelList,
      LinearLayout layoutDetailsBottom, ConstraintLayout layoutEpgChannelList,
      LinearLayout layoutLinear, LinearLayout layoutLinearForEpg,
      ShimmerHomeDescriptionBinding layoutShimmer, ShimmerHomeDescriptionBinding layoutShimmerForEpg,
      ConstraintLayout layoutShowDetails, View layoutTop, FrameLayout nativeAdView,
      ProgressBar progressLoadLiveTv, PurpleVideoView purplePlayerChannel,
      AppCompatSeekBar seekbarEpg, AppCompatSeekBar seekbarProgrammeProgress, TextView txtAds,
      TextView txtCategoryType, TextView txtChannelEpgNo, TextView txtChannelInfo,
      TextView txtChannelName, TextView txtChannelNameMobile, TextView txtChannelNo,
      TextView txtChannelNoMobile, TextView txtChannelProgramme, TextView txtChannelTitle,
      TextView txtDescriptionEpg, TextView txtEpgCategoryType, TextView txtEpgDescNoData,
      TextView txtEpgName, TextView txtEpgTime, TextView txtNavigateInfo, TextView txtNext,
      TextView txtNextTime, TextView txtNextTitle, TextView txtNoDataforChannelVgv,
      TextView txtNoDataforEpgChannelVgv, TextView txtNoDataforSchedule, TextView txtNow,
      TextView txtNowProgrammeDesc, TextView txtNowTime, TextView txtNowTitle,
      TextView txtPlayVideoMsg, TextView txtPlayerError, TextView txtRatio169, TextView txtRatio43,
      TextView txtRatioFill, TextView txtRatioFit, TextView txtRatioOriginal, TextView txtRatioZoom,
      TextView txtRemainingTime, TextView txtTitleEpg, Guideline vertiGuideline,
      VerticalGridView vgvChannel, VerticalGridView vgvEpgChannel, View viewForPlayer,
      View viewForPlayerAnim, View viewGuideline, View viewMobileMargin,
      VLCPlayer vlcPlayerChannel) {
    // _localFieldCount is the number of observable fields ViewDataBinding will watch for the
    // subclass; 0 means no field listeners are registered.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference assignments with no null check, so the fields keep the very view objects the
    // layout created.
    this.adView = adView;
    this.adsPlayerViewLiveTv = adsPlayerViewLiveTv;
    this.bgBottomCard = bgBottomCard;
    this.bgEpgHeader = bgEpgHeader;
    this.bgHeader = bgHeader;
    this.bluePlayerView = bluePlayerView;
    this.bottomView = bottomView;
    this.btnEpgNext = btnEpgNext;
    this.btnEpgPrev = btnEpgPrev;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnSearchCloseTv = btnSearchCloseTv;
    this.channelControllerInfoLayout = channelControllerInfoLayout;
    this.channelControllerLayout = channelControllerLayout;
    this.channelControllerRatioLayout = channelControllerRatioLayout;
    this.channelDescriptionLayout = channelDescriptionLayout;
    this.channelPlayerControllerLayout = channelPlayerControllerLayout;
    this.dummyPlayerViewLivetv = dummyPlayerViewLivetv;
    this.dummyViewVastLiveTv = dummyViewVastLiveTv;
    this.edtSearch = edtSearch;
    this.epgLeftView = epgLeftView;
    this.epgRightView = epgRightView;
    this.exoPlayerChannel = exoPlayerChannel;
    this.flAdsLayoutLiveTv = flAdsLayoutLiveTv;
    this.groupEpgDescription = groupEpgDescription;
    this.groupNavigation = groupNavigation;
    this.groupRemainingProgramme = groupRemainingProgramme;
    this.groupSchedule = groupSchedule;
    this.hgvEpgChannel = hgvEpgChannel;
    this.imgAudio = imgAudio;
    this.imgCatchUp = imgCatchUp;
    this.imgChannelEpgLogo = imgChannelEpgLogo;
    this.imgChannelLogo = imgChannelLogo;
    this.imgDownArrow = imgDownArrow;
    this.imgFavorite = imgFavorite;
    this.imgFullScreen = imgFullScreen;
    this.imgInfoArrowDown = imgInfoArrowDown;
    this.imgInfoArrowLeft = imgInfoArrowLeft;
    this.imgInfoArrowRight = imgInfoArrowRight;
    this.imgInfoArrowUp = imgInfoArrowUp;
    this.imgUpArrow = imgUpArrow;
    // Nested bindings are stored as binding objects rather than their root views, so callers keep
    // typed access to the included layouts' children.
    this.includeAdsLayoutLiveTv = includeAdsLayoutLiveTv;
    this.includeControllerBtn = includeControllerBtn;
    this.includeHeaderLayout = includeHeaderLayout;
    this.includeLayoutSetting = includeLayoutSetting;
    this.layoutBottom = layoutBottom;
    this.layoutBottomView = layoutBottomView;
    this.layoutChannelList = layoutChannelList;
    this.layoutDetailsBottom = layoutDetailsBottom;
    this.layoutEpgChannelList = layoutEpgChannelList;
    this.layoutLinear = layoutLinear;
    this.layoutLinearForEpg = layoutLinearForEpg;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerForEpg = layoutShimmerForEpg;
    this.layoutShowDetails = layoutShowDetails;
    this.layoutTop = layoutTop;
    this.nativeAdView = nativeAdView;
    this.progressLoadLiveTv = progressLoadLiveTv;
    this.purplePlayerChannel = purplePlayerChannel;
    this.seekbarEpg = seekbarEpg;
    this.seekbarProgrammeProgress = seekbarProgrammeProgress;
    this.txtAds = txtAds;
    this.txtCategoryType = txtCategoryType;
    this.txtChannelEpgNo = txtChannelEpgNo;
    this.txtChannelInfo = txtChannelInfo;
    this.txtChannelName = txtChannelName;
    this.txtChannelNameMobile = txtChannelNameMobile;
    this.txtChannelNo = txtChannelNo;
    this.txtChannelNoMobile = txtChannelNoMobile;
    this.txtChannelProgramme = txtChannelProgramme;
    this.txtChannelTitle = txtChannelTitle;
    this.txtDescriptionEpg = txtDescriptionEpg;
    this.txtEpgCategoryType = txtEpgCategoryType;
    this.txtEpgDescNoData = txtEpgDescNoData;
    this.txtEpgName = txtEpgName;
    this.txtEpgTime = txtEpgTime;
    this.txtNavigateInfo = txtNavigateInfo;
    this.txtNext = txtNext;
    this.txtNextTime = txtNextTime;
    this.txtNextTitle = txtNextTitle;
    this.txtNoDataforChannelVgv = txtNoDataforChannelVgv;
    this.txtNoDataforEpgChannelVgv = txtNoDataforEpgChannelVgv;
    this.txtNoDataforSchedule = txtNoDataforSchedule;
    this.txtNow = txtNow;
    this.txtNowProgrammeDesc = txtNowProgrammeDesc;
    this.txtNowTime = txtNowTime;
    this.txtNowTitle = txtNowTitle;
    this.txtPlayVideoMsg = txtPlayVideoMsg;
    this.txtPlayerError = txtPlayerError;
    this.txtRatio169 = txtRatio169;
    this.txtRatio43 = txtRatio43;
    this.txtRatioFill = txtRatioFill;
    this.txtRatioFit = txtRatioFit;
    this.txtRatioOriginal = txtRatioOriginal;
    this.txtRatioZoom = txtRatioZoom;
    this.txtRemainingTime = txtRemainingTime;
    this.txtTitleEpg = txtTitleEpg;
    this.vertiGuideline = vertiGuideline;
    this.vgvChannel = vgvChannel;
    this.vgvEpgChannel = vgvEpgChannel;
    this.viewForPlayer = viewForPlayer;
    this.viewForPlayerAnim = viewForPlayerAnim;
    this.viewGuideline = viewGuideline;
    this.viewMobileMargin = viewMobileMargin;
    this.vlcPlayerChannel = vlcPlayerChannel;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one has been set.
   */
  @NonNull
  public static ShowDetailsChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload forwards here, so the deprecation mark does not take this method
   * off the normal call path.
   */
  @Deprecated
  @NonNull
  public static ShowDetailsChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_showdetails_channels and adds the result to root when
    // attachToRoot is true. It returns the concrete subclass the library maps to that layout, as
    // this abstract type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_showdetails_channels, root, attachToRoot, component);
  }

  @NonNull
  public static ShowDetailsChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root element's layout_ attributes. Callers that
    // need them should use the overload that takes a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowDetailsChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new view tree is not attached anywhere until the caller adds
    // getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_showdetails_channels, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout; it inflates nothing itself.
   */
  public static ShowDetailsChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowDetailsChannelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the concrete binding by the layout id, and the cast narrows it to this
    // type. The view must therefore come from activity_showdetails_channels.
    return (ShowDetailsChannelsBinding)ViewDataBinding.bind(component, view, R.layout.activity_showdetails_channels);
  }
}
