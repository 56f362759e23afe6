/*
 * Gives typed access to the views of fragment_general_setting_other_setting through view binding,
 * with no data-binding variables. inflate creates the layout, optionally adds it to the parent,
 * and passes the root to bind. bind looks up each required child by id and builds the immutable
 * holder. bind throws a NullPointerException that names the first id it cannot find, so all six
 * child views must exist under the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GeneralSettingOtherSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutEnableDisable;

  @NonNull
  public final LinearLayout layoutShowAspectRatio;

  @NonNull
  public final ImageView radioEnableDisable;

  @NonNull
  public final ImageView radioShowAspectRatio;

  @NonNull
  public final TextView txtEnableDisable;

  @NonNull
  public final TextView txtShowAspectRatio;

  /**
   * Every argument is stored unchanged. Callers normally get instances from bind, which guarantees
   * that none of them is null.
   */
  public GeneralSettingOtherSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutEnableDisable, @NonNull LinearLayout layoutShowAspectRatio,
      @NonNull ImageView radioEnableDisable, @NonNull ImageView radioShowAspectRatio,
      @NonNull TextView txtEnableDisable, @NonNull TextView txtShowAspectRatio) {
    this.rootView = rootView;
    this.layoutEnableDisable = layoutEnableDisable;
    this.layoutShowAspectRatio = layoutShowAspectRatio;
    this.radioEnableDisable = radioEnableDisable;
    this.radioShowAspectRatio = radioShowAspectRatio;
    this.txtEnableDisable = txtEnableDisable;
    this.txtShowAspectRatio = txtShowAspectRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralSettingOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the layout root's layout parameters
    // against a container, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralSettingOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view
    // equal to the layout's own root. With true, LayoutInflater would return the parent instead,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_general_setting_other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralSettingOtherSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and reach the exception
    // while id still holds the failing id. For example, if txtEnableDisable is absent, id ends as
    // R.id.txtEnableDisable and the message ends with its resource name.
    missingId: {
      id = R.id.layoutEnableDisable;
      LinearLayout layoutEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnableDisable == null) {
        break missingId;
      }

      id = R.id.layoutShowAspectRatio;
      LinearLayout layoutShowAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowAspectRatio == null) {
        break missingId;
      }

      id = R.id.radioEnableDisable;
      ImageView radioEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (radioEnableDisable == null) {
        break missingId;
      }

      id = R.id.radioShowAspectRatio;
      ImageView radioShowAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (radioShowAspectRatio == null) {
        break missingId;
      }

      id = R.id.txtEnableDisable;
      TextView txtEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (txtEnableDisable == null) {
        break missingId;
      }

      id = R.id.txtShowAspectRatio;
      TextView txtShowAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAspectRatio == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException. The same
      // object becomes rootView and is what getRoot returns.
      return new GeneralSettingOtherSettingBinding((ConstraintLayout) rootView, layoutEnableDisable,
          layoutShowAspectRatio, radioEnableDisable, radioShowAspectRatio, txtEnableDisable,
          txtShowAspectRatio);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
