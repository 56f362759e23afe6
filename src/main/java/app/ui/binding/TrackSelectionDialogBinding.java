/*
 * Binds the track selection dialog layout, rooted in a FrameLayout, to typed references for its
 * button row, cancel and OK buttons, TabLayout and ViewPager. The inflate overloads create the
 * layout and pass its root to bind, which can also take a root inflated elsewhere. It finds each
 * of the five children below the root in a fixed order. At the first one missing, it throws a
 * NullPointerException naming that child's resource id, so a partial binding is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gm.easy.player.R;
import com.google.android.material.tabs.TabLayout;

public final class TrackSelectionDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView trackSelectionDialogCancelButton;

  @NonNull
  public final TextView trackSelectionDialogOkButton;

  @NonNull
  public final TabLayout trackSelectionDialogTabLayout;

  @NonNull
  public final ViewPager trackSelectionDialogViewPager;

  public TrackSelectionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llButtons, @NonNull TextView trackSelectionDialogCancelButton,
      @NonNull TextView trackSelectionDialogOkButton, @NonNull TabLayout trackSelectionDialogTabLayout,
      @NonNull ViewPager trackSelectionDialogViewPager) {
    this.rootView = rootView;
    this.llButtons = llButtons;
    this.trackSelectionDialogCancelButton = trackSelectionDialogCancelButton;
    this.trackSelectionDialogOkButton = trackSelectionDialogOkButton;
    this.trackSelectionDialogTabLayout = trackSelectionDialogTabLayout;
    this.trackSelectionDialogViewPager = trackSelectionDialogViewPager;
  }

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
  public static TrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachment off, the dialog layout stays detached and its root layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so that root is the dialog layout itself and not the parent; addView
    // attaches it afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.track_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackSelectionDialogBinding bind(@NonNull View rootView) {
    // id holds the view that was not found, so it can be named in the exception
    int id;
    missingId: {
      // Lookups run in this order and the first miss ends the search; if both llButtons and the
      // view pager are absent, only llButtons is named.
      LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llButtons);
      if (llButtons == null) {
        id = R.id.llButtons;
        break missingId;
      }
      // The cancel and OK buttons are typed as TextView, so any widget extending TextView passes
      // the cast.
      TextView trackSelectionDialogCancelButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.track_selection_dialog_cancel_button);
      if (trackSelectionDialogCancelButton == null) {
        id = R.id.track_selection_dialog_cancel_button;
        break missingId;
      }
      TextView trackSelectionDialogOkButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.track_selection_dialog_ok_button);
      if (trackSelectionDialogOkButton == null) {
        id = R.id.track_selection_dialog_ok_button;
        break missingId;
      }
      TabLayout trackSelectionDialogTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.track_selection_dialog_tab_layout);
      if (trackSelectionDialogTabLayout == null) {
        id = R.id.track_selection_dialog_tab_layout;
        break missingId;
      }
      ViewPager trackSelectionDialogViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.track_selection_dialog_view_pager);
      if (trackSelectionDialogViewPager == null) {
        id = R.id.track_selection_dialog_view_pager;
        break missingId;
      }
      // The root is cast to FrameLayout only after all five lookups succeed, so any missing child
      // is reported before a wrong root type could throw ClassCastException.
      return new TrackSelectionDialogBinding((FrameLayout) rootView, llButtons,
          trackSelectionDialogCancelButton, trackSelectionDialogOkButton,
          trackSelectionDialogTabLayout, trackSelectionDialogViewPager);
    }
    // Reached only through break, with id set to the view that was not found; getResourceName
    // gives a name of the form package:id/llButtons for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
