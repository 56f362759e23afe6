/*
 * Abstract data-binding type for layout activity_showdetails_catchup, exposing nineteen members.
 * Seventeen are views; includeHeaderLayout and includeLayoutSettingVod are nested bindings for
 * included layouts. bind resolves a binding from an existing view, and inflate creates the tree
 * first. Both pass the same layout id to ViewDataBinding, using DataBindingUtil's default
 * component unless one is given, and cast the result to this type. ShowdetailsCatchupBindingImpl
 * supplies the members through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.gm.easy.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ShowdetailsCatchupBinding extends ViewDataBinding {
  @NonNull
  public final View bgHeader;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final ImageView btnSearchClose;

  @NonNull
  public final LottieAnimationView catchUpProgress;

  @NonNull
  public final EditText edtSearch;

  /**
   * A binding object, not a View; the header's inner views are reached through its own fields.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeaderLayout;

  /**
   * Also a nested binding, built from the included layout's root view.
   */
  @NonNull
  public final SettingDetailsBinding includeLayoutSettingVod;

  @NonNull
  public final View layoutChannelList;

  @NonNull
  public final LinearLayout layoutDetailsBottom;

  @NonNull
  public final ConstraintLayout layoutShowDetails;

  @NonNull
  public final View layoutTop;

  @NonNull
  public final ProgressBar progressLoadCatchup;

  @NonNull
  public final TextView txtCategoryType;

  @NonNull
  public final TextView txtNoDataForCatchUpDesc;

  @NonNull
  public final TextView txtNoDataforChannelVgv;

  @NonNull
  public final VerticalGridView vgvCatchupDate;

  @NonNull
  public final VerticalGridView vgvCatchupDesc;

  @NonNull
  public final VerticalGridView vgvChannelList;

  /**
   * Arguments follow the alphabetical order of the field names. Several share a type: three
   * ImageViews, three VerticalGridViews, three plain Views and three TextViews. Swapping two of
   * them compiles but wires the wrong views.
   */
  public ShowdetailsCatchupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgHeader, ImageView btnNext, ImageView btnPrev, ImageView btnSearchClose,
      LottieAnimationView catchUpProgress, EditText edtSearch, IncludeHeaderBinding includeHeaderLayout,
      SettingDetailsBinding includeLayoutSettingVod, View layoutChannelList,
      LinearLayout layoutDetailsBottom, ConstraintLayout layoutShowDetails, View layoutTop,
      ProgressBar progressLoadCatchup, TextView txtCategoryType, TextView txtNoDataForCatchUpDesc,
      TextView txtNoDataforChannelVgv, VerticalGridView vgvCatchupDate, VerticalGridView vgvCatchupDesc,
      VerticalGridView vgvChannelList) {
    // ShowdetailsCatchupBindingImpl passes 0 here, so no observed fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHeader = bgHeader;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnSearchClose = btnSearchClose;
    this.catchUpProgress = catchUpProgress;
    this.edtSearch = edtSearch;
    this.includeHeaderLayout = includeHeaderLayout;
    this.includeLayoutSettingVod = includeLayoutSettingVod;
    this.layoutChannelList = layoutChannelList;
    this.layoutDetailsBottom = layoutDetailsBottom;
    this.layoutShowDetails = layoutShowDetails;
    this.layoutTop = layoutTop;
    this.progressLoadCatchup = progressLoadCatchup;
    this.txtCategoryType = txtCategoryType;
    this.txtNoDataForCatchUpDesc = txtNoDataForCatchUpDesc;
    this.txtNoDataforChannelVgv = txtNoDataforChannelVgv;
    this.vgvCatchupDate = vgvCatchupDate;
    this.vgvCatchupDesc = vgvCatchupDesc;
    this.vgvChannelList = vgvChannelList;
  }

  public static ShowdetailsCatchupBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowdetailsCatchupBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding the library creates; the cast succeeds only when that
    // binding extends this class.
    return (ShowdetailsCatchupBinding) bind(component, view, R.layout.activity_showdetails_catchup);
  }

  @NonNull
  public static ShowdetailsCatchupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no root and no attaching.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowdetailsCatchupBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot,
                                                 DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowdetailsCatchupBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // returned view.
    return (ShowdetailsCatchupBinding) inflateInternal(inflater, R.layout.activity_showdetails_catchup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShowdetailsCatchupBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is used, so the tree gets no parent-derived layout parameters until it is placed.
    return (ShowdetailsCatchupBinding) inflateInternal(inflater, R.layout.activity_showdetails_catchup, null, false, component);
  }
}
