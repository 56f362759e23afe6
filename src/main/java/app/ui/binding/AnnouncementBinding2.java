/*
 * Holds direct references to the views of the announcement layout so callers can reach them
 * without repeated lookups. The inflateView overloads inflate R.layout.fragment_announcement and
 * pass its root to bindView. bindView searches for six child views by id and either builds the
 * binding or throws, naming the first id it could not find. The constructor stores views as given,
 * so bindView is the path that ensures every field is non-null. The root is cast to
 * ConstraintLayout, and getRoot and getRootLayout return that same view.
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

public final class AnnouncementBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bgView;

    @NonNull
    public final ImageView imageAnnouncement;

    @NonNull
    public final ImageView imageAnnouncementPlaceholder;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    public AnnouncementBinding2(@NonNull ConstraintLayout rootView, @NonNull View bgView,
            @NonNull ImageView imageAnnouncement, @NonNull ImageView imageAnnouncementPlaceholder,
            @NonNull TextView tvDescription, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.imageAnnouncement = imageAnnouncement;
        this.imageAnnouncementPlaceholder = imageAnnouncementPlaceholder;
        this.tvDescription = tvDescription;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {return rootView;}

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AnnouncementBinding2 inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // container itself.
        return inflateView(inflater, null, false);
    }

    @NonNull
    public static AnnouncementBinding2 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so the returned root is
        // always the layout's own top view rather than parent; with attachToParent true, parent
        // must be non-null or addView cannot be called.
        View root = inflater.inflate(R.layout.fragment_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

    @NonNull
    public static AnnouncementBinding2 bindView(@NonNull View rootView) {
        int id;
        // Each step records its id before searching, so a break leaves id naming the view that was
        // missing; lookups run in field order and stop at the first miss.
        missingId: {
            id = R.id.bgView;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.imageAnnouncement;
            ImageView imageAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (imageAnnouncement == null) {
                break missingId;
            }

            id = R.id.imageAnnouncementPlaceholder;
            ImageView imageAnnouncementPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (imageAnnouncementPlaceholder == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
            return new AnnouncementBinding2((ConstraintLayout) rootView, bgView,
                    imageAnnouncement, imageAnnouncementPlaceholder, tvDescription, tvTime,
                    tvTitle);
        }
        // getResourceName turns the numeric id of the missing view into its full resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
