/*
 * Plain view binding, with no data-binding variables, for the
 * fragment_general_setting_playback_setting layout. It holds the root ConstraintLayout and ten
 * child views: three linear layouts, three image views and four text views. inflate always
 * inflates detached, attaches by hand if asked, then calls bind. bind looks up every child by id
 * below the root and throws if any is absent, so a built instance never holds a null view. getRoot
 * and getRootLayout return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GeneralSettingPlaybackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAskAtVideoStartup;

  @NonNull
  public final LinearLayout layoutNo;

  @NonNull
  public final LinearLayout layoutYes;

  @NonNull
  public final ImageView radioAskAtVideoStartup;

  @NonNull
  public final ImageView radioNo;

  @NonNull
  public final ImageView radioYes;

  @NonNull
  public final TextView txtAskAtVideoStartup;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtResumePlayback;

  @NonNull
  public final TextView txtYes;

  /**
   * Stores the views exactly as given and performs no lookups or checks. Any caller other than
   * bind must supply the right non-null views itself.
   */
  public GeneralSettingPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAskAtVideoStartup, @NonNull LinearLayout layoutNo,
      @NonNull LinearLayout layoutYes, @NonNull ImageView radioAskAtVideoStartup,
      @NonNull ImageView radioNo, @NonNull ImageView radioYes,
      @NonNull TextView txtAskAtVideoStartup, @NonNull TextView txtNo,
      @NonNull TextView txtResumePlayback, @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.layoutAskAtVideoStartup = layoutAskAtVideoStartup;
    this.layoutNo = layoutNo;
    this.layoutYes = layoutYes;
    this.radioAskAtVideoStartup = radioAskAtVideoStartup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.txtAskAtVideoStartup = txtAskAtVideoStartup;
    this.txtNo = txtNo;
    this.txtResumePlayback = txtResumePlayback;
    this.txtYes = txtYes;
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
  public static GeneralSettingPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean nothing is attached, and the root's layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralSettingPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root view itself comes back, then adds it to parent
    // separately. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_general_setting_playback_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws only after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static GeneralSettingPlaybackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.layoutAskAtVideoStartup;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      LinearLayout layoutAskAtVideoStartup = ViewBindings.findChildViewById(rootView, id);
      if (layoutAskAtVideoStartup == null) {
        break missingId;
      }

      id = R.id.layoutNo;
      LinearLayout layoutNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNo == null) {
        break missingId;
      }

      id = R.id.layoutYes;
      LinearLayout layoutYes = ViewBindings.findChildViewById(rootView, id);
      if (layoutYes == null) {
        break missingId;
      }

      id = R.id.radioAskAtVideoStartup;
      ImageView radioAskAtVideoStartup = ViewBindings.findChildViewById(rootView, id);
      if (radioAskAtVideoStartup == null) {
        break missingId;
      }

      id = R.id.radioNo;
      ImageView radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioYes;
      ImageView radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.txtAskAtVideoStartup;
      TextView txtAskAtVideoStartup = ViewBindings.findChildViewById(rootView, id);
      if (txtAskAtVideoStartup == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtResumePlayback;
      TextView txtResumePlayback = ViewBindings.findChildViewById(rootView, id);
      if (txtResumePlayback == null) {
        break missingId;
      }

      id = R.id.txtYes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new GeneralSettingPlaybackBinding((ConstraintLayout) rootView,
          layoutAskAtVideoStartup, layoutNo, layoutYes, radioAskAtVideoStartup, radioNo, radioYes,
          txtAskAtVideoStartup, txtNo, txtResumePlayback, txtYes);
    }
    // id still holds the last id tried. For example, it is R.id.layoutNo if the first lookup
    // passed and the second failed. getResourceName turns that id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
