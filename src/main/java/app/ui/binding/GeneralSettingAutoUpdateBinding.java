/*
 * Gives typed access to the views of the fragment_general_setting_auto_update layout through the
 * ViewBinding interface. The layout has four parallel rows, Channel, Movies, Show and TVGuide, and
 * each row has a LinearLayout, an ImageView and a TextView. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves all twelve children by id and either builds an
 * instance holding every one or throws naming the first that is missing. The root is cast to
 * ConstraintLayout, so the layout's top element must be of that type.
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

public final class GeneralSettingAutoUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAutoUpdateChannel;

  @NonNull
  public final LinearLayout layoutAutoUpdateMovies;

  @NonNull
  public final LinearLayout layoutAutoUpdateShow;

  @NonNull
  public final LinearLayout layoutAutoUpdateTVGuide;

  /**
   * The radio views are plain ImageViews, not compound buttons, so this binding keeps no checked
   * state; any selection look has to be set by whoever uses it.
   */
  @NonNull
  public final ImageView radioAutoUpdateChannel;

  @NonNull
  public final ImageView radioAutoUpdateMovies;

  @NonNull
  public final ImageView radioAutoUpdateShow;

  @NonNull
  public final ImageView radioAutoUpdateTVGuide;

  @NonNull
  public final TextView txtAutoUpdateChannel;

  @NonNull
  public final TextView txtAutoUpdateMovies;

  @NonNull
  public final TextView txtAutoUpdateShow;

  @NonNull
  public final TextView txtAutoUpdateTVGuide;

  /**
   * Stores the views without checking them; bind is the path that ensures each argument is
   * non-null before this runs.
   */
  public GeneralSettingAutoUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAutoUpdateChannel, @NonNull LinearLayout layoutAutoUpdateMovies,
      @NonNull LinearLayout layoutAutoUpdateShow, @NonNull LinearLayout layoutAutoUpdateTVGuide,
      @NonNull ImageView radioAutoUpdateChannel, @NonNull ImageView radioAutoUpdateMovies,
      @NonNull ImageView radioAutoUpdateShow, @NonNull ImageView radioAutoUpdateTVGuide,
      @NonNull TextView txtAutoUpdateChannel, @NonNull TextView txtAutoUpdateMovies,
      @NonNull TextView txtAutoUpdateShow, @NonNull TextView txtAutoUpdateTVGuide) {
    this.rootView = rootView;
    this.layoutAutoUpdateChannel = layoutAutoUpdateChannel;
    this.layoutAutoUpdateMovies = layoutAutoUpdateMovies;
    this.layoutAutoUpdateShow = layoutAutoUpdateShow;
    this.layoutAutoUpdateTVGuide = layoutAutoUpdateTVGuide;
    this.radioAutoUpdateChannel = radioAutoUpdateChannel;
    this.radioAutoUpdateMovies = radioAutoUpdateMovies;
    this.radioAutoUpdateShow = radioAutoUpdateShow;
    this.radioAutoUpdateTVGuide = radioAutoUpdateTVGuide;
    this.txtAutoUpdateChannel = txtAutoUpdateChannel;
    this.txtAutoUpdateMovies = txtAutoUpdateMovies;
    this.txtAutoUpdateShow = txtAutoUpdateShow;
    this.txtAutoUpdateTVGuide = txtAutoUpdateTVGuide;
  }

  /**
   * Returns the root typed as ConstraintLayout; getRoot returns the same object typed as View for
   * the ViewBinding interface.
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
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * hierarchy itself.
   */
  @NonNull
  public static GeneralSettingAutoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters; the root
   * is then added by hand, which means parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static GeneralSettingAutoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_general_setting_auto_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the layouts first, then the radio images, then the texts, each in the order Channel,
   * Movies, Show, TVGuide; for example, if both radioAutoUpdateShow and txtAutoUpdateMovies are
   * missing, the exception names radioAutoUpdateShow, because the radio images are checked before
   * any text.
   */
  @NonNull
  public static GeneralSettingAutoUpdateBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.layoutAutoUpdateChannel;
      LinearLayout layoutAutoUpdateChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoUpdateChannel == null) {
        break missingId;
      }

      id = R.id.layoutAutoUpdateMovies;
      LinearLayout layoutAutoUpdateMovies = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoUpdateMovies == null) {
        break missingId;
      }

      id = R.id.layoutAutoUpdateShow;
      LinearLayout layoutAutoUpdateShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoUpdateShow == null) {
        break missingId;
      }

      id = R.id.layoutAutoUpdateTVGuide;
      LinearLayout layoutAutoUpdateTVGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoUpdateTVGuide == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateChannel;
      ImageView radioAutoUpdateChannel = ViewBindings.findChildViewById(rootView, id);
      if (radioAutoUpdateChannel == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateMovies;
      ImageView radioAutoUpdateMovies = ViewBindings.findChildViewById(rootView, id);
      if (radioAutoUpdateMovies == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateShow;
      ImageView radioAutoUpdateShow = ViewBindings.findChildViewById(rootView, id);
      if (radioAutoUpdateShow == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateTVGuide;
      ImageView radioAutoUpdateTVGuide = ViewBindings.findChildViewById(rootView, id);
      if (radioAutoUpdateTVGuide == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateChannel;
      TextView txtAutoUpdateChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoUpdateChannel == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateMovies;
      TextView txtAutoUpdateMovies = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoUpdateMovies == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateShow;
      TextView txtAutoUpdateShow = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoUpdateShow == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateTVGuide;
      TextView txtAutoUpdateTVGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoUpdateTVGuide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // twelve children were found.
      return new GeneralSettingAutoUpdateBinding((ConstraintLayout) rootView,
          layoutAutoUpdateChannel, layoutAutoUpdateMovies, layoutAutoUpdateShow,
          layoutAutoUpdateTVGuide, radioAutoUpdateChannel, radioAutoUpdateMovies,
          radioAutoUpdateShow, radioAutoUpdateTVGuide, txtAutoUpdateChannel, txtAutoUpdateMovies,
          txtAutoUpdateShow, txtAutoUpdateTVGuide);
    }
    // getResourceName turns the numeric id into a package:id/entry name so that the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
