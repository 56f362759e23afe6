/*
 * Wraps the row_channel layout so that callers get its required child views as final fields
 * instead of looking them up by id each time. Both inflate overloads inflate the layout detached,
 * attach it to a parent only if asked, and then hand the view to bind. bind resolves the views in
 * one pass and builds the instance. If any required id is not found, bind throws a
 * NullPointerException that names the resource of the first missing id. The rootView and
 * cardLayout fields always point to the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gm.easy.player.R;

public final class ChannelRowBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the one root view for both fields, so a change
   * made through either one changes the same layout.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView imgFavoriteInRow;

  @NonNull
  public final ImageView imgLockInRow;

  @NonNull
  public final TextView txtChannelName;

  @NonNull
  public final TextView txtChannelNo;

  @NonNull
  public final TextView txtHoriDivider;

  @NonNull
  public final View viewBgChannelMobile;

  @NonNull
  public final View viewMargin;

  /**
   * Stores the arguments as given, without checks; only bind makes sure that every view is
   * non-null and that rootView and cardLayout are the same object.
   */
  public ChannelRowBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ImageView imgFavoriteInRow,
      @NonNull ImageView imgLockInRow, @NonNull TextView txtChannelName,
      @NonNull TextView txtChannelNo, @NonNull TextView txtHoriDivider,
      @NonNull View viewBgChannelMobile, @NonNull View viewMargin) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.imgFavoriteInRow = imgFavoriteInRow;
    this.imgLockInRow = imgLockInRow;
    this.txtChannelName = txtChannelName;
    this.txtChannelNo = txtChannelNo;
    this.txtHoriDivider = txtHoriDivider;
    this.viewBgChannelMobile = viewBgChannelMobile;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers can use
   * layout-specific methods without a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ChannelRowBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the row is inflated without parent layout params and is not
    // attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the call returns the inflated row rather than parent; a
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.row_channel, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelRowBinding2 bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    ConstraintLayout cardLayout = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup so that the throw below can name the view; because the lookups
    // run in this order, a layout missing both imgFavoriteInRow and imgLockInRow reports
    // imgFavoriteInRow.
    missingId: {
      id = R.id.imgFavoriteInRow;
      ImageView imgFavoriteInRow = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteInRow == null) {
        break missingId;
      }

      id = R.id.imgLockInRow;
      ImageView imgLockInRow = ViewBindings.findChildViewById(rootView, id);
      if (imgLockInRow == null) {
        break missingId;
      }

      id = R.id.txtChannelName;
      TextView txtChannelName = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelName == null) {
        break missingId;
      }

      id = R.id.txtChannelNo;
      TextView txtChannelNo = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelNo == null) {
        break missingId;
      }

      id = R.id.txtHoriDivider;
      TextView txtHoriDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtHoriDivider == null) {
        break missingId;
      }

      id = R.id.viewBgChannelMobile;
      View viewBgChannelMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewBgChannelMobile == null) {
        break missingId;
      }

      id = R.id.viewMargin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      return new ChannelRowBinding2((ConstraintLayout) rootView, cardLayout, imgFavoriteInRow,
          imgLockInRow, txtChannelName, txtChannelNo, txtHoriDivider, viewBgChannelMobile, viewMargin);
    }

    // Reached when a required child view is missing; id holds the one that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
