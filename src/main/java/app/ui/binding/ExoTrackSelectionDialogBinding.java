/*
 * Wraps the track selection dialog layout, whose root is a ScrollView, and gives typed access to
 * that root and to the TrackSelectionView inside it. Every inflate overload ends in bind, which
 * also accepts an already inflated root, finds the one required child, and throws a
 * NullPointerException naming the child's id when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gm.easy.player.R;
import com.alletec.player.utils.TrackSelectionView;

public final class ExoTrackSelectionDialogBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ScrollView exoTrackScrollView;

  @NonNull
  public final TrackSelectionView exoTrackSelectionView;

  public ExoTrackSelectionDialogBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView exoTrackScrollView, @NonNull TrackSelectionView exoTrackSelectionView) {
    this.rootView = rootView;
    this.exoTrackScrollView = exoTrackScrollView;
    this.exoTrackSelectionView = exoTrackSelectionView;
  }

  @NonNull
  public ScrollView getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoTrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, and LayoutInflater drops the root's own
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoTrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here because inflating with attachment on would return the parent
    // instead of the layout root; the root is added to the parent by hand afterwards when asked.
    View root = inflater.inflate(R.layout.exo_track_selection_dialognew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoTrackSelectionDialogBinding bind(@NonNull View rootView) {
    // id holds the view that was not found, so it can be named in the exception
    int id;
    missingId: {
      // This cast runs before the lookup, so a root that is not a ScrollView throws
      // ClassCastException instead of the missing-view exception.
      ScrollView exoTrackScrollView = (ScrollView) rootView;
      TrackSelectionView exoTrackSelectionView = (TrackSelectionView) ViewBindings.findChildViewById(rootView, R.id.exo_track_selection_view);
      if (exoTrackSelectionView == null) {
        id = R.id.exo_track_selection_view;
        break missingId;
      }
      // The root is passed twice, so rootView and exoTrackScrollView always hold the same object.
      return new ExoTrackSelectionDialogBinding(exoTrackScrollView, exoTrackScrollView,
          exoTrackSelectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
