/*
 * Holds typed references to the views of the fragment_activate_device_login layout so callers do
 * not look each one up by hand. The inflate methods create the layout and pass its root to bind.
 * bind finds each required child by id and builds the binding from them, or throws if any child is
 * absent, so a partly filled binding is never returned. getRoot and getRootLayout hand back the
 * same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gm.easy.player.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once in the constructor, so a binding keeps referring to the views
 * found when it was built.
 */
public final class FragmentActivateDeviceLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLoginCodeSubmit;

  @NonNull
  public final TextView btnLoginSkip;

  @NonNull
  public final TextInputEditText edtLoginActiveCode;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final TextInputLayout txtActiveCode;

  @NonNull
  public final TextView txtLegalMsg;

  @NonNull
  public final TextView txtQRLink;

  @NonNull
  public final TextView txtScanQr;

  @NonNull
  public final TextView txtScanQrMsg;

  @NonNull
  public final TextView txtSteps;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the views as given, without checks; bind is the path that verifies each one is present
   * before calling this.
   */
  public FragmentActivateDeviceLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLoginCodeSubmit, @NonNull TextView btnLoginSkip,
      @NonNull TextInputEditText edtLoginActiveCode, @NonNull ImageView imgQrCode,
      @NonNull TextInputLayout txtActiveCode, @NonNull TextView txtLegalMsg,
      @NonNull TextView txtQRLink, @NonNull TextView txtScanQr, @NonNull TextView txtScanQrMsg,
      @NonNull TextView txtSteps, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnLoginCodeSubmit = btnLoginCodeSubmit;
    this.btnLoginSkip = btnLoginSkip;
    this.edtLoginActiveCode = edtLoginActiveCode;
    this.imgQrCode = imgQrCode;
    this.txtActiveCode = txtActiveCode;
    this.txtLegalMsg = txtLegalMsg;
    this.txtQRLink = txtQRLink;
    this.txtScanQr = txtScanQr;
    this.txtScanQrMsg = txtScanQrMsg;
    this.txtSteps = txtSteps;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers needing
   * layout-specific methods skip a cast.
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

  @NonNull
  public static FragmentActivateDeviceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateDeviceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching afterwards with addView keeps root as the layout's
    // own top view, whereas inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_activate_device_login, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateDeviceLoginBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error
    int id;
    // Each lookup either continues or breaks out with id still holding the id that failed; only
    // when all eleven views are found does the block return a binding.
    missingId: {
      id = R.id.btnLoginCodeSubmit;
      // findChildViewById searches rootView's descendants, and the variable's declared type
      // decides the type it returns.
      TextView btnLoginCodeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginCodeSubmit == null) {
        break missingId;
      }

      id = R.id.btnLoginSkip;
      TextView btnLoginSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginSkip == null) {
        break missingId;
      }

      id = R.id.edtLoginActiveCode;
      TextInputEditText edtLoginActiveCode = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginActiveCode == null) {
        break missingId;
      }

      id = R.id.imgQrCode;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.txtActiveCode;
      TextInputLayout txtActiveCode = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveCode == null) {
        break missingId;
      }

      id = R.id.txtLegalMsg;
      TextView txtLegalMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtLegalMsg == null) {
        break missingId;
      }

      id = R.id.txtQRLink;
      TextView txtQRLink = ViewBindings.findChildViewById(rootView, id);
      if (txtQRLink == null) {
        break missingId;
      }

      id = R.id.txtScanQr;
      TextView txtScanQr = ViewBindings.findChildViewById(rootView, id);
      if (txtScanQr == null) {
        break missingId;
      }

      id = R.id.txtScanQrMsg;
      TextView txtScanQrMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtScanQrMsg == null) {
        break missingId;
      }

      id = R.id.txtSteps;
      TextView txtSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtSteps == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentActivateDeviceLoginBinding((ConstraintLayout) rootView, btnLoginCodeSubmit,
          btnLoginSkip, edtLoginActiveCode, imgQrCode, txtActiveCode, txtLegalMsg, txtQRLink,
          txtScanQr, txtScanQrMsg, txtSteps, viewDivider);
    }
    // Reached only through a break, so id is the first lookup that came back null; for example, if
    // txtQRLink is absent, the six earlier lookups succeeded and the message carries txtQRLink's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
