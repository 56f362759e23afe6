/*
 * Binds the fragment_parental_control_select_option layout to typed fields with view binding,
 * without any data-binding state. inflate always inflates with attachToRoot false and adds the
 * root to parent itself, then bind looks up each required child by id in a fixed order. The first
 * child not found stops the lookup, and its resource name goes into a NullPointerException. The
 * root is cast to ConstraintLayout and stored twice, as rootView and activityMain.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gm.easy.player.R;

public final class FragmentParentalControlSelectOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; the layout's root view is exposed under this name as well.
   */
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final TextView btnOptionChangePwd;

  @NonNull
  public final TextView btnOptionLoadCategory;

  @NonNull
  public final TextView btnPCPwdCancel;

  @NonNull
  public final TextView txtChangePwdTitle;

  public FragmentParentalControlSelectOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull TextView btnOptionChangePwd,
      @NonNull TextView btnOptionLoadCategory, @NonNull TextView btnPCPwdCancel,
      @NonNull TextView txtChangePwdTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnOptionChangePwd = btnOptionChangePwd;
    this.btnOptionLoadCategory = btnOptionLoadCategory;
    this.btnPCPwdCancel = btnPCPwdCancel;
    this.txtChangePwdTitle = txtChangePwdTitle;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentalControlSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentalControlSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_parental_control_select_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalControlSelectOptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnOptionChangePwd;
      TextView btnOptionChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionChangePwd == null) {
        break missingId;
      }

      id = R.id.btnOptionLoadCategory;
      TextView btnOptionLoadCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionLoadCategory == null) {
        break missingId;
      }

      id = R.id.btnPCPwdCancel;
      TextView btnPCPwdCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPCPwdCancel == null) {
        break missingId;
      }

      id = R.id.txtChangePwdTitle;
      TextView txtChangePwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePwdTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      return new FragmentParentalControlSelectOptionBinding((ConstraintLayout) rootView, activityMain,
          btnOptionChangePwd, btnOptionLoadCategory, btnPCPwdCancel, txtChangePwdTitle);
    }
    // Example: if btnOptionLoadCategory is missing, id still holds R.id.btnOptionLoadCategory at
    // the break, so the message names it and the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
