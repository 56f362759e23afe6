/*
 * Gives typed access to the views of the include_header layout through view binding. inflate
 * creates the layout, optionally adds it to a parent, and passes the root to bind. bind resolves
 * each child by id and builds the immutable holder. Other bindings reach this class by calling
 * bind on the root view of an included header. A missing child stops bind with a
 * NullPointerException that names the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSetting;

  /**
   * Always the same object as rootView, because bind passes the cast root for both fields.
   */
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

  /**
   * Declared and looked up as a TextView, so the view with this id must be a TextView, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView viewHeaderLayout;

  /**
   * Held as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View viewSetting;

  /**
   * Stores each argument unchanged. bind is the only path shown that guarantees that no argument
   * is null.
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
    // With a null parent, the layout root's layout parameters cannot be resolved against a
    // container and are dropped. The caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the header's own root rather than the
    // parent. Attaching is done by hand on the next line.
    View root = inflater.inflate(R.layout.include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the id it was
    // looking for. For example, if imgWifi is absent, the exception names R.id.imgWifi, and the
    // lookups after it never run.
    missingId: {
      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // clHeader is not looked up by id. It is the root itself, so this cast fails with
      // ClassCastException unless the include_header root is a ConstraintLayout.
      ConstraintLayout clHeader = (ConstraintLayout) rootView;

      id = R.id.imgAnnouncement;
      ImageView imgAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (imgAnnouncement == null) {
        break missingId;
      }

      id = R.id.imgAppIcon;
      ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.imgHeaderParentalLock;
      ImageView imgHeaderParentalLock = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderParentalLock == null) {
        break missingId;
      }

      id = R.id.imgHeaderRemoveAds;
      ImageView imgHeaderRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderRemoveAds == null) {
        break missingId;
      }

      id = R.id.imgHeaderSwitchProfile;
      ImageView imgHeaderSwitchProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderSwitchProfile == null) {
        break missingId;
      }

      id = R.id.imgSettingBack;
      ImageView imgSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingBack == null) {
        break missingId;
      }

      id = R.id.imgWifi;
      ImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtHeaderLayoutTitle;
      TextView txtHeaderLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderLayoutTitle == null) {
        break missingId;
      }

      id = R.id.txtHeaderVersionName;
      TextView txtHeaderVersionName = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderVersionName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.viewHeaderLayout;
      // The generic findChildViewById infers TextView here, so a view of another type with this id
      // fails the cast at this assignment instead of returning null.
      TextView viewHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderLayout == null) {
        break missingId;
      }

      id = R.id.viewSetting;
      View viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed, so none of the stored views is null.
      return new IncludeHeaderBinding((ConstraintLayout) rootView, btnSetting, clHeader,
          imgAnnouncement, imgAppIcon, imgHeaderParentalLock, imgHeaderRemoveAds,
          imgHeaderSwitchProfile, imgSettingBack, imgWifi, txtDate, txtDay, txtHeaderLayoutTitle,
          txtHeaderVersionName, txtTime, viewHeaderLayout, viewSetting);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
