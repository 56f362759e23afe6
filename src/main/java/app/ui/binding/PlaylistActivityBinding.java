/*
 * Declares the typed view fields of the activity_playlist layout and the static entry points that
 * inflate or bind that layout through the data binding library. Each inflate and bind overload
 * without a component fills in DataBindingUtil's default component and falls through to a
 * deprecated overload, which asks ViewDataBinding for the binding registered to the layout; the
 * constructor only stores the views it is handed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.gm.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public abstract class PlaylistActivityBinding extends ViewDataBinding {
  /**
   * Parameter names follow the layout ids, but several fields are renamed. The ad container, login
   * image, header and both native ad frames must therefore be matched by position, not by name.
   */
  public PlaylistActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkyRoundCornerLayout adViewPlaylist, TextView btnAddPlaylist, TextView btnBackToPlaylist,
      TextView btnRestore, LinearLayout centerLayout, View guideLinePlaylist,
      ImageView imgAddPlayListLogin, ImageView imgView, IncludeHeaderLogoBinding includeHeaderLayout,
      FrameLayout nativeAdViewPlaylist1, FrameLayout nativeAdViewPlaylist2,
      TextView txtAddPlayListLogin, TextView txtNoPlaylist, VerticalGridView vgvPlaylist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playlistAdView = adViewPlaylist;
    this.btnAddPlaylist = btnAddPlaylist;
    this.btnBackToPlaylist = btnBackToPlaylist;
    this.btnRestore = btnRestore;
    this.centerLayout = centerLayout;
    this.guideLinePlaylist = guideLinePlaylist;
    this.addLoginImage = imgAddPlayListLogin;
    this.imgView = imgView;
    this.headerLayout = includeHeaderLayout;
    // The two frames are kept apart by suffix: nativeAdViewPlaylist1 goes to firstNativeAdView and
    // nativeAdViewPlaylist2 to secondNativeAdView.
    this.firstNativeAdView = nativeAdViewPlaylist1;
    this.secondNativeAdView = nativeAdViewPlaylist2;
    this.addLoginText = txtAddPlayListLogin;
    this.txtNoPlaylist = txtNoPlaylist;
    this.vgvPlaylist = vgvPlaylist;
  }

  @NonNull
  public final SkyRoundCornerLayout playlistAdView;

  @NonNull
  public final TextView btnAddPlaylist;

  @NonNull
  public final TextView btnBackToPlaylist;

  @NonNull
  public final TextView btnRestore;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final View guideLinePlaylist;

  @NonNull
  public final ImageView addLoginImage;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final IncludeHeaderLogoBinding headerLayout;

  @NonNull
  public final FrameLayout firstNativeAdView;

  @NonNull
  public final FrameLayout secondNativeAdView;

  @NonNull
  public final TextView addLoginText;

  @NonNull
  public final TextView txtNoPlaylist;

  @NonNull
  public final VerticalGridView vgvPlaylist;

  @NonNull
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes a null parent and false, so this form
    // never attaches the view to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id given here decides which binding the library returns. root supplies layout
    // params and, when attachToRoot is true, is also the parent the view is added to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_playlist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_playlist, null, false, bindingComponent);
  }

  public static PlaylistActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds as long as the library's binding for activity_playlist is a subclass of this
    // type.
    return (PlaylistActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_playlist);
  }
}
