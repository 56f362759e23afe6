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

/**
 * The ViewBinding class for the row_select_language.xml layout file.
 */
public final class LanguageRowBinding implements ViewBinding {
    /**
     * The root layout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView languageSelectorImage;

    @NonNull
    public final ConstraintLayout languageLayout;

    @NonNull
    public final TextView languageTitleText;

    /**
     * When built by bind, root and layoutLanguage are the same view. The constructor does not
     * check this.
     */
    public LanguageRowBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final ImageView imgLanguageSelector,
            @NonNull final ConstraintLayout layoutLanguage,
            @NonNull final TextView txtLanguageTitle
    ) {
        this.root = root;
        this.languageSelectorImage = imgLanguageSelector;
        this.languageLayout = layoutLanguage;
        this.languageTitleText = txtLanguageTitle;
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
    public static LanguageRowBinding inflate(
            @NonNull final LayoutInflater inflater
    ) {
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
    public static LanguageRowBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent only supplies layout params. Attaching is done below so bind gets the row
        // root, not the parent, and a true attachToParent requires a non-null parent.
        final View root = inflater.inflate(R.layout.row_select_language, parent, false);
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
    public static LanguageRowBinding bind(
            @NonNull final View rootView
    ) {
        int id;

        id = R.id.imgLanguageSelector;
        final ImageView imgLanguageSelector = ViewBindings.findChildViewById(rootView, id);
        if (imgLanguageSelector == null) {
            return throwMissingView(rootView, id);
        }

        // The root itself serves as layoutLanguage. findChildViewById skips rootView, so the root
        // is taken by cast instead of looked up. A root that is not a ConstraintLayout throws
        // ClassCastException here, before txtLanguageTitle is checked.
        final ConstraintLayout layoutLanguage = (ConstraintLayout) rootView;

        id = R.id.txtLanguageTitle;
        final TextView txtLanguageTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtLanguageTitle == null) {
            return throwMissingView(rootView, id);
        }

        // root and languageLayout receive the same object, so changes through either field affect
        // the same view.
        return new LanguageRowBinding(
                layoutLanguage,
                imgLanguageSelector,
                layoutLanguage,
                txtLanguageTitle
        );
    }

    /**
     * Throws for a required view that the layout does not contain.
     *
     * @param rootView The root view.
     * @param id       The id of the missing view.
     * @return never returns normally.
     */
    private static LanguageRowBinding throwMissingView(final View rootView, final int id) {
        // Always throws. The return type lets bind return its result on each missing-view branch.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
