/*
 * Wraps a layout whose root view is itself a FragmentContainerView, so both fields end up pointing
 * at one object. Both inflate overloads finish in bind, where the null check and the cast to
 * FragmentContainerView happen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityOnBoardingBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView onboardingFragment;

    /**
     * bind passes the same view for both arguments, so rootView and onboardingFragment are always
     * identical here.
     */
    public ActivityOnBoardingBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView onboradingFragment) {
        this.rootView = rootView;
        this.onboardingFragment = onboradingFragment;
    }

    @NonNull
    public FragmentContainerView getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return ActivityOnBoardingBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; the addView below does it instead, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityOnBoardingBinding.bind(root);
    }

    @NonNull
    public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // This cast throws ClassCastException if the layout's root is anything other than a
        // FragmentContainerView.
        FragmentContainerView onboardingFragment = (FragmentContainerView) rootView;
        return new ActivityOnBoardingBinding((FragmentContainerView) rootView, onboardingFragment);
    }
}
