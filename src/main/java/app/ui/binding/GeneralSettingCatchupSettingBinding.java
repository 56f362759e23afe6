/*
 * Gives typed access to the views of the fragment_general_setting_catchup_setting layout through
 * the ViewBinding interface. The layout offers two parallel options, Streamcreed and Xtream, each
 * made of a LinearLayout, an ImageView and a TextView. Both inflate overloads inflate the layout
 * and then call bind. bind resolves the six children by id and either returns an instance holding
 * all of them or throws naming the first one it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gm.easy.player.R;

public final class GeneralSettingCatchupSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCatchUpStreamcreed;

  @NonNull
  public final LinearLayout layoutCatchUpXtream;

  /**
   * An ImageView rather than a compound button, so the binding holds no selected state; which
   * option looks chosen is left to the caller.
   */
  @NonNull
  public final ImageView radioCatchUpStreamcreed;

  @NonNull
  public final ImageView radioCatchUpXtream;

  @NonNull
  public final TextView txtCatchUpStreamcreed;

  @NonNull
  public final TextView txtCatchUpXtream;

  /**
   * Stores the views as given without checks; bind is what makes sure none of them is null.
   */
  public GeneralSettingCatchupSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCatchUpStreamcreed, @NonNull LinearLayout layoutCatchUpXtream,
      @NonNull ImageView radioCatchUpStreamcreed, @NonNull ImageView radioCatchUpXtream,
      @NonNull TextView txtCatchUpStreamcreed, @NonNull TextView txtCatchUpXtream) {
    this.rootView = rootView;
    this.layoutCatchUpStreamcreed = layoutCatchUpStreamcreed;
    this.layoutCatchUpXtream = layoutCatchUpXtream;
    this.radioCatchUpStreamcreed = radioCatchUpStreamcreed;
    this.radioCatchUpXtream = radioCatchUpXtream;
    this.txtCatchUpStreamcreed = txtCatchUpStreamcreed;
    this.txtCatchUpXtream = txtCatchUpXtream;
  }

  /**
   * Same object as getRoot, but keeps the ConstraintLayout type so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static GeneralSettingCatchupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as false to the inflater keeps parent for layout parameters only; the
   * root is added afterwards by hand, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static GeneralSettingCatchupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_general_setting_catchup_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the two layouts, then the two images, then the two texts, with Streamcreed before
   * Xtream each time; for example, if only txtCatchUpXtream is missing, the first five lookups
   * succeed and id ends at R.id.txtCatchUpXtream.
   */
  @NonNull
  public static GeneralSettingCatchupSettingBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.layoutCatchUpStreamcreed;
      LinearLayout layoutCatchUpStreamcreed = ViewBindings.findChildViewById(rootView, id);
      if (layoutCatchUpStreamcreed == null) {
        break missingId;
      }

      id = R.id.layoutCatchUpXtream;
      LinearLayout layoutCatchUpXtream = ViewBindings.findChildViewById(rootView, id);
      if (layoutCatchUpXtream == null) {
        break missingId;
      }

      id = R.id.radioCatchUpStreamcreed;
      ImageView radioCatchUpStreamcreed = ViewBindings.findChildViewById(rootView, id);
      if (radioCatchUpStreamcreed == null) {
        break missingId;
      }

      id = R.id.radioCatchUpXtream;
      ImageView radioCatchUpXtream = ViewBindings.findChildViewById(rootView, id);
      if (radioCatchUpXtream == null) {
        break missingId;
      }

      id = R.id.txtCatchUpStreamcreed;
      TextView txtCatchUpStreamcreed = ViewBindings.findChildViewById(rootView, id);
      if (txtCatchUpStreamcreed == null) {
        break missingId;
      }

      id = R.id.txtCatchUpXtream;
      TextView txtCatchUpXtream = ViewBindings.findChildViewById(rootView, id);
      if (txtCatchUpXtream == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all six
      // children were found.
      return new GeneralSettingCatchupSettingBinding((ConstraintLayout) rootView,
          layoutCatchUpStreamcreed, layoutCatchUpXtream, radioCatchUpStreamcreed,
          radioCatchUpXtream, txtCatchUpStreamcreed, txtCatchUpXtream);
    }
    // getResourceName gives the package:id/entry name of the id left over from the lookups, which
    // the exception message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
