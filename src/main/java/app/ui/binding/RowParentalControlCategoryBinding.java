/*
 * Binds the row_parental_control_category layout to typed view references through the data-binding
 * library. The static inflate and bind factories pass that layout id to ViewDataBinding, which
 * creates a concrete subclass whose constructor fills the final view fields. The simpler overloads
 * supply DataBindingUtil's default component and delegate to the deprecated forms that take one
 * explicitly. Every path therefore reaches inflateInternal or the inherited bind with the same
 * layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public abstract class RowParentalControlCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPCLock;

  @NonNull
  public final ConstraintLayout layoutPCCategoryRow;

  @NonNull
  public final TextView txtPCCategoryCount;

  @NonNull
  public final TextView txtPCCategoryName;

  @NonNull
  public final View viewBgPCCategoryRow;

  @NonNull
  public final View viewTopMargin;

  /**
   * Only stores the views. _localFieldCount is passed to ViewDataBinding, which sizes its
   * observable-field listener table from it.
   */
  public RowParentalControlCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPCLock, ConstraintLayout layoutPCCategoryRow,
      TextView txtPCCategoryCount, TextView txtPCCategoryName, View viewBgPCCategoryRow,
      View viewTopMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPCLock = imgPCLock;
    this.layoutPCCategoryRow = layoutPCCategoryRow;
    this.txtPCCategoryCount = txtPCCategoryCount;
    this.txtPCCategoryName = txtPCCategoryName;
    this.viewBgPCCategoryRow = viewBgPCCategoryRow;
    this.viewTopMargin = viewTopMargin;
  }

  @NonNull
  public static RowParentalControlCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with no parent and attachToRoot false, so a list adapter or other
    // caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowParentalControlCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowParentalControlCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the row is added to root, but the returned binding still wraps
    // the row's own views.
    return ViewDataBinding.<RowParentalControlCategoryBinding>inflateInternal(inflater, R.layout.row_parental_control_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowParentalControlCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowParentalControlCategoryBinding>inflateInternal(inflater, R.layout.row_parental_control_category, null, false, component);
  }

  public static RowParentalControlCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowParentalControlCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from row_parental_control_category, because
    // ViewDataBinding.bind picks the binding class by layout id.
    return (RowParentalControlCategoryBinding)bind(component, view, R.layout.row_parental_control_category);
  }
}
