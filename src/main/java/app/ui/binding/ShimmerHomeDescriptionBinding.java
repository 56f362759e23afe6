/*
 * Binds the shimmer_home_description layout to typed fields with view binding: two button texts,
 * two constraint Groups, a ShimmerFrameLayout from the shimmer library and seven more text views.
 * inflate inflates with attachToRoot false and adds the root to parent itself when asked, then
 * bind looks up the twelve children by id in declaration order. The first one not found ends the
 * lookup with a NullPointerException naming that id; only when all are found is the root cast to
 * ConstraintLayout and the binding built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gm.easy.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerHomeDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnWatchNow;

  @NonNull
  public final TextView btnWatchTrailer;

  /**
   * A constraint-layout Group holds no child views itself; it applies visibility and similar
   * properties to the views it references.
   */
  @NonNull
  public final Group groupShimmerEpgView;

  @NonNull
  public final Group groupShimmerView;

  /**
   * ShimmerFrameLayout draws an animated highlight over its children while its shimmer is running.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView txtDescription1;

  @NonNull
  public final TextView txtDescription10;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtName10;

  @NonNull
  public final TextView txtReleaseYear;

  @NonNull
  public final TextView txtType;

  public ShimmerHomeDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnWatchNow, @NonNull TextView btnWatchTrailer,
      @NonNull Group groupShimmerEpgView, @NonNull Group groupShimmerView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView txtDescription1,
      @NonNull TextView txtDescription10, @NonNull TextView txtDuration,
      @NonNull TextView txtName, @NonNull TextView txtName10, @NonNull TextView txtReleaseYear,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnWatchNow = btnWatchNow;
    this.btnWatchTrailer = btnWatchTrailer;
    this.groupShimmerEpgView = groupShimmerEpgView;
    this.groupShimmerView = groupShimmerView;
    this.shimmerView = shimmerView;
    this.txtDescription1 = txtDescription1;
    this.txtDescription10 = txtDescription10;
    this.txtDuration = txtDuration;
    this.txtName = txtName;
    this.txtName10 = txtName10;
    this.txtReleaseYear = txtReleaseYear;
    this.txtType = txtType;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout.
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
  public static ShimmerHomeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attachment is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_home_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeDescriptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnWatchNow;
      // findChildViewById searches below rootView; a null result means no view with this id was
      // found.
      TextView btnWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchNow == null) {
        break missingId;
      }

      id = R.id.btnWatchTrailer;
      TextView btnWatchTrailer = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchTrailer == null) {
        break missingId;
      }

      id = R.id.groupShimmerEpgView;
      // The result is assigned to Group with an implicit cast, so a view of another type under
      // this id throws ClassCastException here rather than being reported as missing.
      Group groupShimmerEpgView = ViewBindings.findChildViewById(rootView, id);
      if (groupShimmerEpgView == null) {
        break missingId;
      }

      id = R.id.groupShimmerView;
      Group groupShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (groupShimmerView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.txtDescription1;
      TextView txtDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription1 == null) {
        break missingId;
      }

      id = R.id.txtDescription10;
      TextView txtDescription10 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription10 == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtName10;
      TextView txtName10 = ViewBindings.findChildViewById(rootView, id);
      if (txtName10 == null) {
        break missingId;
      }

      id = R.id.txtReleaseYear;
      TextView txtReleaseYear = ViewBindings.findChildViewById(rootView, id);
      if (txtReleaseYear == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout for this cast to succeed.
      return new ShimmerHomeDescriptionBinding((ConstraintLayout) rootView, btnWatchNow,
          btnWatchTrailer, groupShimmerEpgView, groupShimmerView, shimmerView, txtDescription1,
          txtDescription10, txtDuration, txtName, txtName10, txtReleaseYear, txtType);
    }
    // Example: with every view present except txtDuration, id equals R.id.txtDuration at the
    // break, so getResourceName yields that id's full resource name for the message, and txtName
    // through txtType are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
