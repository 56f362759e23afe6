/*
 * Holds the views of layout activity_add_profile. inflate builds the view tree and passes its root
 * to bind, which looks up the two required TextView children by id and stores them with the root
 * in final fields. A binding object therefore exists only once both children have been found;
 * otherwise bind throws instead of returning a half-filled object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gm.easy.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddProfileBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnActivationCode;

  @NonNull
  public final TextView btnAddProfile;

  public ActivityAddProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnActivationCode, @NonNull TextView btnAddProfile) {
    this.rootView = rootView;
    this.btnActivationCode = btnActivationCode;
    this.btnAddProfile = btnAddProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. Attaching happens explicitly below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_add_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProfileBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Each lookup writes its id before searching. A break therefore leaves id naming the view
      // that failed: a missing btnAddProfile reports btnAddProfile, not btnActivationCode.
      id = R.id.btnActivationCode;
      TextView btnActivationCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnActivationCode == null) {
        break missingId;
      }

      id = R.id.btnAddProfile;
      TextView btnAddProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddProfile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityAddProfileBinding((ConstraintLayout) rootView, btnActivationCode,
          btnAddProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
