/*
 * View binding for layout row_epg_desc that gathers its views into final fields. inflate creates
 * the tree and passes it to bind. bind looks up five children by id in a fixed order and throws
 * with the resource name of the first missing one. layoutEpgDesc is never looked up: bind takes it
 * from the root itself, so it and rootView end up as the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gm.easy.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class RowEpgDescBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFavoriteEpg;

  /**
   * Holds the same ConstraintLayout as rootView; see bind.
   */
  @NonNull
  public final ConstraintLayout layoutEpgDesc;

  @NonNull
  public final TextView txtDescriptionEpg;

  @NonNull
  public final TextView txtEpgPlaying;

  @NonNull
  public final TextView txtEpgTime;

  @NonNull
  public final TextView txtTitleEpg;

  public RowEpgDescBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFavoriteEpg,
      @NonNull ConstraintLayout layoutEpgDesc, @NonNull TextView txtDescriptionEpg,
      @NonNull TextView txtEpgPlaying, @NonNull TextView txtEpgTime,
      @NonNull TextView txtTitleEpg) {
    this.rootView = rootView;
    this.imgFavoriteEpg = imgFavoriteEpg;
    this.layoutEpgDesc = layoutEpgDesc;
    this.txtDescriptionEpg = txtDescriptionEpg;
    this.txtEpgPlaying = txtEpgPlaying;
    this.txtEpgTime = txtEpgTime;
    this.txtTitleEpg = txtTitleEpg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEpgDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEpgDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; the view is added below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_epg_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEpgDescBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Trace: if txtEpgPlaying is absent, id still holds R.id.txtEpgPlaying when the block exits,
      // so the error names that view even though imgFavoriteEpg and txtDescriptionEpg were found.
      id = R.id.imgFavoriteEpg;
      ImageView imgFavoriteEpg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteEpg == null) {
        break missingId;
      }

      // No lookup here, so this step cannot fail; a root that is not a ConstraintLayout throws
      // ClassCastException instead.
      ConstraintLayout layoutEpgDesc = (ConstraintLayout) rootView;

      id = R.id.txtDescriptionEpg;
      TextView txtDescriptionEpg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionEpg == null) {
        break missingId;
      }

      id = R.id.txtEpgPlaying;
      TextView txtEpgPlaying = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEpgPlaying == null) {
        break missingId;
      }

      id = R.id.txtEpgTime;
      TextView txtEpgTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEpgTime == null) {
        break missingId;
      }

      id = R.id.txtTitleEpg;
      TextView txtTitleEpg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleEpg == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView is cast again for the rootView
      // field.
      return new RowEpgDescBinding((ConstraintLayout) rootView, imgFavoriteEpg, layoutEpgDesc,
          txtDescriptionEpg, txtEpgPlaying, txtEpgTime, txtTitleEpg);
    }
    // getResourceName gives the full resource name, so the message identifies the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
