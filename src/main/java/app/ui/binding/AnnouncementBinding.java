/*
 * Wraps the inflated announcement layout in an object holding direct references to its header,
 * page indicator and pager. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both paths end in bind, which looks up each
 * required child by id and fails with the missing id's resource name. The constructor only stores
 * what bind found, so the fields stay fixed for the life of the object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.PagingIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gm.easy.player.R;

public final class AnnouncementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final IncludeHeaderBinding headerLayout;

  @NonNull
  public final PagingIndicator pageIndicator;

  @NonNull
  public final ViewPager pager;

  public AnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeaderBinding headerLayout, @NonNull PagingIndicator pageIndicator,
      @NonNull ViewPager pager) {
    this.root = rootView;
    this.headerLayout = headerLayout;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that fit
    // the parent, while the addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header becomes its own binding at once, so a view missing inside it fails in that bind
      // before pageIndicator or pager are checked.
      IncludeHeaderBinding binding_headerLayout = IncludeHeaderBinding.bind(headerLayout);

      id = R.id.pageIndicator;
      PagingIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new AnnouncementBinding((ConstraintLayout) rootView, binding_headerLayout,
          pageIndicator, pager);
    }
    // id still holds the last id tried. If only pager is absent, the message ends in that id's
    // resource name, in the form package:id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
