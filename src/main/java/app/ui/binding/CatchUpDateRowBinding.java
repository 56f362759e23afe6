/*
 * Holds typed references to a row layout whose root ConstraintLayout contains one date text view.
 * Both inflate overloads inflate the layout unattached, optionally add it to the parent, then pass
 * the root to bind. bind looks up the text view and either builds the binding or throws, naming
 * the missing id.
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

public final class CatchUpDateRowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    @SuppressWarnings("ViewConstructor")
    public final ConstraintLayout layoutCatchUpDate;
    @NonNull
    @SuppressWarnings("ViewConstructor")
    public final TextView txtCatchUpDate;

    public CatchUpDateRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutCatchUpDate, @NonNull TextView txtCatchUpDate) {
        this.rootView = rootView;
        this.layoutCatchUpDate = layoutCatchUpDate;
        this.txtCatchUpDate = txtCatchUpDate;
    }

    @NonNull
    public static CatchUpDateRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatchUpDateRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.row_catchup_date, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatchUpDateRowBinding bind(@NonNull View rootView) {
        // The root itself serves as layoutCatchUpDate, so rootView and layoutCatchUpDate refer to
        // the same view.
        ConstraintLayout layoutCatchUpDate = (ConstraintLayout) rootView;

        TextView txtCatchUpDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCatchUpDate);

        if (txtCatchUpDate == null) {
            // Turns the numeric id into its resource name so the exception reports which view the
            // layout lacks.
            String missingId = rootView.getResources().getResourceName(R.id.txtCatchUpDate);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new CatchUpDateRowBinding((ConstraintLayout) rootView, layoutCatchUpDate, txtCatchUpDate);
        }
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
