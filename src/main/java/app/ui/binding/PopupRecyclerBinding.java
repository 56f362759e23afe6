/*
 * Binds the layout_popup layout, whose ConstraintLayout root must contain a RecyclerView with id
 * layoutPopupRecycler. inflate creates the tree, and bind checks for that child, throwing with its
 * resource name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gm.easy.player.R;

public final class PopupRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layoutPopupRecycler;

  public PopupRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutPopupRecycler) {
    this.rootView = rootView;
    this.layoutPopupRecycler = layoutPopupRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that the error below can name the missing view.
    missingId: {
      id = R.id.layoutPopupRecycler;
      RecyclerView layoutPopupRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (layoutPopupRecycler == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new PopupRecyclerBinding((ConstraintLayout) rootView, layoutPopupRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
