/*
 * Holds typed references to the views of the lb_onboarding_fragment layout so callers reach them
 * as fields instead of repeated id lookups. The inflate overloads build the view tree from the
 * layout resource and hand its root to bind, which looks up each required child by id in a fixed
 * order and passes them all to the constructor. bind can also be called directly on a tree that
 * was inflated elsewhere. The resulting object does not change, since each field is final and set
 * once in the constructor. If any required view is absent, bind throws instead of returning a
 * partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.PagingIndicator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gm.easy.player.R;

/**
 * Implements ViewBinding, whose one required method is getRoot. The public fields expose the child
 * views plus a nested binding for the included header layout.
 */
public final class OnboardingFragmentBinding implements ViewBinding {
    /**
     * The top view of the inflated layout, returned by getRoot. It is the same object as
     * onboardingFragmentRoot, since bind fills both from its one rootView argument.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView appLogo;
    @NonNull
    public final FrameLayout backgroundContainer;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final Button buttonStart;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final TextView description;
    @NonNull
    public final FrameLayout foregroundContainer;
    /**
     * A nested binding rather than a view. bind finds the included layout's root as a plain View
     * and wraps it with IncludeHeaderLogoBinding.bind, so the header's own children are reached
     * through this field.
     */
    @NonNull
    public final IncludeHeaderLogoBinding includeHeaderLayout;
    @NonNull
    public final LinearLayout llAllSet;
    @NonNull
    public final LinearLayout llAnimatedView;
    @NonNull
    public final LinearLayout llDeviceType;
    @NonNull
    public final LinearLayout llExplore;
    @NonNull
    public final LinearLayout llLangSelection;
    @NonNull
    public final LinearLayout llMobile;
    @NonNull
    public final LinearLayout llTv;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ImageView mainIcon;
    @NonNull
    public final FrameLayout navigatorContainer;
    /**
     * Same instance as rootView. bind casts the root passed to it instead of searching for it, so
     * this never points to a separate child.
     */
    @NonNull
    public final RelativeLayout onboardingFragmentRoot;
    @NonNull
    public final LinearLayout pageContainer;
    @NonNull
    public final PagingIndicator pageIndicator;
    @NonNull
    public final RecyclerView recyclerLanguage;
    @NonNull
    public final TextView textIns;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvBtnBack;
    @NonNull
    public final TextView tvBtnNext;
    @NonNull
    public final TextView tvBtnReset;
    @NonNull
    public final TextView txtMobile;
    @NonNull
    public final TextView txtTv;
    /**
     * Stores the given references without checking them. The NonNull annotations guide lint and
     * callers but do not stop a null at run time, so code that calls this directly instead of bind
     * must supply all 32 arguments itself.
     */
    public OnboardingFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull ImageView appLogo,
            @NonNull FrameLayout backgroundContainer, @NonNull TextView btnCancel,
            @NonNull TextView btnOk, @NonNull Button buttonStart,
            @NonNull FrameLayout contentContainer, @NonNull TextView description,
            @NonNull FrameLayout foregroundContainer,
            @NonNull IncludeHeaderLogoBinding includeHeaderLayout,
            @NonNull LinearLayout llAllSet, @NonNull LinearLayout llAnimatedView,
            @NonNull LinearLayout llDeviceType, @NonNull LinearLayout llExplore,
            @NonNull LinearLayout llLangSelection, @NonNull LinearLayout llMobile,
            @NonNull LinearLayout llTv, @NonNull ImageView logo, @NonNull ImageView mainIcon,
            @NonNull FrameLayout navigatorContainer,
            @NonNull RelativeLayout onboardingFragmentRoot, @NonNull LinearLayout pageContainer,
            @NonNull PagingIndicator pageIndicator, @NonNull RecyclerView recyclerLanguage,
            @NonNull TextView textIns, @NonNull TextView title, @NonNull TextView tvBtnBack,
            @NonNull TextView tvBtnNext, @NonNull TextView tvBtnReset, @NonNull TextView txtMobile,
            @NonNull TextView txtTv) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.appLogo = appLogo;
        this.backgroundContainer = backgroundContainer;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.buttonStart = buttonStart;
        this.contentContainer = contentContainer;
        this.description = description;
        this.foregroundContainer = foregroundContainer;
        this.includeHeaderLayout = includeHeaderLayout;
        this.llAllSet = llAllSet;
        this.llAnimatedView = llAnimatedView;
        this.llDeviceType = llDeviceType;
        this.llExplore = llExplore;
        this.llLangSelection = llLangSelection;
        this.llMobile = llMobile;
        this.llTv = llTv;
        this.logo = logo;
        this.mainIcon = mainIcon;
        this.navigatorContainer = navigatorContainer;
        this.onboardingFragmentRoot = onboardingFragmentRoot;
        this.pageContainer = pageContainer;
        this.pageIndicator = pageIndicator;
        this.recyclerLanguage = recyclerLanguage;
        this.textIns = textIns;
        this.title = title;
        this.tvBtnBack = tvBtnBack;
        this.tvBtnNext = tvBtnNext;
        this.tvBtnReset = tvBtnReset;
        this.txtMobile = txtMobile;
        this.txtTv = txtTv;
    }
    /**
     * Returns the RelativeLayout stored at construction. ViewBinding declares View as the return
     * type and this override narrows it, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container and is not
        // attached. The caller must add it to a hierarchy later.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. Passing parent
        // still lets the inflater build matching LayoutParams for the root, and the returned View
        // is the layout's own root rather than parent, which bind needs to cast and search.
        View root = inflater.inflate(R.layout.lb_onboarding_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. With a null parent this step fails before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * Works on any view tree whose root is a RelativeLayout holding the required ids, such as one
     * a fragment inflated itself. Each step writes the next id into id before looking it up, so
     * when a lookup returns null and the block is left, id still names that view. The first
     * missing view in this order is the one reported, even if later ones are missing too.
     */
    @NonNull
    public static OnboardingFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is not found.
        int id;
        // Reaching the return inside this block means every lookup succeeded. Every break skips
        // that return and falls through to the exception below.
        missingId: {
            id = R.id.animationView;
            // findChildViewById searches the descendants of rootView, and the declared type on the
            // left is applied by a generic cast. A view with the right id but a different class
            // therefore fails with ClassCastException rather than giving null.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.app_logo;
            ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
            if (appLogo == null) {
                break missingId;
            }
            id = R.id.background_container;
            FrameLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
            if (backgroundContainer == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }
            id = R.id.button_start;
            Button buttonStart = ViewBindings.findChildViewById(rootView, id);
            if (buttonStart == null) {
                break missingId;
            }
            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.foreground_container;
            FrameLayout foregroundContainer = ViewBindings.findChildViewById(rootView, id);
            if (foregroundContainer == null) {
                break missingId;
            }
            id = R.id.includeHeaderLayout;
            View includeHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeHeaderLayout == null) {
                break missingId;
            }
            // The nested bind runs only after the include was found. Whatever that call throws
            // propagates unchanged, since it does not go through the break path of this block.
            IncludeHeaderLogoBinding binding_includeHeaderLayout = IncludeHeaderLogoBinding.bind(includeHeaderLayout);
            id = R.id.llAllSet;
            LinearLayout llAllSet = ViewBindings.findChildViewById(rootView, id);
            if (llAllSet == null) {
                break missingId;
            }
            id = R.id.llAnimatedView;
            LinearLayout llAnimatedView = ViewBindings.findChildViewById(rootView, id);
            if (llAnimatedView == null) {
                break missingId;
            }
            id = R.id.llDeviceType;
            LinearLayout llDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (llDeviceType == null) {
                break missingId;
            }
            id = R.id.llExplore;
            LinearLayout llExplore = ViewBindings.findChildViewById(rootView, id);
            if (llExplore == null) {
                break missingId;
            }
            id = R.id.llLangSelection;
            LinearLayout llLangSelection = ViewBindings.findChildViewById(rootView, id);
            if (llLangSelection == null) {
                break missingId;
            }
            id = R.id.ll_mobile;
            LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
            if (llMobile == null) {
                break missingId;
            }
            id = R.id.ll_tv;
            LinearLayout llTv = ViewBindings.findChildViewById(rootView, id);
            if (llTv == null) {
                break missingId;
            }
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.main_icon;
            ImageView mainIcon = ViewBindings.findChildViewById(rootView, id);
            if (mainIcon == null) {
                break missingId;
            }
            id = R.id.navigator_container;
            FrameLayout navigatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (navigatorContainer == null) {
                break missingId;
            }
            // The root is cast, not looked up by id, so a root that is not a RelativeLayout throws
            // ClassCastException here. The cast sits in the middle of the lookups, so a missing
            // view listed before it is reported first.
            RelativeLayout lb_onboarding_fragment = (RelativeLayout) rootView;
            id = R.id.page_container;
            LinearLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
            if (pageContainer == null) {
                break missingId;
            }
            id = R.id.page_indicator;
            PagingIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }
            id = R.id.recycler_language;
            RecyclerView recyclerLanguage = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLanguage == null) {
                break missingId;
            }
            id = R.id.text_ins;
            TextView textIns = ViewBindings.findChildViewById(rootView, id);
            if (textIns == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_btn_back;
            TextView tvBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnBack == null) {
                break missingId;
            }
            id = R.id.tv_btn_next;
            TextView tvBtnNext = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnNext == null) {
                break missingId;
            }
            id = R.id.tv_btn_reset;
            TextView tvBtnReset = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnReset == null) {
                break missingId;
            }
            id = R.id.txtMobile;
            TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtMobile == null) {
                break missingId;
            }
            id = R.id.txtTv;
            TextView txtTv = ViewBindings.findChildViewById(rootView, id);
            if (txtTv == null) {
                break missingId;
            }
            // Passes rootView twice, once as the binding's root and once as lb_onboarding_fragment
            // for onboardingFragmentRoot, so both fields hold the same RelativeLayout.
            return new OnboardingFragmentBinding((RelativeLayout) rootView, animationView, appLogo, backgroundContainer, btnCancel, btnOk, buttonStart, contentContainer, description, foregroundContainer, binding_includeHeaderLayout, llAllSet, llAnimatedView, llDeviceType, llExplore, llLangSelection, llMobile, llTv, logo, mainIcon, navigatorContainer, lb_onboarding_fragment, pageContainer, pageIndicator, recyclerLanguage, textIns, title, tvBtnBack, tvBtnNext, tvBtnReset, txtMobile, txtTv);
        }
        // getResourceName turns the numeric id into a readable name in package:type/entry form.
        // For example, if only btn_ok is absent, the four lookups before it pass, id holds
        // R.id.btn_ok, and the message ends with a name ending in id/btn_ok.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
