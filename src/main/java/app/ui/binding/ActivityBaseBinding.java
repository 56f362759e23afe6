package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gm.easy.player.R;

/**
 * Binding for the activity_base layout. bind throws on the first of image_background, sub_layout
 * and view_layer that is absent.
 */
public final class ActivityBaseBinding implements l5.c_2 {
  @m.o0_2
  public final FrameLayout rootView;

  @m.o0_2
  public final FrameLayout frameBase;

  @m.o0_2
  public final ImageView imageBackground;

  @m.o0_2
  public final FrameLayout subLayout;

  @m.o0_2
  public final View viewLayer;

  public ActivityBaseBinding(@m.o0_2 FrameLayout rootView, @m.o0_2 FrameLayout frameBase,
      @m.o0_2 ImageView imageBackground, @m.o0_2 FrameLayout subLayout,
      @m.o0_2 View viewLayer) {
    this.rootView = rootView;
    this.frameBase = frameBase;
    this.imageBackground = imageBackground;
    this.subLayout = subLayout;
    this.viewLayer = viewLayer;
  }

  @m.o0_2
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @m.o0_2
  public View getRoot() {
    return rootView;
  }

  @m.o0_2
  public static ActivityBaseBinding inflate(@m.o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m.o0_2
  public static ActivityBaseBinding inflate(@m.o0_2 LayoutInflater inflater,
      @m.q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view, so a true attachToParent with a null parent
    // fails.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m.o0_2
  public static ActivityBaseBinding bind(@m.o0_2 View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      // frameBase is the root view itself, so rootView and frameBase are one object and the root
      // must be a FrameLayout.
      FrameLayout frameBase = (FrameLayout) rootView;

      id = R.id.image_background;
      ImageView imageBackground = (ImageView) l5.d_2.a(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      FrameLayout subLayout = (FrameLayout) l5.d_2.a(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.view_layer;
      // Kept as a plain View with no cast, so the layout may use any view type under this id.
      View viewLayer = l5.d_2.a(rootView, id);
      if (viewLayer == null) {
        break missingId;
      }

      return new ActivityBaseBinding((FrameLayout) rootView, frameBase, imageBackground,
          subLayout, viewLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
