/*
 * Wraps an inflated layout_details_setting tree so callers reach its seventeen named child views
 * as typed fields instead of repeated id lookups. Inflation always builds the tree unattached,
 * optionally adds it to the parent, and hands it to bind. bind looks up each id in a fixed order
 * and stops at the first absent view with an exception naming that id. The constructor only stores
 * what bind found, so every field of a binding produced by bind is set once and non-null. The root
 * doubles as the layout returned through both getters.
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

/**
 * The ViewBinding class for the layout_details_setting.xml layout file.
 */
public final class SettingDetailsBinding implements ViewBinding {
    /**
     * The root layout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The constructor parameters named imgX, layoutX and txtX land in fields with the words
     * reordered; for example, imgDownSelector becomes downSelectorImage.
     */
    @NonNull
    public final ImageView downSelectorImage;

    @NonNull
    public final ImageView exitImage;

    @NonNull
    public final ImageView leftCategoryImage;

    @NonNull
    public final ImageView menuImage;

    /**
     * Typed TextView although its id is imgOk; it is a separate view from okText, which holds
     * txtOk.
     */
    @NonNull
    public final TextView okButton;

    @NonNull
    public final ImageView rightCategoryImage;

    @NonNull
    public final ImageView upSelectorImage;

    /**
     * The five layout fields are plain View, so bind accepts any view type under those ids. For
     * the image and text fields, a view of the wrong type fails with ClassCastException.
     */
    @NonNull
    public final View categoryLayout;

    @NonNull
    public final View exitLayout;

    @NonNull
    public final View menuLayout;

    @NonNull
    public final View okLayout;

    @NonNull
    public final View selectorLayout;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView exitText;

    @NonNull
    public final TextView menuText;

    @NonNull
    public final TextView okText;

    @NonNull
    public final TextView selectorText;

