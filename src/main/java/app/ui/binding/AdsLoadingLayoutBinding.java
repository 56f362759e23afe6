/*
 * Gives typed access to the views of the ads_loading_layout layout through the ViewBinding
 * interface, without any data binding component. Both inflate overloads inflate the layout and
 * then call bind. bind looks up each required child by id and throws if one is absent, so every
 * instance it returns holds all its views. The root FrameLayout is stored twice, as rootView and
 * as flAdsTimer, because bind takes the timer frame to be the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gm.easy.player.R;
import com.alletec.player.views.CircularProgressBar;

public final class AdsLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child view.
   */
  @NonNull
  public final FrameLayout flAdsTimer;

  @NonNull
  public final ConstraintLayout layoutAdsInfo;

  @NonNull
  public final TextView txtAdsInfo;

  @NonNull
  public final TextView txtAdsMsg;

  @NonNull
  public final TextView txtWatchedPercentages;

  public AdsLoadingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull FrameLayout flAdsTimer,
      @NonNull ConstraintLayout layoutAdsInfo, @NonNull TextView txtAdsInfo,
      @NonNull TextView txtAdsMsg, @NonNull TextView txtWatchedPercentages) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.flAdsTimer = flAdsTimer;
    this.layoutAdsInfo = layoutAdsInfo;
    this.txtAdsInfo = txtAdsInfo;
    this.txtAdsMsg = txtAdsMsg;
    this.txtWatchedPercentages = txtWatchedPercentages;
  }

  /**
   * Returns the root with its concrete FrameLayout type; getRoot returns the same object typed as
   * View, as the ViewBinding interface requires.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so parent is used only for layout parameters,
   * then adds the root by hand; parent must be non-null whenever attachToParent is true, since
   * addView is called on it.
   */
  @NonNull
  public static AdsLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first one missing; for example, if txtAdsMsg is
   * absent, id is left at R.id.txtAdsMsg and txtWatchedPercentages is never looked up, so only
   * that first gap is reported.
   */
  @NonNull
  public static AdsLoadingLayoutBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      // No lookup here: the root must itself be a FrameLayout, otherwise this cast throws
      // ClassCastException and the remaining views are not checked.
      FrameLayout flAdsTimer = (FrameLayout) rootView;

      id = R.id.layoutAdsInfo;
      ConstraintLayout layoutAdsInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsInfo == null) {
        break missingId;
      }

      id = R.id.txtAdsInfo;
      TextView txtAdsInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAdsInfo == null) {
        break missingId;
      }

      id = R.id.txtAdsMsg;
      TextView txtAdsMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtAdsMsg == null) {
        break missingId;
      }

      id = R.id.txtWatchedPercentages;
      TextView txtWatchedPercentages = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchedPercentages == null) {
        break missingId;
      }

      return new AdsLoadingLayoutBinding((FrameLayout) rootView, circularProgressBar, flAdsTimer,
          layoutAdsInfo, txtAdsInfo, txtAdsMsg, txtWatchedPercentages);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
