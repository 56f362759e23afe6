/*
 * Binds the views of the fragment_parental_control_password layout into final fields of one
 * object: a password input inside its input layout, a title, and submit and cancel text views.
 * inflate builds the tree and calls bind. bind casts the root to ConstraintLayout, looks up the
 * remaining views by id in order, and throws with the first absent id. activityMain and rootView
 * end up as the same instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gm.easy.player.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ParentalControlPasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout activityMain;
    @NonNull
    public final TextView btnPCPwdCancel;
    @NonNull
    public final TextView btnPCPwdSubmit;
    @NonNull
    public final TextInputEditText edtPCPwd;
    @NonNull
    public final TextView txtChangePwdTitle;
    /**
     * txtPCPwd is the TextInputLayout wrapper around edtPCPwd. Material hint and error display are
     * carried by this wrapper, while the typed text lives in edtPCPwd.
     */
    @NonNull
    public final TextInputLayout txtPCPwd;
    public ParentalControlPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activityMain, @NonNull TextView btnPCPwdCancel,
            @NonNull TextView btnPCPwdSubmit, @NonNull TextInputEditText edtPCPwd,
            @NonNull TextView txtChangePwdTitle, @NonNull TextInputLayout txtPCPwd) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.btnPCPwdCancel = btnPCPwdCancel;
        this.btnPCPwdSubmit = btnPCPwdSubmit;
        this.edtPCPwd = edtPCPwd;
        this.txtChangePwdTitle = txtChangePwdTitle;
        this.txtPCPwd = txtPCPwd;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the returned View is the layout root.
        // Attaching is done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_parental_control_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ParentalControlPasswordBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is not found.
        int id;
        missingId: {
            // The root itself serves as activityMain and is taken by cast before any lookup. A
            // root that is not a ConstraintLayout therefore fails with ClassCastException before
            // any missing id could be reported.
            ConstraintLayout activityMain = (ConstraintLayout) rootView;
            id = R.id.btnPCPwdCancel;
            TextView btnPCPwdCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnPCPwdCancel == null) {
                break missingId;
            }
            id = R.id.btnPCPwdSubmit;
            TextView btnPCPwdSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnPCPwdSubmit == null) {
                break missingId;
            }
            id = R.id.edtPCPwd;
            TextInputEditText edtPCPwd = ViewBindings.findChildViewById(rootView, id);
            if (edtPCPwd == null) {
                break missingId;
            }
            id = R.id.txtChangePwdTitle;
            TextView txtChangePwdTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtChangePwdTitle == null) {
                break missingId;
            }
            id = R.id.txtPCPwd;
            TextInputLayout txtPCPwd = ViewBindings.findChildViewById(rootView, id);
            if (txtPCPwd == null) {
                break missingId;
            }
            return new ParentalControlPasswordBinding((ConstraintLayout) rootView, activityMain,
                    btnPCPwdCancel, btnPCPwdSubmit, edtPCPwd, txtChangePwdTitle, txtPCPwd);
        }
        // For example, with edtPCPwd absent, the two button lookups pass, id holds R.id.edtPCPwd,
        // and the exception message carries its resource name in package:id/edtPCPwd form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
