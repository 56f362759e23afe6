/*
 * Binds the category row layout, rooted in a ConstraintLayout, to typed references for its
 * background views, lock icon, two text views and two margin views. The inflate overloads build
 * the row and pass its root to bind, which can also take an existing root. It searches for each
 * child below that root one by one and, at the first missing one, throws a NullPointerException
 * carrying that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gm.easy.player.R;

public final class RowCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatImageView imgLockCategory;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final TextView txtCategoryCount;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final View viewBgCategory;

  @NonNull
  public final View viewLeftMargin;

  @NonNull
  public final View viewRightMargin;

  public RowCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull AppCompatImageView imgLockCategory, @NonNull ConstraintLayout layoutCategory,
      @NonNull TextView txtCategoryCount, @NonNull TextView txtCategoryName,
      @NonNull View viewBgCategory, @NonNull View viewLeftMargin, @NonNull View viewRightMargin) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.imgLockCategory = imgLockCategory;
    this.layoutCategory = layoutCategory;
    this.txtCategoryCount = txtCategoryCount;
    this.txtCategoryName = txtCategoryName;
    this.viewBgCategory = viewBgCategory;
    this.viewLeftMargin = viewLeftMargin;
    this.viewRightMargin = viewRightMargin;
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
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachment off gives a detached row whose root layout parameters are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the row rather than at the parent; the row is
    // attached by addView afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryBinding bind(@NonNull View rootView) {
    // id holds the view that was not found, so it can be named in the exception
    int id;
    missingId: {
      // Lookups follow this order and the first miss ends the search, so if both bgView and
      // txtCategoryName are absent only bgView is reported.
      View bgView = ViewBindings.findChildViewById(rootView, R.id.bgView);
      if (bgView == null) {
        id = R.id.bgView;
        break missingId;
      }

      // The found view must be an AppCompatImageView; any other widget type makes this cast throw
      // ClassCastException.
      AppCompatImageView imgLockCategory = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgLockCategory);
      if (imgLockCategory == null) {
        id = R.id.imgLockCategory;
        break missingId;
      }

      // The root is cast only after two lookups, so a missing bgView or imgLockCategory is
      // reported before a root of the wrong type could throw ClassCastException.
      ConstraintLayout layoutCategory = (ConstraintLayout) rootView;

      TextView txtCategoryCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCategoryCount);
      if (txtCategoryCount == null) {
        id = R.id.txtCategoryCount;
        break missingId;
      }

      TextView txtCategoryName = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCategoryName);
      if (txtCategoryName == null) {
        id = R.id.txtCategoryName;
        break missingId;
      }

      View viewBgCategory = ViewBindings.findChildViewById(rootView, R.id.viewBgCategory);
      if (viewBgCategory == null) {
        id = R.id.viewBgCategory;
        break missingId;
      }

      View viewLeftMargin = ViewBindings.findChildViewById(rootView, R.id.viewLeftMargin);
      if (viewLeftMargin == null) {
        id = R.id.viewLeftMargin;
        break missingId;
      }

      View viewRightMargin = ViewBindings.findChildViewById(rootView, R.id.viewRightMargin);
      if (viewRightMargin == null) {
        id = R.id.viewRightMargin;
        break missingId;
      }

      // The root fills both rootView and layoutCategory, so the two fields always refer to the
      // same layout.
      return new RowCategoryBinding((ConstraintLayout) rootView, bgView, imgLockCategory,
          layoutCategory, txtCategoryCount, txtCategoryName, viewBgCategory, viewLeftMargin,
          viewRightMargin);
    }
    // Reached only through break, after id was set to the view that was not found; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
