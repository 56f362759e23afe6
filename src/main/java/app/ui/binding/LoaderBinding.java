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

import com.airbnb.lottie.LottieAnimationView;
import com.gm.easy.player.R;

/**
 * The ViewBinding class for the layout_loader.xml layout file.
 */
public final class LoaderBinding implements ViewBinding {
    /**
     * The root layout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final TextView loaderText;

    /**
     * Stores views as given. bind is the path that checks they exist.
     */
    public LoaderBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final LottieAnimationView animation,
            @NonNull final TextView loaderText
    ) {
        this.root = root;
        this.animation = animation;
        this.loaderText = loaderText;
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
    public static LoaderBinding inflate(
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
    public static LoaderBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent only supplies layout params. Attaching is done below so bind gets the loader
        // root, and a true attachToParent requires a non-null parent.
        final View root = inflater.inflate(R.layout.layout_loader, parent, false);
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
    public static LoaderBinding bind(
            @NonNull final View rootView
    ) {
        int id;

        // Looks up id animation_view, which is stored in the field named animation. A missing view
        // stops bind here, before txtLoader is checked.
        id = R.id.animation_view;
        // The result is cast to LottieAnimationView, so a view of another class in the layout
        // throws ClassCastException.
        final LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
        if (animationView == null) {
            return throwMissingView(rootView, id);
        }

        id = R.id.txtLoader;
        final TextView txtLoader = ViewBindings.findChildViewById(rootView, id);
        if (txtLoader == null) {
            return throwMissingView(rootView, id);
        }

        // The root must be a ConstraintLayout or this cast throws.
        return new LoaderBinding(
                (ConstraintLayout) rootView,
                animationView,
                txtLoader
        );
    }

    /**
     * Throws for a required view that the layout does not contain.
     *
     * @param rootView The root view.
     * @param id       The id of the missing view.
     * @return never returns normally.
     */
    private static LoaderBinding throwMissingView(final View rootView, final int id) {
        // Always throws. The return type lets bind use return on each missing-view branch.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
