/*
 * Gives typed access to the children of the include_setting layout: seven text buttons, seven
 * icons and eight frame containers under a constraint layout root. inflate creates the view tree,
 * attaches it if asked, then hands it to bind. bind resolves each child by ID and either returns a
 * binding that holds all of them or throws, naming the first ID it could not find. The binding
 * keeps no other state, and its fields are fixed once the constructor runs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gm.easy.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeSettingBinding implements ViewBinding {
    /**
     * The inflated layout root itself; getRoot returns it, and it is the view to add to a parent.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnAccountInfo;

    @NonNull
    public final TextView btnCheckUpdate;

    @NonNull
    public final TextView btnClearCache;

    @NonNull
    public final TextView btnGeneralSetting;

    @NonNull
    public final TextView btnPrivacyPolicy;

    @NonNull
    public final TextView btnRefreshData;

    @NonNull
    public final TextView btnSpeedTest;

    @NonNull
    public final ImageView imgAccountInfo;

    @NonNull
    public final ImageView imgCheckUpdate;

    @NonNull
    public final ImageView imgClearCache;

    @NonNull
    public final ImageView imgGeneralSetting;

    @NonNull
    public final ImageView imgPrivacyPolicy;

    @NonNull
    public final ImageView imgRefreshData;

    @NonNull
    public final ImageView imgSpeedTest;

    @NonNull
    public final FrameLayout layoutAccountInfo;

    @NonNull
    public final FrameLayout layoutCheckUpdate;

    @NonNull
    public final FrameLayout layoutClearCache;

    /**
     * layoutExtra and layoutFragmentContainer have no matching button or icon, unlike the other
     * six frame layouts.
     */
    @NonNull
    public final FrameLayout layoutExtra;

    @NonNull
    public final FrameLayout layoutFragmentContainer;

    @NonNull
    public final FrameLayout layoutGeneralSetting;

    @NonNull
    public final FrameLayout layoutPrivacyPolicy;

    @NonNull
    public final FrameLayout layoutRefreshData;

    /**
     * The constructor only stores references and does no lookups, so a caller other than bind must
     * pass non-null views taken from the same tree.
     */
    public IncludeSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAccountInfo,
            @NonNull TextView btnCheckUpdate, @NonNull TextView btnClearCache,
            @NonNull TextView btnGeneralSetting, @NonNull TextView btnPrivacyPolicy,
            @NonNull TextView btnRefreshData, @NonNull TextView btnSpeedTest,
            @NonNull ImageView imgAccountInfo, @NonNull ImageView imgCheckUpdate,
            @NonNull ImageView imgClearCache, @NonNull ImageView imgGeneralSetting,
            @NonNull ImageView imgPrivacyPolicy, @NonNull ImageView imgRefreshData,
            @NonNull ImageView imgSpeedTest, @NonNull FrameLayout layoutAccountInfo,
            @NonNull FrameLayout layoutCheckUpdate, @NonNull FrameLayout layoutClearCache,
            @NonNull FrameLayout layoutExtra, @NonNull FrameLayout layoutFragmentContainer,
            @NonNull FrameLayout layoutGeneralSetting, @NonNull FrameLayout layoutPrivacyPolicy,
            @NonNull FrameLayout layoutRefreshData) {
        this.rootView = rootView;
        this.btnAccountInfo = btnAccountInfo;
        this.btnCheckUpdate = btnCheckUpdate;
        this.btnClearCache = btnClearCache;
        this.btnGeneralSetting = btnGeneralSetting;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnRefreshData = btnRefreshData;
        this.btnSpeedTest = btnSpeedTest;
        this.imgAccountInfo = imgAccountInfo;
        this.imgCheckUpdate = imgCheckUpdate;
        this.imgClearCache = imgClearCache;
        this.imgGeneralSetting = imgGeneralSetting;
        this.imgPrivacyPolicy = imgPrivacyPolicy;
        this.imgRefreshData = imgRefreshData;
        this.imgSpeedTest = imgSpeedTest;
        this.layoutAccountInfo = layoutAccountInfo;
        this.layoutCheckUpdate = layoutCheckUpdate;
        this.layoutClearCache = layoutClearCache;
        this.layoutExtra = layoutExtra;
        this.layoutFragmentContainer = layoutFragmentContainer;
        this.layoutGeneralSetting = layoutGeneralSetting;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.layoutRefreshData = layoutRefreshData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is wanted: the parent still supplies
        // layout params for the root, and the add happens explicitly below.
        View root = inflater.inflate(R.layout.include_setting, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view has been attached, so a missing child throws even though the
        // root is already inside the parent.
        return bind(root);
    }

    @NonNull
    public static IncludeSettingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        // Each break leaves the labelled block and skips the constructor call, with id still
        // holding the ID of the view that was not found.
        missingId: {
            // Lookups run in the constructor's parameter order. If, for example, btnClearCache and
            // imgSpeedTest are both absent, the loop stops at btnClearCache and only that ID is
            // reported.
            id = R.id.btnAccountInfo;
            TextView btnAccountInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnAccountInfo == null) {
                break missingId;
            }

            id = R.id.btnCheckUpdate;
            TextView btnCheckUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckUpdate == null) {
                break missingId;
            }

            id = R.id.btnClearCache;
            TextView btnClearCache = ViewBindings.findChildViewById(rootView, id);
            if (btnClearCache == null) {
                break missingId;
            }

            id = R.id.btnGeneralSetting;
            TextView btnGeneralSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnGeneralSetting == null) {
                break missingId;
            }

            id = R.id.btnPrivacyPolicy;
            TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.btnRefreshData;
            TextView btnRefreshData = ViewBindings.findChildViewById(rootView, id);
            if (btnRefreshData == null) {
                break missingId;
            }

            id = R.id.btnSpeedTest;
            TextView btnSpeedTest = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeedTest == null) {
                break missingId;
            }

            id = R.id.imgAccountInfo;
            ImageView imgAccountInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgAccountInfo == null) {
                break missingId;
            }

            id = R.id.imgCheckUpdate;
            ImageView imgCheckUpdate = ViewBindings.findChildViewById(rootView, id);
            if (imgCheckUpdate == null) {
                break missingId;
            }

            id = R.id.imgClearCache;
            ImageView imgClearCache = ViewBindings.findChildViewById(rootView, id);
            if (imgClearCache == null) {
                break missingId;
            }

            id = R.id.imgGeneralSetting;
            ImageView imgGeneralSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgGeneralSetting == null) {
                break missingId;
            }

            id = R.id.imgPrivacyPolicy;
            ImageView imgPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (imgPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.imgRefreshData;
            ImageView imgRefreshData = ViewBindings.findChildViewById(rootView, id);
            if (imgRefreshData == null) {
                break missingId;
            }

            id = R.id.imgSpeedTest;
            ImageView imgSpeedTest = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeedTest == null) {
                break missingId;
            }

            // The eight frame layouts are resolved from here on. A layout that lacks any one of
            // them, for example layoutExtra, fails to bind even if every button and icon exists.
            id = R.id.layoutAccountInfo;
            FrameLayout layoutAccountInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutAccountInfo == null) {
                break missingId;
            }

            id = R.id.layoutCheckUpdate;
            FrameLayout layoutCheckUpdate = ViewBindings.findChildViewById(rootView, id);
            if (layoutCheckUpdate == null) {
                break missingId;
            }

            id = R.id.layoutClearCache;
            FrameLayout layoutClearCache = ViewBindings.findChildViewById(rootView, id);
            if (layoutClearCache == null) {
                break missingId;
            }

            id = R.id.layoutExtra;
            FrameLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
            if (layoutExtra == null) {
                break missingId;
            }

            id = R.id.layoutFragmentContainer;
            FrameLayout layoutFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutFragmentContainer == null) {
                break missingId;
            }

            id = R.id.layoutGeneralSetting;
            FrameLayout layoutGeneralSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutGeneralSetting == null) {
                break missingId;
            }

            id = R.id.layoutPrivacyPolicy;
            FrameLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.layoutRefreshData;
            FrameLayout layoutRefreshData = ViewBindings.findChildViewById(rootView, id);
            if (layoutRefreshData == null) {
                break missingId;
            }

            // None of the lookups above check the root's type, so a root that is not a
            // ConstraintLayout passes every child lookup and then throws ClassCastException here.
            return new IncludeSettingBinding((ConstraintLayout) rootView, btnAccountInfo,
                    btnCheckUpdate, btnClearCache, btnGeneralSetting, btnPrivacyPolicy,
                    btnRefreshData, btnSpeedTest, imgAccountInfo, imgCheckUpdate, imgClearCache,
                    imgGeneralSetting, imgPrivacyPolicy, imgRefreshData, imgSpeedTest,
                    layoutAccountInfo, layoutCheckUpdate, layoutClearCache, layoutExtra,
                    layoutFragmentContainer, layoutGeneralSetting, layoutPrivacyPolicy,
                    layoutRefreshData);
        }
        // getResourceName turns the numeric ID into a package:type/name string for the message, so
        // the error names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so callers need no try block, but a
        // layout missing any required child fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
