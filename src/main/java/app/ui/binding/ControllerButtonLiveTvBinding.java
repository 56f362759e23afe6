package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gm.easy.player.R;

/**
 * Holds the views of R.layout.include_controller_button_live_tv: nine buttons, each a FrameLayout
 * container with an ImageView icon inside, plus nine TextView labels. Ids with the img prefix and
 * no Icon suffix are the FrameLayout containers, not images.
 */
public final class ControllerButtonLiveTvBinding implements l5.c_2 {

    @m.o0_2
    public final ConstraintLayout rootLayout;

    @m.o0_2
    public final FrameLayout epgContainer;

    @m.o0_2
    public final FrameLayout channelListContainer;

    @m.o0_2
    public final ImageView channelListIcon;

    @m.o0_2
    public final ImageView epgIcon;

    @m.o0_2
    public final FrameLayout parentControlContainer;

    @m.o0_2
    public final ImageView parentControlIcon;

    @m.o0_2
    public final FrameLayout ratioContainer;

    @m.o0_2
    public final ImageView ratioIcon;

    @m.o0_2
    public final FrameLayout recordContainer;

    @m.o0_2
    public final ImageView recordIcon;

    @m.o0_2
    public final FrameLayout reminderContainer;

    @m.o0_2
    public final ImageView reminderIcon;

    @m.o0_2
    public final FrameLayout scheduleContainer;

    @m.o0_2
    public final ImageView scheduleIcon;

    @m.o0_2
    public final FrameLayout subtitleContainer;

    @m.o0_2
    public final ImageView subtitleIcon;

    @m.o0_2
    public final FrameLayout favoriteEpgContainer;

    @m.o0_2
    public final ImageView favoriteEpgIcon;

    @m.o0_2
    public final TextView epgText;

    @m.o0_2
    public final TextView channelListText;

    @m.o0_2
    public final TextView favoriteText;

    @m.o0_2
    public final TextView parentLockText;

    @m.o0_2
    public final TextView ratioText;

    @m.o0_2
    public final TextView recordText;

    @m.o0_2
    public final TextView reminderText;

    @m.o0_2
    public final TextView scheduleText;

    @m.o0_2
    public final TextView subtitleText;

