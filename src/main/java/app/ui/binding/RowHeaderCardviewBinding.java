/*
 * Gives typed access to the views of the row_header_cardview layout: the prev and next arrows and
 * the title text. The inflate overloads build the tree and hand it to bind. bind either returns a
 * complete binding or throws and names the first missing required id. Nothing is checked after
 * construction, so every field is set once bind returns.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gm.easy.player.R;

public final class RowHeaderCardviewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrev;

  /**
   * This is the root ConstraintLayout itself, not a separate child, so it always holds the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayoutBg;

  @NonNull
  public final TextView txtHeaderTitle;

  public RowHeaderCardviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNext,
      @NonNull ImageView btnPrev, @NonNull ConstraintLayout mainLayoutBg,
      @NonNull TextView txtHeaderTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.mainLayoutBg = mainLayoutBg;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the row's own view rather than the parent, which later casts to
    // ConstraintLayout depend on.
    View root = inflater.inflate(R.layout.row_header_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderCardviewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order btnNext, btnPrev, txtHeaderTitle. If several views are missing,
      // the exception names only the earliest one in this order.
      id = R.id.btnNext;
      ImageView btnNext = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageView btnPrev = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root. A root of another type throws
      // ClassCastException at this point.
      ConstraintLayout mainLayoutBg = (ConstraintLayout) rootView;

      id = R.id.txtHeaderTitle;
      TextView txtHeaderTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      return new RowHeaderCardviewBinding((ConstraintLayout) rootView, btnNext, btnPrev,
          mainLayoutBg, txtHeaderTitle);
    }
    // Reached only through a break, when id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
