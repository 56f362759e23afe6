/*
 * Binds the dialog_categories layout to typed view references through the data-binding library.
 * The static inflate and bind factories hand the layout id to ViewDataBinding, which creates a
 * concrete subclass whose constructor fills the final view fields. The simpler inflate and bind
 * forms supply DataBindingUtil's default component and chain to the deprecated overloads that take
 * a component explicitly. Every path therefore ends in inflateInternal or the inherited bind with
 * the same layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public abstract class DialogCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final SkyRoundCornerLayout adViewCategoryDialog;

  @NonNull
  public final View dialogMainBg;

  @NonNull
  public final FrameLayout nativeAdViewDialog;

  @NonNull
  public final TextView txtAdsCategoryDialog;

  @NonNull
  public final TextView txtCategoryDialogTitle;

  @NonNull
  public final VerticalGridView vgvCategory;

  /**
   * Only stores the views. _localFieldCount goes to ViewDataBinding, which sizes its table of
   * observable-field listeners from it.
   */
  public DialogCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkyRoundCornerLayout adViewCategoryDialog, View dialogMainBg,
      FrameLayout nativeAdViewDialog, TextView txtAdsCategoryDialog,
      TextView txtCategoryDialogTitle, VerticalGridView vgvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewCategoryDialog = adViewCategoryDialog;
    this.dialogMainBg = dialogMainBg;
    this.nativeAdViewDialog = nativeAdViewDialog;
    this.txtAdsCategoryDialog = txtAdsCategoryDialog;
    this.txtCategoryDialogTitle = txtCategoryDialogTitle;
    this.vgvCategory = vgvCategory;
  }

  @NonNull
  public static DialogCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with no parent and attachToRoot false, so the caller must add the
    // returned root to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the view is added to root, but the returned binding still wraps the
    // dialog_categories views.
    return ViewDataBinding.<DialogCategoriesBinding>inflateInternal(inflater, R.layout.dialog_categories, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCategoriesBinding>inflateInternal(inflater, R.layout.dialog_categories, null, false, component);
  }

  public static DialogCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_categories inflation, because
    // ViewDataBinding.bind picks the binding class from the layout id.
    return (DialogCategoriesBinding)bind(component, view, R.layout.dialog_categories);
  }
}
