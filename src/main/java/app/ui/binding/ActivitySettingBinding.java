/*
 * Holds typed references to the views of the settings screen so that callers reach them without
 * findViewById. Instances come from the static inflate or bind methods, which inflate or attach
 * the activity_setting layout and return a concrete subclass. The class sets no text, listener or
 * state on any view; whoever holds the binding does all of that, and views grouped by a shared
 * name suffix are still separate fields that must each be updated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alletec.player.customviews.SkyRoundCornerLayout;

/**
 * Abstract holder for the views of the activity_setting layout, handed in once through the
 * constructor and kept in final fields. It extends ViewDataBinding, so a concrete subclass
 * supplies the binding logic and the static factories below always return that subclass typed as
 * ActivitySettingBinding.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Every field is final and set only in the constructor, so a field keeps pointing at the same
   * view instance for the life of this binding even if the view is later hidden or detached.
   */
  @NonNull
  public final TextView btnClearCache;

  /**
   * Most btn fields are typed TextView rather than Button; only a listener set by the code using
   * the binding makes them act on a click.
   */
  @NonNull
  public final TextView btnPlayerReset;

  /**
   * Refresh controls come in sets sharing a suffix (All, LiveTv, Movie, Series): a btn text, an
   * img icon and a layout frame, each a separate reference, so hiding or changing one leaves the
   * other two of its set untouched.
   */
  @NonNull
  public final TextView btnRefreshAll;

  @NonNull
  public final TextView btnRefreshLiveTv;

  @NonNull
  public final TextView btnRefreshMovie;

  @NonNull
  public final TextView btnRefreshSeries;

  @NonNull
  public final TextView btnResetLanguage;

  @NonNull
  public final TextView btnStreamFormatReset;

  /**
   * Unlike the other btn fields this one is a SwitchCompat, so code reading or setting its checked
   * state can use it without a cast.
   */
  @NonNull
  public final SwitchCompat btnSwitchUserConsent;

  /**
   * The reset controls for time format, time zone, stream format, player and language are
   * independent TextViews; nothing here ties one to the panel it belongs to.
   */
  @NonNull
  public final TextView btnTimeFormatReset;

  @NonNull
  public final TextView btnTimeZoneReset;

  @NonNull
  public final TextView btnTimeZoneUpdate;

  /**
   * A TextView held alongside the SwitchCompat btnSwitchUserConsent; both exist at once, and
   * keeping what they show in step is left to the code using them.
   */
  @NonNull
  public final TextView btnUserConsent;

  @NonNull
  public final TextView btnVersionUpdate;

  @NonNull
  public final TextView btnVersionUpdateBack;

  /**
   * The edt fields are declared as TextView, so only TextView methods are available on them
   * without a cast.
   */
  @NonNull
  public final TextView edtAccountStatus;

  @NonNull
  public final TextView edtActiveConnection;

  /**
   * The edt fields are filled with setText like any TextView. Each pairs by suffix (AccountStatus,
   * ActiveConnection, CreatedDate, ExpiredDate, IsTrial, MaxConnection, PlaylistName, UserName)
   * with a txt field that is a different view.
   */
  @NonNull
  public final TextView edtCreatedDate;

  @NonNull
  public final TextView edtExpiredDate;

  @NonNull
  public final TextView edtIsTrial;

  @NonNull
  public final TextView edtMaxConnection;

  /**
   * The six edtPlayer fields (CatchUp, Cloud, LiveTv, Movies, Series, TVGuide) each have a
   * txtPlayer field with the same suffix; the two of a pair are different views, so updating one
   * never changes the other.
   */
  @NonNull
  public final TextView edtPlayerCatchUp;

  @NonNull
  public final TextView edtPlayerCloud;

  @NonNull
  public final TextView edtPlayerLiveTv;

  @NonNull
  public final TextView edtPlayerMovies;

  @NonNull
  public final TextView edtPlayerSeries;

  @NonNull
  public final TextView edtPlayerTVGuide;

  @NonNull
  public final TextView edtPlaylistName;

  /**
   * Unlike the edtPlayer fields, this one has no txt field with the same suffix.
   */
  @NonNull
  public final TextView edtStreamFormatLiveTv;

  @NonNull
  public final TextView edtUserName;

  /**
   * ImageView fields expose only ImageView methods; changing their picture goes through calls such
   * as setImageResource.
   */
  @NonNull
  public final ImageView imgMobile;

  @NonNull
  public final ImageView imgRefreshAll;

  @NonNull
  public final ImageView imgRefreshLiveTv;

  @NonNull
  public final ImageView imgRefreshMovie;

  @NonNull
  public final ImageView imgRefreshSeries;

  @NonNull
  public final ImageView imgTv;

  /**
   * Views of the included header layout are reached through this nested binding rather than as
   * fields of this class.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeaderLayout;

  /**
   * layout12H, radio12H and txt12H, like the 24H trio, are separate views; this class keeps no
   * record of which time format is chosen.
   */
  @NonNull
  public final LinearLayout layout12H;

  @NonNull
  public final LinearLayout layout24H;

  /**
   * The ConstraintLayout panels are plain containers here; changing a panel's visibility affects
   * its child views on screen, but their fields remain valid references.
   */
  @NonNull
  public final ConstraintLayout layoutAccountInfo;

  @NonNull
  public final ConstraintLayout layoutChangeLanguage;

  @NonNull
  public final ConstraintLayout layoutCheckUpdate;

  @NonNull
  public final ConstraintLayout layoutClearCache;

  @NonNull
  public final LinearLayout layoutDefault;

  /**
   * layoutDeviceType groups with layoutMobile and layoutTv, imgMobile and imgTv, radioMobile and
   * radioTv, and txtMobile and txtTv only by name; each is its own field to update.
   */
  @NonNull
  public final ConstraintLayout layoutDeviceType;

  @NonNull
  public final ConstraintLayout layoutExternalPlayer;

  /**
   * Only a reference to the container; the binding adds no child to it.
   */
  @NonNull
  public final FrameLayout layoutFragmentContainer;

  @NonNull
  public final ConstraintLayout layoutGeneralSetting;

  @NonNull
  public final LinearLayout layoutM3u8;

  @NonNull
  public final LinearLayout layoutMobile;

  @NonNull
  public final ConstraintLayout layoutParentalControl;

  @NonNull
  public final ConstraintLayout layoutPlayerSelection;

  @NonNull
  public final ConstraintLayout layoutPrivacyPolicy;

  /**
   * Typed FrameLayout while most other layout fields are ConstraintLayout or LinearLayout; each
   * type mirrors the view class in activity_setting, so changing that class means changing this
   * field and its constructor parameter too.
   */
  @NonNull
  public final FrameLayout layoutRefreshAll;

  @NonNull
  public final ConstraintLayout layoutRefreshData;

  @NonNull
  public final FrameLayout layoutRefreshLiveTv;

  @NonNull
  public final FrameLayout layoutRefreshMovie;

  @NonNull
  public final FrameLayout layoutRefreshSeries;

  @NonNull
  public final ConstraintLayout layoutRemoveAds;

  /**
   * Typed as its own view class, so that class's methods are reachable without a cast.
   */
  @NonNull
  public final SkyRoundCornerLayout layoutRight;

  @NonNull
  public final ConstraintLayout layoutStreamFormat;

  @NonNull
  public final ConstraintLayout layoutTimeFormat;

  @NonNull
  public final LinearLayout layoutTs;

  @NonNull
  public final LinearLayout layoutTv;

  @NonNull
  public final ConstraintLayout layoutUserConsent;

  /**
   * An ImageView, not a RadioButton, and no RadioGroup holds these: there is no checked state or
   * mutual exclusion, so choosing radio12H must also switch radio24H off in code.
   */
  @NonNull
  public final ImageView radio12H;

  @NonNull
  public final ImageView radio24H;

  /**
   * radioActiveCode, radioM3u and radioXtreamCode form a three-way choice only by name; as with
   * radioMobile and radioTv, deselecting the others is up to the caller.
   */
  @NonNull
  public final ImageView radioActiveCode;

  @NonNull
  public final ImageView radioM3u;

  @NonNull
  public final ImageView radioMobile;

  @NonNull
  public final ImageView radioTv;

  @NonNull
  public final ImageView radioXtreamCode;

  @NonNull
  public final TextView selectedTimeZone;

  /**
   * tabGeneralSetting and viewpagerGeneralSetting, like the RemoveAds pair, are unconnected here;
   * the tabs follow the pages only once something such as TabLayoutMediator attaches them.
   */
  @NonNull
  public final TabLayout tabGeneralSetting;

  @NonNull
  public final TabLayout tabRemoveAds;

  @NonNull
  public final TextView txt12H;

  @NonNull
  public final TextView txt24H;

  @NonNull
  public final TextView txtAccountStatus;

  @NonNull
  public final TextView txtActiveCode;

  @NonNull
  public final TextView txtActiveConnection;

  @NonNull
  public final TextView txtChangeTimeZone;

  @NonNull
  public final TextView txtClearCacheMsg;

  @NonNull
  public final TextView txtClearCacheTitle;

  @NonNull
  public final TextView txtCreatedDate;

  @NonNull
  public final TextView txtCurrentVersion;

  @NonNull
  public final TextView txtCurrentVersionMsg;

  @NonNull
  public final TextView txtDeviceTypeTitle;

  @NonNull
  public final TextView txtExpiredDate;

  @NonNull
  public final TextView txtIsTrial;

  @NonNull
  public final TextView txtM3u;

  @NonNull
  public final TextView txtMaxConnection;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtPlayerCatchUp;

  @NonNull
  public final TextView txtPlayerCloud;

  @NonNull
  public final TextView txtPlayerLiveTv;

  @NonNull
  public final TextView txtPlayerMovies;

  @NonNull
  public final TextView txtPlayerSeries;

  @NonNull
  public final TextView txtPlayerTVGuide;

  @NonNull
  public final TextView txtPlaylistName;

  @NonNull
  public final TextView txtSettingTitle;

  @NonNull
  public final TextView txtTv;

  @NonNull
  public final TextView txtUserConsentMsg;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtXtreamCode;

  /**
   * VerticalGridView is a leanback RecyclerView subclass; it draws nothing until it is given an
   * adapter, and it moves focus between items with D-pad keys.
   */
  @NonNull
  public final VerticalGridView vgvChooseLanguage;

  /**
   * A separate grid with its own adapter; it shares no state with vgvChooseLanguage.
   */
  @NonNull
  public final VerticalGridView vgvSetting;

  /**
   * ViewPager2 shows nothing until an adapter, such as a FragmentStateAdapter, is set on it.
   */
  @NonNull
  public final ViewPager2 viewpagerGeneralSetting;

  @NonNull
  public final ViewPager2 viewpagerRemoveAds;

  /**
   * The WebView shows nothing until content is loaded into it, and like every view here it holds a
   * Context; the binding's strong references keep all these views alive for as long as the binding
   * itself is reachable.
   */
  @NonNull
  public final WebView wvPrivacyPolicy;

  /**
   * _root is the top view of the inflated layout and becomes the binding's root; _bindingComponent
   * is the component that was given to inflate or bind.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClearCache, TextView btnPlayerReset, TextView btnRefreshAll,
      TextView btnRefreshLiveTv, TextView btnRefreshMovie, TextView btnRefreshSeries,
      TextView btnResetLanguage, TextView btnStreamFormatReset, SwitchCompat btnSwitchUserConsent,
      TextView btnTimeFormatReset, TextView btnTimeZoneReset, TextView btnTimeZoneUpdate,
      TextView btnUserConsent, TextView btnVersionUpdate, TextView btnVersionUpdateBack,
      TextView edtAccountStatus, TextView edtActiveConnection, TextView edtCreatedDate,
      TextView edtExpiredDate, TextView edtIsTrial, TextView edtMaxConnection,
      TextView edtPlayerCatchUp, TextView edtPlayerCloud, TextView edtPlayerLiveTv,
      TextView edtPlayerMovies, TextView edtPlayerSeries, TextView edtPlayerTVGuide,
      TextView edtPlaylistName, TextView edtStreamFormatLiveTv, TextView edtUserName,
      ImageView imgMobile, ImageView imgRefreshAll, ImageView imgRefreshLiveTv,
      ImageView imgRefreshMovie, ImageView imgRefreshSeries, ImageView imgTv,
      IncludeHeaderBinding includeHeaderLayout, LinearLayout layout12H, LinearLayout layout24H,
      ConstraintLayout layoutAccountInfo, ConstraintLayout layoutChangeLanguage,
      ConstraintLayout layoutCheckUpdate, ConstraintLayout layoutClearCache,
      LinearLayout layoutDefault, ConstraintLayout layoutDeviceType,
      ConstraintLayout layoutExternalPlayer, FrameLayout layoutFragmentContainer,
      ConstraintLayout layoutGeneralSetting, LinearLayout layoutM3u8, LinearLayout layoutMobile,
      ConstraintLayout layoutParentalControl, ConstraintLayout layoutPlayerSelection,
      ConstraintLayout layoutPrivacyPolicy, FrameLayout layoutRefreshAll,
      ConstraintLayout layoutRefreshData, FrameLayout layoutRefreshLiveTv,
      FrameLayout layoutRefreshMovie, FrameLayout layoutRefreshSeries,
      ConstraintLayout layoutRemoveAds, SkyRoundCornerLayout layoutRight,
      ConstraintLayout layoutStreamFormat, ConstraintLayout layoutTimeFormat, LinearLayout layoutTs,
      LinearLayout layoutTv, ConstraintLayout layoutUserConsent, ImageView radio12H,
      ImageView radio24H, ImageView radioActiveCode, ImageView radioM3u, ImageView radioMobile,
      ImageView radioTv, ImageView radioXtreamCode, TextView selectedTimeZone,
      TabLayout tabGeneralSetting, TabLayout tabRemoveAds, TextView txt12H, TextView txt24H,
      TextView txtAccountStatus, TextView txtActiveCode, TextView txtActiveConnection,
      TextView txtChangeTimeZone, TextView txtClearCacheMsg, TextView txtClearCacheTitle,
      TextView txtCreatedDate, TextView txtCurrentVersion, TextView txtCurrentVersionMsg,
      TextView txtDeviceTypeTitle, TextView txtExpiredDate, TextView txtIsTrial, TextView txtM3u,
      TextView txtMaxConnection, TextView txtMobile, TextView txtPlayerCatchUp,
      TextView txtPlayerCloud, TextView txtPlayerLiveTv, TextView txtPlayerMovies,
      TextView txtPlayerSeries, TextView txtPlayerTVGuide, TextView txtPlaylistName,
      TextView txtSettingTitle, TextView txtTv, TextView txtUserConsentMsg, TextView txtUserName,
      TextView txtXtreamCode, VerticalGridView vgvChooseLanguage, VerticalGridView vgvSetting,
      ViewPager2 viewpagerGeneralSetting, ViewPager2 viewpagerRemoveAds, WebView wvPrivacyPolicy) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
    // local fields from it. It must agree with what the concrete subclass registers, so change it
    // only together with that subclass.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks, so the @NonNull promise on every field holds only if
    // the caller passes a real view for each parameter. The long parameter list is positional: the
    // caller must keep the same order, since many neighbouring parameters share a type and a swap
    // would still compile.
    this.btnClearCache = btnClearCache;
    this.btnPlayerReset = btnPlayerReset;
    this.btnRefreshAll = btnRefreshAll;
    this.btnRefreshLiveTv = btnRefreshLiveTv;
    this.btnRefreshMovie = btnRefreshMovie;
    this.btnRefreshSeries = btnRefreshSeries;
    this.btnResetLanguage = btnResetLanguage;
    this.btnStreamFormatReset = btnStreamFormatReset;
    this.btnSwitchUserConsent = btnSwitchUserConsent;
    this.btnTimeFormatReset = btnTimeFormatReset;
    this.btnTimeZoneReset = btnTimeZoneReset;
    this.btnTimeZoneUpdate = btnTimeZoneUpdate;
    this.btnUserConsent = btnUserConsent;
    this.btnVersionUpdate = btnVersionUpdate;
    this.btnVersionUpdateBack = btnVersionUpdateBack;
    this.edtAccountStatus = edtAccountStatus;
    this.edtActiveConnection = edtActiveConnection;
    this.edtCreatedDate = edtCreatedDate;
    this.edtExpiredDate = edtExpiredDate;
    this.edtIsTrial = edtIsTrial;
    this.edtMaxConnection = edtMaxConnection;
    this.edtPlayerCatchUp = edtPlayerCatchUp;
    this.edtPlayerCloud = edtPlayerCloud;
    this.edtPlayerLiveTv = edtPlayerLiveTv;
    this.edtPlayerMovies = edtPlayerMovies;
    this.edtPlayerSeries = edtPlayerSeries;
    this.edtPlayerTVGuide = edtPlayerTVGuide;
    this.edtPlaylistName = edtPlaylistName;
    this.edtStreamFormatLiveTv = edtStreamFormatLiveTv;
    this.edtUserName = edtUserName;
    this.imgMobile = imgMobile;
    this.imgRefreshAll = imgRefreshAll;
    this.imgRefreshLiveTv = imgRefreshLiveTv;
    this.imgRefreshMovie = imgRefreshMovie;
    this.imgRefreshSeries = imgRefreshSeries;
    this.imgTv = imgTv;
    this.includeHeaderLayout = includeHeaderLayout;
    this.layout12H = layout12H;
    this.layout24H = layout24H;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutChangeLanguage = layoutChangeLanguage;
    this.layoutCheckUpdate = layoutCheckUpdate;
    this.layoutClearCache = layoutClearCache;
    this.layoutDefault = layoutDefault;
    this.layoutDeviceType = layoutDeviceType;
    this.layoutExternalPlayer = layoutExternalPlayer;
    this.layoutFragmentContainer = layoutFragmentContainer;
    this.layoutGeneralSetting = layoutGeneralSetting;
    this.layoutM3u8 = layoutM3u8;
    this.layoutMobile = layoutMobile;
    this.layoutParentalControl = layoutParentalControl;
    this.layoutPlayerSelection = layoutPlayerSelection;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutRefreshAll = layoutRefreshAll;
    this.layoutRefreshData = layoutRefreshData;
    this.layoutRefreshLiveTv = layoutRefreshLiveTv;
    this.layoutRefreshMovie = layoutRefreshMovie;
    this.layoutRefreshSeries = layoutRefreshSeries;
    this.layoutRemoveAds = layoutRemoveAds;
    this.layoutRight = layoutRight;
    this.layoutStreamFormat = layoutStreamFormat;
    this.layoutTimeFormat = layoutTimeFormat;
    this.layoutTs = layoutTs;
    this.layoutTv = layoutTv;
    this.layoutUserConsent = layoutUserConsent;
    this.radio12H = radio12H;
    this.radio24H = radio24H;
    this.radioActiveCode = radioActiveCode;
    this.radioM3u = radioM3u;
    this.radioMobile = radioMobile;
    this.radioTv = radioTv;
    this.radioXtreamCode = radioXtreamCode;
    this.selectedTimeZone = selectedTimeZone;
    // Tabs and pagers are stored bare; no tab is created or selected here.
    this.tabGeneralSetting = tabGeneralSetting;
    this.tabRemoveAds = tabRemoveAds;
    this.txt12H = txt12H;
    this.txt24H = txt24H;
    this.txtAccountStatus = txtAccountStatus;
    this.txtActiveCode = txtActiveCode;
    this.txtActiveConnection = txtActiveConnection;
    this.txtChangeTimeZone = txtChangeTimeZone;
    this.txtClearCacheMsg = txtClearCacheMsg;
    this.txtClearCacheTitle = txtClearCacheTitle;
    this.txtCreatedDate = txtCreatedDate;
    this.txtCurrentVersion = txtCurrentVersion;
    this.txtCurrentVersionMsg = txtCurrentVersionMsg;
    this.txtDeviceTypeTitle = txtDeviceTypeTitle;
    this.txtExpiredDate = txtExpiredDate;
    this.txtIsTrial = txtIsTrial;
    this.txtM3u = txtM3u;
    this.txtMaxConnection = txtMaxConnection;
    this.txtMobile = txtMobile;
    this.txtPlayerCatchUp = txtPlayerCatchUp;
    this.txtPlayerCloud = txtPlayerCloud;
    this.txtPlayerLiveTv = txtPlayerLiveTv;
    this.txtPlayerMovies = txtPlayerMovies;
    this.txtPlayerSeries = txtPlayerSeries;
    this.txtPlayerTVGuide = txtPlayerTVGuide;
    this.txtPlaylistName = txtPlaylistName;
    this.txtSettingTitle = txtSettingTitle;
    this.txtTv = txtTv;
    this.txtUserConsentMsg = txtUserConsentMsg;
    this.txtUserName = txtUserName;
    this.txtXtreamCode = txtXtreamCode;
    this.vgvChooseLanguage = vgvChooseLanguage;
    this.vgvSetting = vgvSetting;
    this.viewpagerGeneralSetting = viewpagerGeneralSetting;
    this.viewpagerRemoveAds = viewpagerRemoveAds;
    // Nothing follows the assignments: no text, listener or visibility is applied during
    // construction.
    this.wvPrivacyPolicy = wvPrivacyPolicy;
  }

  /**
   * No parent is passed, so the result comes from the two-argument form with a detached root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil holds as the default, which may be null if none has
    // been set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when a parent is known, so that the top view's layout_ attributes are
   * applied.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument form; both pass the activity_setting
   * layout id, so the view tree is always that layout.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters for the top view of the layout.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.gm.easy.player.R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout_ attributes on the top view of the layout are not applied and
    // the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.gm.easy.player.R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; bind(view) forwards here with the default component.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_setting. A binding of another type
    // returned for this view would end in a ClassCastException here.
    return (ActivitySettingBinding)bind(component, view, com.gm.easy.player.R.layout.activity_setting);
  }
}
