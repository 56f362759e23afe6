/*
 * View binding for the include_header_logo layout, holding its root ConstraintLayout (also exposed
 * as clHeaderLogo), an icon image and three text views. inflate inflates detached, attaches by
 * hand if asked, then calls bind. bind finds each child below the root and throws with the
 * resource name of the first one it cannot find. ActivityLoginBindingImpl calls bind on the
 * included header view to build this binding.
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

public final class IncludeHeaderLogoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderLogo;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final TextView txtHeaderLayoutTitle;

  @NonNull
  public final TextView txtHeaderLogoVersionName;

  @NonNull
  public final TextView viewHeaderLogoLayout;

  /**
   * rootView and clHeaderLogo are separate parameters, but bind passes the same object for both.
   */
  public IncludeHeaderLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderLogo, @NonNull ImageView imgAppIcon,
      @NonNull TextView txtHeaderLayoutTitle, @NonNull TextView txtHeaderLogoVersionName,
      @NonNull TextView viewHeaderLogoLayout) {
    this.rootView = rootView;
    this.clHeaderLogo = clHeaderLogo;
    this.imgAppIcon = imgAppIcon;
    this.txtHeaderLayoutTitle = txtHeaderLayoutTitle;
    this.txtHeaderLogoVersionName = txtHeaderLogoVersionName;
    this.viewHeaderLogoLayout = viewHeaderLogoLayout;
  }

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
  public static IncludeHeaderLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the header root itself, which is added to parent
    // only on request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.include_header_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderLogoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The root is the header layout itself, so it is cast rather than searched for, since
      // findChildViewById looks only below the root. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout clHeaderLogo = (ConstraintLayout) rootView;

      id = R.id.imgAppIcon;
      ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.txtHeaderLayoutTitle;
      TextView txtHeaderLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderLayoutTitle == null) {
        break missingId;
      }

      id = R.id.txtHeaderLogoVersionName;
      TextView txtHeaderLogoVersionName = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderLogoVersionName == null) {
        break missingId;
      }

      id = R.id.viewHeaderLogoLayout;
      TextView viewHeaderLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderLogoLayout == null) {
        break missingId;
      }

      return new IncludeHeaderLogoBinding((ConstraintLayout) rootView, clHeaderLogo, imgAppIcon,
          txtHeaderLayoutTitle, txtHeaderLogoVersionName, viewHeaderLogoLayout);
    }
    // Reached only through a break, with id set to the missing child. For example, it is
    // R.id.txtHeaderLayoutTitle when the icon was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
