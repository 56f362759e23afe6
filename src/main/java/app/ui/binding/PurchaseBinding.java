/*
 * Declares the views of the activity_purchase layout and the static ways to get a binding for it
 * through the data binding library. The views fall into three parallel groups named LifeTime,
 * SixMonth and Yearly. Each group has a bg view, an ll container, a heading text, five numbered
 * texts, a price text and a get-started text. A shared bgView, txtRestorePurchase and the included
 * header sit alongside them. The inflate and bind overloads supply DataBindingUtil's default
 * component when none is given, delegate to ViewDataBinding, and cast its result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public abstract class PurchaseBinding extends ViewDataBinding {

    /**
     * The bg fields are plain View, so only View methods apply without a cast. bgView is the only
     * one not tied to a group.
     */
    @NonNull
    public final View bgLifeTime;
    @NonNull
    public final View bgSixMonth;
    @NonNull
    public final View bgView;
    @NonNull
    public final View bgYearly;
    /**
     * Held as the IncludeHeaderLogoBinding of the included layout rather than as a view, so the
     * header's views are reached through that binding.
     */
    @NonNull
    public final IncludeHeaderLogoBinding includeHeaderLayout;
    /**
     * These are the ConstraintLayout containers of the three groups.
     */
    @NonNull
    public final ConstraintLayout llLifeTime;
    @NonNull
    public final ConstraintLayout llSixMonth;
    @NonNull
    public final ConstraintLayout llYearly;
    @NonNull
    public final AppCompatTextView txtGetStartedLifeTime;
    /**
     * The six-month get-started field ends in SixMonthly, while the group's other fields use
     * SixMonth; search for both spellings when changing that group.
     */
    @NonNull
    public final AppCompatTextView txtGetStartedSixMonthly;
    @NonNull
    public final AppCompatTextView txtGetStartedYearly;
    @NonNull
    public final AppCompatTextView txtLifeTime;
    /**
     * The numbered texts 1 to 5 of each group are separate fields, not an array, so code that
     * updates all five must name each one.
     */
    @NonNull
    public final AppCompatTextView txtLifeTime1;
    @NonNull
    public final AppCompatTextView txtLifeTime2;
    @NonNull
    public final AppCompatTextView txtLifeTime3;
    @NonNull
    public final AppCompatTextView txtLifeTime4;
    @NonNull
    public final AppCompatTextView txtLifeTime5;
    @NonNull
    public final AppCompatTextView txtLifeTimePrice;
    /**
     * This text belongs to none of the three groups.
     */
    @NonNull
    public final AppCompatTextView txtRestorePurchase;
    @NonNull
    public final AppCompatTextView txtSixMonth;
    @NonNull
    public final AppCompatTextView txtSixMonth1;
    @NonNull
    public final AppCompatTextView txtSixMonth2;
    @NonNull
    public final AppCompatTextView txtSixMonth3;
    @NonNull
    public final AppCompatTextView txtSixMonth4;
    @NonNull
    public final AppCompatTextView txtSixMonth5;
    @NonNull
    public final AppCompatTextView txtSixMonthPrice;
    @NonNull
    public final AppCompatTextView txtYearly;
    @NonNull
    public final AppCompatTextView txtYearly1;
    @NonNull
    public final AppCompatTextView txtYearly2;
    @NonNull
    public final AppCompatTextView txtYearly3;
    @NonNull
    public final AppCompatTextView txtYearly4;
    @NonNull
    public final AppCompatTextView txtYearly5;
    @NonNull
    public final AppCompatTextView txtYearlyPrice;

    /**
     * Parameters come in order of field name, from bgLifeTime through txtYearlyPrice. Most share
     * the type AppCompatTextView, so passing two of them in swapped order still compiles and
     * silently binds the wrong views.
     */
    public PurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              View bgLifeTime, View bgSixMonth, View bgView, View bgYearly,
                              IncludeHeaderLogoBinding includeHeaderLayout, ConstraintLayout llLifeTime,
                              ConstraintLayout llSixMonth,
                              ConstraintLayout llYearly, AppCompatTextView txtGetStartedLifeTime,
                              AppCompatTextView txtGetStartedSixMonthly,
                              AppCompatTextView txtGetStartedYearly, AppCompatTextView txtLifeTime,
                              AppCompatTextView txtLifeTime1,
                              AppCompatTextView txtLifeTime2, AppCompatTextView txtLifeTime3,
                              AppCompatTextView txtLifeTime4,
                              AppCompatTextView txtLifeTime5, AppCompatTextView txtLifeTimePrice,
                              AppCompatTextView txtRestorePurchase,
                              AppCompatTextView txtSixMonth, AppCompatTextView txtSixMonth1,
                              AppCompatTextView txtSixMonth2, AppCompatTextView txtSixMonth3,
                              AppCompatTextView txtSixMonth4,
                              AppCompatTextView txtSixMonth5,
                              AppCompatTextView txtSixMonthPrice, AppCompatTextView txtYearly,
                              AppCompatTextView txtYearly1,
                              AppCompatTextView txtYearly2, AppCompatTextView txtYearly3,
                              AppCompatTextView txtYearly4, AppCompatTextView txtYearly5,
                              AppCompatTextView txtYearlyPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLifeTime = bgLifeTime;
        this.bgSixMonth = bgSixMonth;
        this.bgView = bgView;
        this.bgYearly = bgYearly;
        this.includeHeaderLayout = includeHeaderLayout;
        this.llLifeTime = llLifeTime;
        this.llSixMonth = llSixMonth;
        this.llYearly = llYearly;
        this.txtGetStartedLifeTime = txtGetStartedLifeTime;
        this.txtGetStartedSixMonthly = txtGetStartedSixMonthly;
        this.txtGetStartedYearly = txtGetStartedYearly;
        this.txtLifeTime = txtLifeTime;
        this.txtLifeTime1 = txtLifeTime1;
        this.txtLifeTime2 = txtLifeTime2;
        this.txtLifeTime3 = txtLifeTime3;
        this.txtLifeTime4 = txtLifeTime4;
        this.txtLifeTime5 = txtLifeTime5;
        this.txtLifeTimePrice = txtLifeTimePrice;
        this.txtRestorePurchase = txtRestorePurchase;
        this.txtSixMonth = txtSixMonth;
        this.txtSixMonth1 = txtSixMonth1;
        this.txtSixMonth2 = txtSixMonth2;
        this.txtSixMonth3 = txtSixMonth3;
        this.txtSixMonth4 = txtSixMonth4;
        this.txtSixMonth5 = txtSixMonth5;
        this.txtSixMonthPrice = txtSixMonthPrice;
        this.txtYearly = txtYearly;
        this.txtYearly1 = txtYearly1;
        this.txtYearly2 = txtYearly2;
        this.txtYearly3 = txtYearly3;
        this.txtYearly4 = txtYearly4;
        this.txtYearly5 = txtYearly5;
        this.txtYearlyPrice = txtYearlyPrice;
    }

    @NonNull
    public static PurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's current default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PurchaseBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
        // Inflates with no parent and without attaching, then casts the binding the library
        // created for activity_purchase.
        return (PurchaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase, null, false, component);
    }

    @NonNull
    public static PurchaseBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        // Forwards the parent and attach flag together with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PurchaseBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable Object component) {
        // root and attachToRoot are passed unchanged to inflateInternal, which inflates through
        // the given LayoutInflater.
        return (PurchaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase, root, attachToRoot,
                component);
    }

    public static PurchaseBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_purchase instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PurchaseBinding bind(@NonNull View view,
                                       @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the view.
        return (PurchaseBinding) ViewDataBinding.bind(component, view, R.layout.activity_purchase);
    }
}