    /**
     * Takes the root first, then the views in the same order bind looks them up. Arguments are
     * positional, so swapping two of the same type still compiles.
     */
    public SettingDetailsBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final ImageView imgDownSelector,
            @NonNull final ImageView imgExit,
            @NonNull final ImageView imgLeftCategory,
            @NonNull final ImageView imgMenu,
            @NonNull final TextView imgOk,
            @NonNull final ImageView imgRightCategory,
            @NonNull final ImageView imgUpSelector,
            @NonNull final View layoutCategory,
            @NonNull final View layoutExit,
            @NonNull final View layoutMenu,
            @NonNull final View layoutOk,
            @NonNull final View layoutSelector,
            @NonNull final TextView txtCategory,
            @NonNull final TextView txtExit,
            @NonNull final TextView txtMenu,
            @NonNull final TextView txtOk,
            @NonNull final TextView txtSelector
    ) {
        this.root = root;
        this.downSelectorImage = imgDownSelector;
        this.exitImage = imgExit;
        this.leftCategoryImage = imgLeftCategory;
        this.menuImage = imgMenu;
        this.okButton = imgOk;
        this.rightCategoryImage = imgRightCategory;
        this.upSelectorImage = imgUpSelector;
        this.categoryLayout = layoutCategory;
        this.exitLayout = layoutExit;
        this.menuLayout = layoutMenu;
        this.okLayout = layoutOk;
        this.selectorLayout = layoutSelector;
        this.categoryText = txtCategory;
        this.exitText = txtExit;
        this.menuText = txtMenu;
        this.okText = txtOk;
        // Fields are final and assigned only here, so a binding never switches to other views; a
        // rebuilt layout needs a new bind call.
        this.selectorText = txtSelector;
    }

    /**
     * Gets the root layout.
     *
     * @return The root layout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        // Same object as getRoot, typed as ConstraintLayout for callers that need layout methods.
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
        // Satisfies ViewBinding, whose contract only promises a View.
        return root;
    }

    /**
     * Inflates the layout.
     *
     * @param inflater The inflater.
     * @return the layout binding instance.
     */
    @NonNull
    public static SettingDetailsBinding inflate(
            @NonNull final LayoutInflater inflater
    ) {
        // With no parent, there are no parent layout params and nothing to attach to.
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
    public static SettingDetailsBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflates with attach false and adds the view by hand afterwards. This way parent still
        // supplies layout params, while root stays the inflated layout itself rather than the
        // parent that inflate would return on attach.
        final View root = inflater.inflate(R.layout.layout_details_setting, parent, false);
        if (attachToParent) {
            // With attachToParent true and parent null, this throws NullPointerException, so those
            // two arguments must agree.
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
    public static SettingDetailsBinding bind(
            @NonNull final View rootView
    ) {
        // One variable is reused for every lookup, so the failure path reports the id that was
        // just missing.
        int id;

        id = R.id.imgDownSelector;
        // findChildViewById searches the children of rootView, not rootView itself, and returns
        // null when nothing matches.
        final ImageView imgDownSelector = ViewBindings.findChildViewById(rootView, id);
        if (imgDownSelector == null) {
            // Returning the helper's result lets the method end here in the compiler's view; the
            // helper always throws, so no later lookup runs.
            return throwMissingView(rootView, id);
        }

        id = R.id.imgExit;
        final ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
        if (imgExit == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.imgLeftCategory;
        final ImageView imgLeftCategory = ViewBindings.findChildViewById(rootView, id);
        if (imgLeftCategory == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.imgMenu;
        final ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
        if (imgMenu == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.imgOk;
        // Same id-prefix mismatch as the okButton field: the view must be a TextView, or this
        // assignment throws ClassCastException.
        final TextView imgOk = ViewBindings.findChildViewById(rootView, id);
        if (imgOk == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.imgRightCategory;
        final ImageView imgRightCategory = ViewBindings.findChildViewById(rootView, id);
        if (imgRightCategory == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.imgUpSelector;
        final ImageView imgUpSelector = ViewBindings.findChildViewById(rootView, id);
        if (imgUpSelector == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.layoutCategory;
        final View layoutCategory = ViewBindings.findChildViewById(rootView, id);
        if (layoutCategory == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.layoutExit;
        final View layoutExit = ViewBindings.findChildViewById(rootView, id);
        if (layoutExit == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.layoutMenu;
        final View layoutMenu = ViewBindings.findChildViewById(rootView, id);
        if (layoutMenu == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.layoutOk;
        final View layoutOk = ViewBindings.findChildViewById(rootView, id);
        if (layoutOk == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.layoutSelector;
        final View layoutSelector = ViewBindings.findChildViewById(rootView, id);
        if (layoutSelector == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.txtCategory;
        final TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
        if (txtCategory == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.txtExit;
        final TextView txtExit = ViewBindings.findChildViewById(rootView, id);
        if (txtExit == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.txtMenu;
        final TextView txtMenu = ViewBindings.findChildViewById(rootView, id);
        if (txtMenu == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.txtOk;
        final TextView txtOk = ViewBindings.findChildViewById(rootView, id);
        if (txtOk == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.txtSelector;
        final TextView txtSelector = ViewBindings.findChildViewById(rootView, id);
        if (txtSelector == null) {
            return throwMissingView(rootView, id);
        }

        // The root cast throws ClassCastException if the layout's top element is not a
        // ConstraintLayout, and only after all seventeen lookups have already succeeded.
        return new SettingDetailsBinding(
                (ConstraintLayout) rootView,
                imgDownSelector,
                imgExit,
                imgLeftCategory,
                imgMenu,
                imgOk,
                imgRightCategory,
                imgUpSelector,
                layoutCategory,
                layoutExit,
                layoutMenu,
                layoutOk,
                layoutSelector,
                txtCategory,
                txtExit,
                txtMenu,
                txtOk,
                txtSelector
        );
    }

    /**
     * Throws for a required view that the layout does not contain.
     *
     * @param rootView The root view.
     * @param id       The id of the missing view.
     * @return never returns normally.
     */
    private static SettingDetailsBinding throwMissingView(final View rootView, final int id) {
        // Turns the numeric id into its full resource name so the message identifies the view,
        // such as the entry for R.id.txtExit.
        final String resourceName = rootView.getResources().getResourceName(id);
        // Unchecked, so it reaches whichever code called inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