    /**
     * Arguments are positional and several share a type. Swapping two of them at the call in bind
     * still compiles but wires a field to the wrong view, so keep this order in step with that
     * call.
     */
    public ControllerButtonLiveTvBinding(@m.o0_2 ConstraintLayout rootView, @m.o0_2 FrameLayout epgContainer,
            @m.o0_2 FrameLayout channelListContainer, @m.o0_2 ImageView channelListIcon, @m.o0_2 ImageView epgIcon,
            @m.o0_2 FrameLayout parentControlContainer, @m.o0_2 ImageView parentControlIcon,
            @m.o0_2 FrameLayout ratioContainer, @m.o0_2 ImageView ratioIcon, @m.o0_2 FrameLayout recordContainer,
            @m.o0_2 ImageView recordIcon, @m.o0_2 FrameLayout reminderContainer, @m.o0_2 ImageView reminderIcon,
            @m.o0_2 FrameLayout scheduleContainer, @m.o0_2 ImageView scheduleIcon, @m.o0_2 FrameLayout subtitleContainer,
            @m.o0_2 ImageView subtitleIcon, @m.o0_2 FrameLayout favoriteEpgContainer, @m.o0_2 ImageView favoriteEpgIcon,
            @m.o0_2 TextView epgText, @m.o0_2 TextView channelListText, @m.o0_2 TextView favoriteText, @m.o0_2 TextView parentLockText,
            @m.o0_2 TextView ratioText, @m.o0_2 TextView recordText, @m.o0_2 TextView reminderText, @m.o0_2 TextView scheduleText,
            @m.o0_2 TextView subtitleText) {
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

    /**
     * Returns the same object as getConstraintRoot, typed as View for the interface.
     */
    @Override
    @m.o0_2
    public View getRoot() {
        return rootLayout;
    }

    /**
     * With a null parent, the inflater has no parent to build LayoutParams from, so the root's
     * layout_* attributes are dropped.
     */
    @m.o0_2
    public static ControllerButtonLiveTvBinding inflate(@m.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m.o0_2
    public static ControllerButtonLiveTvBinding inflate(
            @m.o0_2 LayoutInflater inflater, @m.q0_2 ViewGroup parent, boolean attachToParent) {
        // The root is always inflated with attachToRoot false and added by hand afterwards. With
        // true, inflate would return the parent, and bind would then look for the ids under the
        // parent instead of this layout's root. If attachToParent is true, parent must not be null
        // or addView throws.
        View root = inflater.inflate(R.layout.include_controller_button_live_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's ConstraintLayout root, or the cast in the constructor call
     * throws ClassCastException. Lookups run in a fixed order and stop at the first null, so only
     * the first missing id is reported. A view found under an id but of another type fails its
     * cast with ClassCastException instead.
     */
    @m.o0_2
    public static ControllerButtonLiveTvBinding bind(@m.o0_2 View rootView) {
        // Set before every lookup and read only after the block is left, so it always names the
        // lookup that failed.
        int id;

        // Leaving this block keeps the id of the first view that could not be found.
        id: {
        id = R.id.imgEpg;
        FrameLayout epgContainer = (FrameLayout) l5.d_2.a(rootView, id);
        if (epgContainer == null) {
            break id;
        }
        id = R.id.imgEpgChannelList;
        FrameLayout channelListContainer = (FrameLayout) l5.d_2.a(rootView, id);
        if (channelListContainer == null) {
            break id;
        }
        id = R.id.imgEpgChannelListIcon;
        ImageView channelListIcon = (ImageView) l5.d_2.a(rootView, id);
        if (channelListIcon == null) {
            break id;
        }
        id = R.id.imgEpgIcon;
        ImageView epgIcon = (ImageView) l5.d_2.a(rootView, id);
        if (epgIcon == null) {
            break id;
        }
        id = R.id.imgEpgParentControl;
        FrameLayout parentControlContainer = (FrameLayout) l5.d_2.a(rootView, id);
        if (parentControlContainer == null) {
            break id;
        }
        id = R.id.imgEpgParentControlIcon;
        ImageView parentControlIcon = (ImageView) l5.d_2.a(rootView, id);
        if (parentControlIcon == null) {
            break id;
        }
        id = R.id.imgEpgRatio;
        FrameLayout ratioContainer = (FrameLayout) l5.d_2.a(rootView, id);
        if (ratioContainer == null) {
            break id;
        }
        id = R.id.imgEpgRatioIcon;
        ImageView ratioIcon = (ImageView) l5.d_2.a(rootView, id);
        if (ratioIcon == null) {
            break id;
        }
        id = R.id.imgEpgRecord;
        FrameLayout recordContainer = (FrameLayout) l5.d_2.a(rootView, id);
        if (recordContainer == null) {
            break id;
        }
        id = R.id.imgEpgRecordIcon;
        ImageView recordIcon = (ImageView) l5.d_2.a(rootView, id);
        if (recordIcon == null) {
            break id;
        }
        id = R.id.imgEpgReminder;
        FrameLayout reminderContainer = (FrameLayout) l5.d_2.a(rootView, id);
        if (reminderContainer == null) {
            break id;
        }
        id = R.id.imgEpgReminderIcon;
        ImageView reminderIcon = (ImageView) l5.d_2.a(rootView, id);
        if (reminderIcon == null) {
            break id;
        }
        id = R.id.imgEpgSchedule;
        FrameLayout scheduleContainer = (FrameLayout) l5.d_2.a(rootView, id);
        if (scheduleContainer == null) {
            break id;
        }
        id = R.id.imgEpgScheduleIcon;
        ImageView scheduleIcon = (ImageView) l5.d_2.a(rootView, id);
        if (scheduleIcon == null) {
            break id;
        }
        id = R.id.imgEpgSubtitle;
        FrameLayout subtitleContainer = (FrameLayout) l5.d_2.a(rootView, id);
        if (subtitleContainer == null) {
            break id;
        }
        id = R.id.imgEpgSubtitleIcon;
        ImageView subtitleIcon = (ImageView) l5.d_2.a(rootView, id);
        if (subtitleIcon == null) {
            break id;
        }
        id = R.id.imgFavoriteEpg;
        FrameLayout favoriteEpgContainer = (FrameLayout) l5.d_2.a(rootView, id);
        if (favoriteEpgContainer == null) {
            break id;
        }
        id = R.id.imgFavoriteEpgIcon;
        ImageView favoriteEpgIcon = (ImageView) l5.d_2.a(rootView, id);
        if (favoriteEpgIcon == null) {
            break id;
        }
        id = R.id.txtEpg;
        TextView epgText = (TextView) l5.d_2.a(rootView, id);
        if (epgText == null) {
            break id;
        }
        id = R.id.txtEpgChannelList;
        TextView channelListText = (TextView) l5.d_2.a(rootView, id);
        if (channelListText == null) {
            break id;
        }
        id = R.id.txtEpgFavorite;
        TextView favoriteText = (TextView) l5.d_2.a(rootView, id);
        if (favoriteText == null) {
            break id;
        }
        id = R.id.txtEpgParentLock;
        TextView parentLockText = (TextView) l5.d_2.a(rootView, id);
        if (parentLockText == null) {
            break id;
        }
        id = R.id.txtEpgRatio;
        TextView ratioText = (TextView) l5.d_2.a(rootView, id);
        if (ratioText == null) {
            break id;
        }
        id = R.id.txtEpgRecord;
        TextView recordText = (TextView) l5.d_2.a(rootView, id);
        if (recordText == null) {
            break id;
        }
        id = R.id.txtEpgReminder;
        TextView reminderText = (TextView) l5.d_2.a(rootView, id);
        if (reminderText == null) {
            break id;
        }
        id = R.id.txtEpgSchedule;
        TextView scheduleText = (TextView) l5.d_2.a(rootView, id);
        if (scheduleText == null) {
            break id;
        }
        id = R.id.txtEpgSubtitle;
        TextView subtitleText = (TextView) l5.d_2.a(rootView, id);
        if (subtitleText == null) {
            break id;
        }

        // Reached only when all 27 lookups returned non-null, so no field of the binding is ever
        // null.
        return new ControllerButtonLiveTvBinding(
                (ConstraintLayout) rootView, epgContainer, channelListContainer, channelListIcon, epgIcon, parentControlContainer,
                parentControlIcon, ratioContainer, ratioIcon, recordContainer, recordIcon, reminderContainer, reminderIcon,
                scheduleContainer, scheduleIcon, subtitleContainer, subtitleIcon, favoriteEpgContainer, favoriteEpgIcon, epgText,
                channelListText, favoriteText, parentLockText, ratioText, recordText, reminderText, scheduleText, subtitleText);
        }
        // Reports the resource name rather than the raw integer id.
        String missingId =
                rootView.getResources().getResourceName(id);
        // A missing view always throws, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same object as getRoot, without the cast.
     */
    @m.o0_2
    public ConstraintLayout getConstraintRoot() {
        return rootLayout;
    }
}
