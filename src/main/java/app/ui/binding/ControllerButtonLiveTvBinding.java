/*
 * Wraps the live TV controller button layout as a view binding. inflate builds the layout and
 * passes its root to bind, which looks up each child by id and casts it to its expected widget
 * type. Only once all of them are found does bind keep them in the final fields of a new instance.
 * Each of the nine buttons (EPG, channel list, parental control, ratio, record, reminder,
 * schedule, subtitle and favorite) has a FrameLayout container, an ImageView icon and a TextView
 * label. Nothing here changes the views after binding; callers read the fields directly.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gm.easy.player.R;

public final class ControllerButtonLiveTvBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The layout's root, returned by both getRoot and getConstraintRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * bind finds this under the id imgEpg and casts it to FrameLayout. The other containers
     * likewise use ids without the Icon suffix, and their matching icons use the same ids with
     * Icon added.
     */
    @NonNull
    public final FrameLayout epgContainer;

    @NonNull
    public final FrameLayout channelListContainer;

    @NonNull
    public final ImageView channelListIcon;

    @NonNull
    public final ImageView epgIcon;

    @NonNull
    public final FrameLayout parentControlContainer;

    @NonNull
    public final ImageView parentControlIcon;

    @NonNull
    public final FrameLayout ratioContainer;

    @NonNull
    public final ImageView ratioIcon;

    @NonNull
    public final FrameLayout recordContainer;

    @NonNull
    public final ImageView recordIcon;

    @NonNull
    public final FrameLayout reminderContainer;

    @NonNull
    public final ImageView reminderIcon;

    @NonNull
    public final FrameLayout scheduleContainer;

    @NonNull
    public final ImageView scheduleIcon;

    @NonNull
    public final FrameLayout subtitleContainer;

    @NonNull
    public final ImageView subtitleIcon;

    @NonNull
    public final FrameLayout favoriteEpgContainer;

    @NonNull
    public final ImageView favoriteEpgIcon;

    @NonNull
    public final TextView epgText;

    @NonNull
    public final TextView channelListText;

    @NonNull
    public final TextView favoriteText;

    /**
     * Holds the view found under txtEpgParentLock, the label of the parental control button.
     */
    @NonNull
    public final TextView parentLockText;

    @NonNull
    public final TextView ratioText;

    @NonNull
    public final TextView recordText;

    @NonNull
    public final TextView reminderText;

    @NonNull
    public final TextView scheduleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Only stores the views it is given. bind is the path that checks each view exists before
     * calling it, so a caller passing views directly must supply non-null ones itself.
     */
    public ControllerButtonLiveTvBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout epgContainer,
            @NonNull FrameLayout channelListContainer, @NonNull ImageView channelListIcon, @NonNull ImageView epgIcon,
            @NonNull FrameLayout parentControlContainer, @NonNull ImageView parentControlIcon,
            @NonNull FrameLayout ratioContainer, @NonNull ImageView ratioIcon, @NonNull FrameLayout recordContainer,
            @NonNull ImageView recordIcon, @NonNull FrameLayout reminderContainer, @NonNull ImageView reminderIcon,
            @NonNull FrameLayout scheduleContainer, @NonNull ImageView scheduleIcon, @NonNull FrameLayout subtitleContainer,
            @NonNull ImageView subtitleIcon, @NonNull FrameLayout favoriteEpgContainer, @NonNull ImageView favoriteEpgIcon,
            @NonNull TextView epgText, @NonNull TextView channelListText, @NonNull TextView favoriteText, @NonNull TextView parentLockText,
            @NonNull TextView ratioText, @NonNull TextView recordText, @NonNull TextView reminderText, @NonNull TextView scheduleText,
            @NonNull TextView subtitleText) {
        this.rootLayout = rootView;
        this.epgContainer = epgContainer;
        this.channelListContainer = channelListContainer;
        this.channelListIcon = channelListIcon;
        this.epgIcon = epgIcon;
        this.parentControlContainer = parentControlContainer;
        this.parentControlIcon = parentControlIcon;
        this.ratioContainer = ratioContainer;
        this.ratioIcon = ratioIcon;
        this.recordContainer = recordContainer;
        this.recordIcon = recordIcon;
        this.reminderContainer = reminderContainer;
        this.reminderIcon = reminderIcon;
        this.scheduleContainer = scheduleContainer;
        this.scheduleIcon = scheduleIcon;
        this.subtitleContainer = subtitleContainer;
        this.subtitleIcon = subtitleIcon;
        this.favoriteEpgContainer = favoriteEpgContainer;
        this.favoriteEpgIcon = favoriteEpgIcon;
        this.epgText = epgText;
        this.channelListText = channelListText;
        this.favoriteText = favoriteText;
        this.parentLockText = parentLockText;
        this.ratioText = ratioText;
        this.recordText = recordText;
        this.reminderText = reminderText;
        this.scheduleText = scheduleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not resolved against any
     * container, and the result is left detached for the caller to add.
     */
    @NonNull
    public static ControllerButtonLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
     * root itself when asked. With attachToParent true, parent must be non-null or addView throws
     * a NullPointerException. The new tree goes straight to bind, so a layout missing any required
     * child fails here.
     */
    @NonNull
    public static ControllerButtonLiveTvBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_controller_button_live_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of this layout, or the final cast throws
     * ClassCastException. Each child found must also have the widget type it is cast to.
     */
    @NonNull
    public static ControllerButtonLiveTvBinding bind(@NonNull View rootView) {
        int id;

        // Leaving this block keeps the id of the first view that could not be found.
        id: {
        // Each step records the id it is about to look up before searching, so when a lookup
        // returns null and breaks out, id still names that view. Lookups run in a fixed order and
        // stop at the first miss, so only one missing view is reported even if several are absent.
        id = R.id.imgEpg;
        // findChildViewById searches the views beneath rootView and returns null rather than
        // throwing when the id is absent. The cast fails only if a view with that id exists but
        // has a different type.
        FrameLayout epgContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (epgContainer == null) {
            break id;
        }
        id = R.id.imgEpgChannelList;
        FrameLayout channelListContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (channelListContainer == null) {
            break id;
        }
        id = R.id.imgEpgChannelListIcon;
        ImageView channelListIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (channelListIcon == null) {
            break id;
        }
        id = R.id.imgEpgIcon;
        ImageView epgIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (epgIcon == null) {
            break id;
        }
        id = R.id.imgEpgParentControl;
        FrameLayout parentControlContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (parentControlContainer == null) {
            break id;
        }
        id = R.id.imgEpgParentControlIcon;
        ImageView parentControlIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (parentControlIcon == null) {
            break id;
        }
        id = R.id.imgEpgRatio;
        FrameLayout ratioContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ratioContainer == null) {
            break id;
        }
        id = R.id.imgEpgRatioIcon;
        ImageView ratioIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ratioIcon == null) {
            break id;
        }
        id = R.id.imgEpgRecord;
        FrameLayout recordContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (recordContainer == null) {
            break id;
        }
        id = R.id.imgEpgRecordIcon;
        ImageView recordIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (recordIcon == null) {
            break id;
        }
        id = R.id.imgEpgReminder;
        FrameLayout reminderContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (reminderContainer == null) {
            break id;
        }
        id = R.id.imgEpgReminderIcon;
        ImageView reminderIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (reminderIcon == null) {
            break id;
        }
        id = R.id.imgEpgSchedule;
        FrameLayout scheduleContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (scheduleContainer == null) {
            break id;
        }
        id = R.id.imgEpgScheduleIcon;
        ImageView scheduleIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (scheduleIcon == null) {
            break id;
        }
        id = R.id.imgEpgSubtitle;
        FrameLayout subtitleContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (subtitleContainer == null) {
            break id;
        }
        id = R.id.imgEpgSubtitleIcon;
        ImageView subtitleIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (subtitleIcon == null) {
            break id;
        }
        // The favorite button uses imgFavoriteEpg ids rather than the imgEpg prefix the other
        // buttons share.
        id = R.id.imgFavoriteEpg;
        FrameLayout favoriteEpgContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (favoriteEpgContainer == null) {
            break id;
        }
        id = R.id.imgFavoriteEpgIcon;
        ImageView favoriteEpgIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (favoriteEpgIcon == null) {
            break id;
        }
        // Labels are searched only after all nine containers and all nine icons have been found.
        id = R.id.txtEpg;
        TextView epgText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (epgText == null) {
            break id;
        }
        id = R.id.txtEpgChannelList;
        TextView channelListText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (channelListText == null) {
            break id;
        }
        id = R.id.txtEpgFavorite;
        TextView favoriteText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (favoriteText == null) {
            break id;
        }
        id = R.id.txtEpgParentLock;
        TextView parentLockText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (parentLockText == null) {
            break id;
        }
        id = R.id.txtEpgRatio;
        TextView ratioText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ratioText == null) {
            break id;
        }
        id = R.id.txtEpgRecord;
        TextView recordText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (recordText == null) {
            break id;
        }
        id = R.id.txtEpgReminder;
        TextView reminderText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (reminderText == null) {
            break id;
        }
        id = R.id.txtEpgSchedule;
        TextView scheduleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (scheduleText == null) {
            break id;
        }
        id = R.id.txtEpgSubtitle;
        TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            break id;
        }

        // Reached only when no lookup broke out, so every argument is non-null; rootView is passed
        // as the root layout through a cast.
        return new ControllerButtonLiveTvBinding(
                (ConstraintLayout) rootView, epgContainer, channelListContainer, channelListIcon, epgIcon, parentControlContainer,
                parentControlIcon, ratioContainer, ratioIcon, recordContainer, recordIcon, reminderContainer, reminderIcon,
                scheduleContainer, scheduleIcon, subtitleContainer, subtitleIcon, favoriteEpgContainer, favoriteEpgIcon, epgText,
                channelListText, favoriteText, parentLockText, ratioText, recordText, reminderText, scheduleText, subtitleText);
        }
        // Reached only through a break. getResourceName turns the saved id into its
        // package:type/entry form. For example, if the record icon is missing, id is left at
        // R.id.imgEpgRecordIcon and the message ends in id/imgEpgRecordIcon.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers can use
     * constraint-specific methods without a cast.
     */
    @NonNull
    public ConstraintLayout getConstraintRoot() {
        return rootLayout;
    }
}
