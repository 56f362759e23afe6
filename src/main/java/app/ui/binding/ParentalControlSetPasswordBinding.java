/*
 * Holds typed references to a password form with a title, two text inputs each wrapped in an input
 * layout, and cancel and submit buttons. inflate creates the layout unattached, optionally adds it
 * to the parent, and hands the root to bind. bind looks up each required child in turn. On the
 * first one missing, it leaves a labelled block carrying that child's id, so a single throw site
 * can report it by resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ParentalControlSetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final TextView btnPCSetPwdCancel;

  @NonNull
  public final TextView btnPCSetPwdSubmit;

  @NonNull
  public final TextInputEditText edtPCSetConfirmPwd;

  @NonNull
  public final TextInputEditText edtPCSetPwd;

  @NonNull
  public final TextInputLayout txtPCSetConfirmPwd;

  @NonNull
  public final TextInputLayout txtPCSetPwd;

  @NonNull
  public final TextView txtSetPwdTitle;

  public ParentalControlSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull TextView btnPCSetPwdCancel,
      @NonNull TextView btnPCSetPwdSubmit, @NonNull TextInputEditText edtPCSetConfirmPwd,
      @NonNull TextInputEditText edtPCSetPwd, @NonNull TextInputLayout txtPCSetConfirmPwd,
      @NonNull TextInputLayout txtPCSetPwd, @NonNull TextView txtSetPwdTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnPCSetPwdCancel = btnPCSetPwdCancel;
    this.btnPCSetPwdSubmit = btnPCSetPwdSubmit;
    this.edtPCSetConfirmPwd = edtPCSetConfirmPwd;
    this.edtPCSetPwd = edtPCSetPwd;
    this.txtPCSetConfirmPwd = txtPCSetConfirmPwd;
    this.txtPCSetPwd = txtPCSetPwd;
    this.txtSetPwdTitle = txtSetPwdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentalControlSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentalControlSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parental_control_set_password, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalControlSetPasswordBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The root doubles as activityMain, so both fields point to the same ConstraintLayout.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that after a break it still holds the id of the view
      // not found; for example, a layout lacking the submit button exits with id equal to
      // R.id.btnPCSetPwdSubmit.
      id = R.id.btnPCSetPwdCancel;
      TextView btnPCSetPwdCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPCSetPwdCancel == null) {
        break missingId;
      }

      id = R.id.btnPCSetPwdSubmit;
      TextView btnPCSetPwdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnPCSetPwdSubmit == null) {
        break missingId;
      }

      id = R.id.edtPCSetConfirmPwd;
      // The lookups run in field order, so when several views are missing the error names only the
      // first of them in this sequence.
      TextInputEditText edtPCSetConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtPCSetConfirmPwd == null) {
        break missingId;
      }

      id = R.id.edtPCSetPwd;
      TextInputEditText edtPCSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtPCSetPwd == null) {
        break missingId;
      }

      id = R.id.txtPCSetConfirmPwd;
      // Each TextInputLayout is looked up by its own id, separately from the edit text inside it.
      TextInputLayout txtPCSetConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtPCSetConfirmPwd == null) {
        break missingId;
      }

      id = R.id.txtPCSetPwd;
      TextInputLayout txtPCSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtPCSetPwd == null) {
        break missingId;
      }

      id = R.id.txtSetPwdTitle;
      TextView txtSetPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPwdTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; returning here skips the throw below.
      return new ParentalControlSetPasswordBinding((ConstraintLayout) rootView, activityMain,
          btnPCSetPwdCancel, btnPCSetPwdSubmit, edtPCSetConfirmPwd, edtPCSetPwd,
          txtPCSetConfirmPwd, txtPCSetPwd, txtSetPwdTitle);
    }
    // Runs only after a break, when id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
