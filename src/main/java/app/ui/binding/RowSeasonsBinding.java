/*
 * View binding for the row_seasons layout: a constraint layout root with a title text and two side
 * views. inflate creates the tree without attaching it, then adds it to the parent if asked. bind
 * checks the three children by ID and either returns the binding or throws a NullPointerException
 * naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gm.easy.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowSeasonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * layoutSeason is not a separate child; bind assigns the root itself to it, so it and rootView
     * hold the same object.
     */
    @NonNull
    public final ConstraintLayout layoutSeason;

    @NonNull
    public final TextView txtSeasonTitle;

    @NonNull
    public final View viewSeasonLeft;

    @NonNull
    public final View viewSeasonRight;

    public RowSeasonsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutSeason, @NonNull TextView txtSeasonTitle,
            @NonNull View viewSeasonLeft, @NonNull View viewSeasonRight) {
        this.rootView = rootView;
        this.layoutSeason = layoutSeason;
        this.txtSeasonTitle = txtSeasonTitle;
        this.viewSeasonLeft = viewSeasonLeft;
        this.viewSeasonRight = viewSeasonRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSeasonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSeasonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params and the add is done
        // explicitly below. A true attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.row_seasons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSeasonsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        missingId: {
            // The root is cast without an ID lookup, so a root of another type throws
            // ClassCastException before any child is checked.
            ConstraintLayout layoutSeason = (ConstraintLayout) rootView;

            id = R.id.txtSeasonTitle;
            TextView txtSeasonTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSeasonTitle == null) {
                break missingId;
            }

            id = R.id.viewSeasonLeft;
            View viewSeasonLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewSeasonLeft == null) {
                break missingId;
            }

            id = R.id.viewSeasonRight;
            View viewSeasonRight = ViewBindings.findChildViewById(rootView, id);
            if (viewSeasonRight == null) {
                break missingId;
            }

            // rootView is cast again here and also passed as layoutSeason, so the two fields refer
            // to one view.
            return new RowSeasonsBinding((ConstraintLayout) rootView, layoutSeason, txtSeasonTitle,
                    viewSeasonLeft, viewSeasonRight);
        }
        // For example, if only viewSeasonLeft is missing, the title lookup succeeds and the break
        // leaves id at R.id.viewSeasonLeft, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
