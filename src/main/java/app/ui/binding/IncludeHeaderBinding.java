package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.annotations.NonNull;
import app.annotations.Nullable;

import com.gm.easy.player.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * View binding for include_header. It holds fifteen views found by id, and clHeader is the root
 * itself.
 */
public final class IncludeHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView imgAnnouncement;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgHeaderParentalLock;

  @NonNull
  public final ImageView imgHeaderRemoveAds;

  @NonNull
  public final ImageView imgHeaderSwitchProfile;

  @NonNull
  public final ImageView imgSettingBack;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtHeaderLayoutTitle;

  @NonNull
  public final TextView txtHeaderVersionName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView viewHeaderLayout;

  @NonNull
  public final View viewSetting;

  /**
   * When built by bind, rootView and clHeader refer to the same view.
   */
  public IncludeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView imgAnnouncement,
      @NonNull ImageView imgAppIcon, @NonNull ImageView imgHeaderParentalLock,
      @NonNull ImageView imgHeaderRemoveAds, @NonNull ImageView imgHeaderSwitchProfile,
      @NonNull ImageView imgSettingBack, @NonNull ImageView imgWifi, @NonNull TextView txtDate,
      @NonNull TextView txtDay, @NonNull TextView txtHeaderLayoutTitle,
      @NonNull TextView txtHeaderVersionName, @NonNull TextView txtTime,
      @NonNull TextView viewHeaderLayout, @NonNull View viewSetting) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.clHeader = clHeader;
    this.imgAnnouncement = imgAnnouncement;
    this.imgAppIcon = imgAppIcon;
    this.imgHeaderParentalLock = imgHeaderParentalLock;
    this.imgHeaderRemoveAds = imgHeaderRemoveAds;
    this.imgHeaderSwitchProfile = imgHeaderSwitchProfile;
    this.imgSettingBack = imgSettingBack;
    this.imgWifi = imgWifi;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtHeaderLayoutTitle = txtHeaderLayoutTitle;
    this.txtHeaderVersionName = txtHeaderVersionName;
    this.txtTime = txtTime;
    this.viewHeaderLayout = viewHeaderLayout;
    this.viewSetting = viewSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the header is not attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the header root is returned rather than the parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_header, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks here with id naming that view. Only a complete set of views
    // reaches the return inside.
    missingId: {
      id = R.ViewIds.btnSetting;
      ImageView btnSetting = ViewBindings.findChildView(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // The root is used directly, so there is no lookup, no null check and no id update. A root
      // that is not a ConstraintLayout throws ClassCastException here, before any later lookup.
      ConstraintLayout clHeader = (ConstraintLayout) rootView;

      id = R.ViewIds.imgAnnouncement;
      ImageView imgAnnouncement = ViewBindings.findChildView(rootView, id);
      if (imgAnnouncement == null) {
        break missingId;
      }

      id = R.ViewIds.imgAppIcon;
      ImageView imgAppIcon = ViewBindings.findChildView(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.ViewIds.imgHeaderParentalLock;
      ImageView imgHeaderParentalLock = ViewBindings.findChildView(rootView, id);
      if (imgHeaderParentalLock == null) {
        break missingId;
      }

      id = R.ViewIds.imgHeaderRemoveAds;
      ImageView imgHeaderRemoveAds = ViewBindings.findChildView(rootView, id);
      if (imgHeaderRemoveAds == null) {
        break missingId;
      }

      id = R.ViewIds.imgHeaderSwitchProfile;
      ImageView imgHeaderSwitchProfile = ViewBindings.findChildView(rootView, id);
      if (imgHeaderSwitchProfile == null) {
        break missingId;
      }

      id = R.ViewIds.imgSettingBack;
      ImageView imgSettingBack = ViewBindings.findChildView(rootView, id);
      if (imgSettingBack == null) {
        break missingId;
      }

      id = R.ViewIds.imgWifi;
      ImageView imgWifi = ViewBindings.findChildView(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.ViewIds.txtDate;
      TextView txtDate = ViewBindings.findChildView(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.ViewIds.txtDay;
      TextView txtDay = ViewBindings.findChildView(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.ViewIds.txtHeaderLayoutTitle;
      TextView txtHeaderLayoutTitle = ViewBindings.findChildView(rootView, id);
      if (txtHeaderLayoutTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txtHeaderVersionName;
      TextView txtHeaderVersionName = ViewBindings.findChildView(rootView, id);
      if (txtHeaderVersionName == null) {
        break missingId;
      }

      id = R.ViewIds.txtTime;
      TextView txtTime = ViewBindings.findChildView(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.ViewIds.viewHeaderLayout;
      // The view under this id must be a TextView, because the lookup result is cast to TextView
      // on assignment.
      TextView viewHeaderLayout = ViewBindings.findChildView(rootView, id);
      if (viewHeaderLayout == null) {
        break missingId;
      }

      id = R.ViewIds.viewSetting;
      View viewSetting = ViewBindings.findChildView(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clHeader.
      return new IncludeHeaderBinding((ConstraintLayout) rootView, btnSetting, clHeader,
          imgAnnouncement, imgAppIcon, imgHeaderParentalLock, imgHeaderRemoveAds,
          imgHeaderSwitchProfile, imgSettingBack, imgWifi, txtDate, txtDay, txtHeaderLayoutTitle,
          txtHeaderVersionName, txtTime, viewHeaderLayout, viewSetting);
    }
    // getResourceName gives the readable name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view fails the whole bind. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
