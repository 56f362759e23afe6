/*
 * Holds typed references to the views of the fragment_parental_control_change_password layout, so
 * callers avoid repeated lookups. inflate builds the view tree and passes its root to bind. bind
 * finds each required child by id and either returns a filled binding or throws an exception
 * naming the first id it could not find. The result never changes once built, and getRoot returns
 * the same ConstraintLayout that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gm.easy.player.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once by the constructor; within this class, bind is the only caller
 * of that constructor.
 */
public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChangePwdCancel;

  @NonNull
  public final TextView btnChangePwdSubmit;

  @NonNull
  public final TextInputEditText edtConfirmNewPwd;

  @NonNull
  public final TextInputEditText edtNewPwd;

  @NonNull
  public final TextInputEditText edtOldPwd;

  @NonNull
  public final TextView txtChangePwdTitle;

  @NonNull
  public final TextInputLayout txtConfirmNewPwd;

  @NonNull
  public final TextInputLayout txtNewPwd;

  @NonNull
  public final TextInputLayout txtOldPwd;

  public ChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChangePwdCancel, @NonNull TextView btnChangePwdSubmit,
      @NonNull TextInputEditText edtConfirmNewPwd, @NonNull TextInputEditText edtNewPwd,
      @NonNull TextInputEditText edtOldPwd, @NonNull TextView txtChangePwdTitle,
      @NonNull TextInputLayout txtConfirmNewPwd, @NonNull TextInputLayout txtNewPwd,
      @NonNull TextInputLayout txtOldPwd) {
    this.rootView = rootView;
    this.btnChangePwdCancel = btnChangePwdCancel;
    this.btnChangePwdSubmit = btnChangePwdSubmit;
    this.edtConfirmNewPwd = edtConfirmNewPwd;
    this.edtNewPwd = edtNewPwd;
    this.edtOldPwd = edtOldPwd;
    this.txtChangePwdTitle = txtChangePwdTitle;
    this.txtConfirmNewPwd = txtConfirmNewPwd;
    this.txtNewPwd = txtNewPwd;
    this.txtOldPwd = txtOldPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater builds no parent layout params and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach. The root is added by hand
    // below so that bind gets the inflated layout root, not the parent that inflate(..., true)
    // would return. Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_parental_control_change_password, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this labeled block leaves id
    // naming the missing view. The checks run in a fixed order, and only the first absent view is
    // reported.
    missingId: {
      id = R.id.btnChangePwdCancel;
      TextView btnChangePwdCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnChangePwdCancel == null) {
        break missingId;
      }

      id = R.id.btnChangePwdSubmit;
      TextView btnChangePwdSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnChangePwdSubmit == null) {
        break missingId;
      }

      id = R.id.edtConfirmNewPwd;
      TextInputEditText edtConfirmNewPwd = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.edtNewPwd;
      TextInputEditText edtNewPwd = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtNewPwd == null) {
        break missingId;
      }

      id = R.id.edtOldPwd;
      TextInputEditText edtOldPwd = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtOldPwd == null) {
        break missingId;
      }

      id = R.id.txtChangePwdTitle;
      TextView txtChangePwdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChangePwdTitle == null) {
        break missingId;
      }

      id = R.id.txtConfirmNewPwd;
      TextInputLayout txtConfirmNewPwd = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.txtNewPwd;
      TextInputLayout txtNewPwd = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtNewPwd == null) {
        break missingId;
      }

      id = R.id.txtOldPwd;
      TextInputLayout txtOldPwd = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtOldPwd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException instead of the missing-id error.
      return new ChangePasswordBinding((ConstraintLayout) rootView, btnChangePwdCancel,
          btnChangePwdSubmit, edtConfirmNewPwd, edtNewPwd, edtOldPwd, txtChangePwdTitle,
          txtConfirmNewPwd, txtNewPwd, txtOldPwd);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, if
    // edtNewPwd is absent, the block stops at the fourth lookup and the message ends with that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
