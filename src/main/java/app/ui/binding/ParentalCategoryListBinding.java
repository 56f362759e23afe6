package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gm.easy.player.R;

/**
 * The ViewBinding class for the fragment_parental_control_category_list.xml layout file.
 */
public final class ParentalCategoryListBinding implements ViewBinding {
    /**
     * The root layout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView liveTvTab;

    @NonNull
    public final TextView movieTab;

    @NonNull
    public final TextView seriesTab;

    @NonNull
    public final VerticalGridView vgvPCLiveTv;

    @NonNull
    public final VerticalGridView vgvPCMovie;

    @NonNull
    public final VerticalGridView vgvPCSeries;

    /**
     * Takes views already resolved by bind, in the same order as the fields. No checks are made
     * here.
     */
    public ParentalCategoryListBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final TextView tabLiveTv,
            @NonNull final TextView tabMovie,
            @NonNull final TextView tabSeries,
            @NonNull final VerticalGridView vgvPCLiveTv,
            @NonNull final VerticalGridView vgvPCMovie,
            @NonNull final VerticalGridView vgvPCSeries
    ) {
        this.root = root;
        this.liveTvTab = tabLiveTv;
        this.movieTab = tabMovie;
        this.seriesTab = tabSeries;
        this.vgvPCLiveTv = vgvPCLiveTv;
        this.vgvPCMovie = vgvPCMovie;
        this.vgvPCSeries = vgvPCSeries;
    }

    /**
     * Gets the root layout.
     *
     * @return The root layout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return root;
    }

    /**
     * Gets the root layout.
     *
     * @return The root layout.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates the layout.
     *
     * @param inflater The inflater.
     * @return the layout binding instance.
     */
    @NonNull
    public static ParentalCategoryListBinding inflate(
            @NonNull final LayoutInflater inflater
    ) {
        // With no parent, layout_* attributes on the root are dropped until it is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout.
     *
     * @param inflater  The inflater.
     * @param parent    The parent view group or null.
     * @param attachToParent Whether to attach the layout to the parent.
     * @return the layout binding instance.
     */
    @NonNull
    public static ParentalCategoryListBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Passes the parent only for layout params. Attaching happens below so bind receives this
        // layout's root rather than the parent.
        final View root = inflater.inflate(R.layout.fragment_parental_control_category_list, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view.
     *
     * @param rootView The root view.
     * @return the layout binding instance.
     */
    @NonNull
    public static ParentalCategoryListBinding bind(
            @NonNull final View rootView
    ) {
        // Reused for each lookup so the failure message names the view that was missing.
        int id;

        // Lookups stop at the first missing view in this order. Each result is cast to the
        // variable's type, so a tab that is not a TextView fails with ClassCastException.
        id = R.id.tabLiveTv;
        final TextView tabLiveTv = ViewBindings.findChildViewById(rootView, id);
        if (tabLiveTv == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.tabMovie;
        final TextView tabMovie = ViewBindings.findChildViewById(rootView, id);
        if (tabMovie == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.tabSeries;
        final TextView tabSeries = ViewBindings.findChildViewById(rootView, id);
        if (tabSeries == null) {
            return throwMissingView(rootView, id);
        }

        // All three grids must exist for the binding to be built.
        id = R.id.vgvPCLiveTv;
        final VerticalGridView vgvPCLiveTv = ViewBindings.findChildViewById(rootView, id);
        if (vgvPCLiveTv == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.vgvPCMovie;
        final VerticalGridView vgvPCMovie = ViewBindings.findChildViewById(rootView, id);
        if (vgvPCMovie == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.vgvPCSeries;
        final VerticalGridView vgvPCSeries = ViewBindings.findChildViewById(rootView, id);
        if (vgvPCSeries == null) {
            return throwMissingView(rootView, id);
        }

        // The root must be a ConstraintLayout. This cast runs only after all six children were
        // found.
        return new ParentalCategoryListBinding(
                (ConstraintLayout) rootView,
                tabLiveTv,
                tabMovie,
                tabSeries,
                vgvPCLiveTv,
                vgvPCMovie,
                vgvPCSeries
        );
    }

    /**
     * Throws for a required view that the layout does not contain.
     *
     * @param rootView The root view.
     * @param id       The id of the missing view.
     * @return never returns normally.
     */
    private static ParentalCategoryListBinding throwMissingView(final View rootView, final int id) {
        // Always throws. It is declared with a return type so bind can return it on each branch.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
