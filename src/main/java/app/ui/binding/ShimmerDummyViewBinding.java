/*
 * Binds the shimmer_dummy_view layout into final fields. The layout is a ConstraintLayout holding
 * name, type, year, duration and description text views, two watch text views and a Group. inflate
 * builds the tree and delegates to bind, which looks up the eight children by id in a fixed order.
 * bind either returns a complete binding or throws NullPointerException naming the first id it
 * could not find. The root is never matched as a child; it is only cast when the binding is
 * constructed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gm.easy.player.R;

public final class ShimmerDummyViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView btnWatchNow;
    @NonNull
    public final TextView btnWatchTrailer;
    /**
     * A ConstraintLayout Group is a helper view with no content of its own. Setting its visibility
     * applies to the views it references, so one call can show or hide that whole set.
     */
    @NonNull
    public final Group groupShimmerView;
    @NonNull
    public final TextView txtDescription1;
    @NonNull
    public final TextView txtDuration;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtReleaseYear;
    @NonNull
    public final TextView txtType;
    public ShimmerDummyViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnWatchNow,
            @NonNull TextView btnWatchTrailer, @NonNull Group groupShimmerView,
            @NonNull TextView txtDescription1, @NonNull TextView txtDuration,
            @NonNull TextView txtName, @NonNull TextView txtReleaseYear, @NonNull TextView txtType) {
        this.rootView = rootView;
        this.btnWatchNow = btnWatchNow;
        this.btnWatchTrailer = btnWatchTrailer;
        this.groupShimmerView = groupShimmerView;
        this.txtDescription1 = txtDescription1;
        this.txtDuration = txtDuration;
        this.txtName = txtName;
        this.txtReleaseYear = txtReleaseYear;
        this.txtType = txtType;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ShimmerDummyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ShimmerDummyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the returned View is the layout root rather
        // than parent. Attaching happens in the addView call below, which fails if attachToParent
        // is true and parent is null.
        View root = inflater.inflate(R.layout.shimmer_dummy_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ShimmerDummyViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is not found.
        int id;
        missingId: {
            id = R.id.btnWatchNow;
            TextView btnWatchNow = ViewBindings.findChildViewById(rootView, id);
            if (btnWatchNow == null) {
                break missingId;
            }
            id = R.id.btnWatchTrailer;
            TextView btnWatchTrailer = ViewBindings.findChildViewById(rootView, id);
            if (btnWatchTrailer == null) {
                break missingId;
            }
            id = R.id.groupShimmerView;
            // Group is found like any other child because it is a View in the hierarchy, even
            // though it draws nothing.
            Group groupShimmerView = ViewBindings.findChildViewById(rootView, id);
            if (groupShimmerView == null) {
                break missingId;
            }
            id = R.id.txtDescription1;
            TextView txtDescription1 = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription1 == null) {
                break missingId;
            }
            id = R.id.txtDuration;
            TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
            if (txtDuration == null) {
                break missingId;
            }
            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }
            id = R.id.txtReleaseYear;
            TextView txtReleaseYear = ViewBindings.findChildViewById(rootView, id);
            if (txtReleaseYear == null) {
                break missingId;
            }
            id = R.id.txtType;
            TextView txtType = ViewBindings.findChildViewById(rootView, id);
            if (txtType == null) {
                break missingId;
            }
            // The ConstraintLayout cast happens only here, after all eight lookups pass. A missing
            // child is therefore reported before a root of the wrong type would raise
            // ClassCastException.
            return new ShimmerDummyViewBinding((ConstraintLayout) rootView, btnWatchNow, btnWatchTrailer, groupShimmerView, txtDescription1, txtDuration, txtName, txtReleaseYear, txtType);
        }
        // For example, if txtName alone is absent, the five lookups before it pass, id holds
        // R.id.txtName, and the message names it in package:id/txtName form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
