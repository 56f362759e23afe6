/*
 * Declares the typed view fields of a dialog with a title, two selectable option rows and two
 * action buttons. Each option row is made of a container, an image view and a label, and two
 * background views complete the layout. The class is abstract and holds no data variables, so a
 * subclass locates the views and passes them to the constructor. Every inflate and bind overload
 * resolves to a ViewDataBinding call keyed by the same dialog layout resource; those without a
 * component argument supply DataBindingUtil.getDefaultComponent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public abstract class UpdateOptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final View dialogMainBg;

  @NonNull
  public final View dialogTitleBg;

  @NonNull
  public final LinearLayout layoutCatchUpStreamcreed;

  @NonNull
  public final LinearLayout layoutCatchUpXtream;

  @NonNull
  public final ImageView radioCatchUpStreamcreed;

  @NonNull
  public final ImageView radioCatchUpXtream;

  @NonNull
  public final TextView txtCatchUpStreamcreed;

  @NonNull
  public final TextView txtCatchUpXtream;

  @NonNull
  public final TextView txtDialogBtn1;

  @NonNull
  public final TextView txtDialogBtn2;

  @NonNull
  public final TextView txtDialogTitle;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, so a subclass must
   * pass its views in exactly this order.
   */
  @SuppressWarnings(value = "ViewConstructor")
  public UpdateOptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogMainBg, View dialogTitleBg, LinearLayout layoutCatchUpStreamcreed,
      LinearLayout layoutCatchUpXtream, ImageView radioCatchUpStreamcreed,
      ImageView radioCatchUpXtream, TextView txtCatchUpStreamcreed, TextView txtCatchUpXtream,
      TextView txtDialogBtn1, TextView txtDialogBtn2, TextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMainBg = dialogMainBg;
    this.dialogTitleBg = dialogTitleBg;
    // Fields of the same kind for the two options sit next to each other, so it is easy to swap
    // which view feeds which field when editing the subclass.
    this.layoutCatchUpStreamcreed = layoutCatchUpStreamcreed;
    this.layoutCatchUpXtream = layoutCatchUpXtream;
    this.radioCatchUpStreamcreed = radioCatchUpStreamcreed;
    this.radioCatchUpXtream = radioCatchUpXtream;
    this.txtCatchUpStreamcreed = txtCatchUpStreamcreed;
    this.txtCatchUpXtream = txtCatchUpXtream;
    this.txtDialogBtn1 = txtDialogBtn1;
    this.txtDialogBtn2 = txtDialogBtn2;
    this.txtDialogTitle = txtDialogTitle;
  }

  @NonNull
  public static UpdateOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns the binding registered for it; the
    // cast holds only if that binding extends this class.
    return (UpdateOptionDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UpdateOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UpdateOptionDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_option, null, false, component);
  }

  public static UpdateOptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateOptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdateOptionDialogBinding)bind(component, view, R.layout.dialog_update_option);
  }
}
