/*
 * Binds the catch-up description row layout, rooted in a ConstraintLayout, to typed references for
 * its two text views and a top margin view. The inflate overloads create the layout and pass its
 * root to bind, which also works on an existing root. It looks up each child below the root in a
 * fixed order, stopping at the first absent one and throwing a NullPointerException that names its
 * id.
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

public final class RowCatchupDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutCatchUpDesc;

  @NonNull
  public final TextView txtCatchUpDescTime;

  @NonNull
  public final TextView txtCatchUpDescTitle;

  @NonNull
  public final View viewTopMargin;

  public RowCatchupDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCatchUpDesc, @NonNull TextView txtCatchUpDescTime,
      @NonNull TextView txtCatchUpDescTitle, @NonNull View viewTopMargin) {
    this.rootView = rootView;
    this.layoutCatchUpDesc = layoutCatchUpDesc;
    this.txtCatchUpDescTime = txtCatchUpDescTime;
    this.txtCatchUpDescTitle = txtCatchUpDescTitle;
    this.viewTopMargin = viewTopMargin;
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
  public static RowCatchupDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the row detached and ignores the root's own layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCatchupDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so that root is the row itself and not the parent; the parent gets the
    // row through addView only when asked.
    View root = inflater.inflate(R.layout.row_catchup_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCatchupDescBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // first; the same root later also fills rootView.
      ConstraintLayout layoutCatchUpDesc = (ConstraintLayout) rootView;
      // The id is stored before each lookup rather than after a miss, so on a miss it already
      // names that view; a missing txtCatchUpDescTitle gives a message ending in a name of the
      // form package:id/txtCatchUpDescTitle.
      id = R.id.txtCatchUpDescTime;
      TextView txtCatchUpDescTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCatchUpDescTime);
      if (txtCatchUpDescTime == null) {
        break missingId;
      }

      id = R.id.txtCatchUpDescTitle;
      TextView txtCatchUpDescTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCatchUpDescTitle);
      if (txtCatchUpDescTitle == null) {
        break missingId;
      }

      id = R.id.viewTopMargin;
      View viewTopMargin = ViewBindings.findChildViewById(rootView, R.id.viewTopMargin);
      if (viewTopMargin == null) {
        break missingId;
      }

      return new RowCatchupDescBinding((ConstraintLayout) rootView, layoutCatchUpDesc,
          txtCatchUpDescTime, txtCatchUpDescTitle, viewTopMargin);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
