package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gm.easy.player.R;

public final class RowHeaderCardviewBinding implements l5.c_2 {
  @m.o0_2
  public final ConstraintLayout rootView;

  @m.o0_2
  public final ImageView btnNext;

  @m.o0_2
  public final ImageView btnPrev;

  @m.o0_2
  public final ConstraintLayout mainLayoutBg;

  @m.o0_2
  public final TextView txtHeaderTitle;

  public RowHeaderCardviewBinding(@m.o0_2 ConstraintLayout rootView, @m.o0_2 ImageView btnNext,
      @m.o0_2 ImageView btnPrev, @m.o0_2 ConstraintLayout mainLayoutBg,
      @m.o0_2 TextView txtHeaderTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.mainLayoutBg = mainLayoutBg;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @m.o0_2
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @m.o0_2
  public View getRoot() {
    return rootView;
  }

  @m.o0_2
  public static RowHeaderCardviewBinding inflate(@m.o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m.o0_2
  public static RowHeaderCardviewBinding inflate(@m.o0_2 LayoutInflater inflater,
      @m.q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root. Because the view is added
    // afterwards, a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_header_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m.o0_2
  public static RowHeaderCardviewBinding bind(@m.o0_2 View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      ImageView btnNext = (ImageView) l5.d_2.a(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageView btnPrev = (ImageView) l5.d_2.a(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      // The root itself doubles as mainLayoutBg instead of being looked up by id. So the root must
      // be a ConstraintLayout, and both fields point at the same view.
      ConstraintLayout mainLayoutBg = (ConstraintLayout) rootView;

      id = R.id.txtHeaderTitle;
      TextView txtHeaderTitle = (TextView) l5.d_2.a(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      return new RowHeaderCardviewBinding((ConstraintLayout) rootView, btnNext, btnPrev,
          mainLayoutBg, txtHeaderTitle);
    }
    // The message names the first missing id, with checks run in the order btnNext, btnPrev, then
    // txtHeaderTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
