/*
 * Concrete data binding built on PurchaseBinding for a layout with a header include, three plan
 * blocks and a restore-purchase text. ViewDataBinding.mapBindings fills a 34-slot array from the
 * root and the ids in viewsWithIds, and the long constructor hands those slots to PurchaseBinding
 * in its parameter order. There are no variables or observed fields, so dirtyFlags only records
 * that a binding pass is pending: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public class SubscriptionPlansBinding extends PurchaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, all bits set, so a pass counts as pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    // Maps each view id to its slot in the bindings array.
    static {
        // Slot 1 is the header include and slot 2 bgView; the plan blocks take six-month 3 to 12,
        // yearly 13 to 22 and lifetime 23 to 32, each as container, background, title, price, five
        // lines and a get-started text, and slot 33 is the restore text.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.includeHeaderLayout, 1);
        viewsWithIds.put(R.id.bgView, 2);
        viewsWithIds.put(R.id.llSixMonth, 3);
        viewsWithIds.put(R.id.bgSixMonth, 4);
        viewsWithIds.put(R.id.txtSixMonth, 5);
        viewsWithIds.put(R.id.txtSixMonthPrice, 6);
        viewsWithIds.put(R.id.txtSixMonth1, 7);
        viewsWithIds.put(R.id.txtSixMonth2, 8);
        viewsWithIds.put(R.id.txtSixMonth3, 9);
        viewsWithIds.put(R.id.txtSixMonth4, 10);
        viewsWithIds.put(R.id.txtSixMonth5, 11);
        viewsWithIds.put(R.id.txtGetStartedSixMonthly, 12);
        viewsWithIds.put(R.id.llYearly, 13);
        viewsWithIds.put(R.id.bgYearly, 14);
        viewsWithIds.put(R.id.txtYearly, 15);
        viewsWithIds.put(R.id.txtYearlyPrice, 16);
        viewsWithIds.put(R.id.txtYearly1, 17);
        viewsWithIds.put(R.id.txtYearly2, 18);
        viewsWithIds.put(R.id.txtYearly3, 19);
        viewsWithIds.put(R.id.txtYearly4, 20);
        viewsWithIds.put(R.id.txtYearly5, 21);
        viewsWithIds.put(R.id.txtGetStartedYearly, 22);
        viewsWithIds.put(R.id.llLifeTime, 23);
        viewsWithIds.put(R.id.bgLifeTime, 24);
        viewsWithIds.put(R.id.txtLifeTime, 25);
        viewsWithIds.put(R.id.txtLifeTimePrice, 26);
        viewsWithIds.put(R.id.txtLifeTime1, 27);
        viewsWithIds.put(R.id.txtLifeTime2, 28);
        viewsWithIds.put(R.id.txtLifeTime3, 29);
        viewsWithIds.put(R.id.txtLifeTime4, 30);
        viewsWithIds.put(R.id.txtLifeTime5, 31);
        viewsWithIds.put(R.id.txtGetStartedLifeTime, 32);
        viewsWithIds.put(R.id.txtRestorePurchase, 33);
    }

    public SubscriptionPlansBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: slot 0 for the root and slots 1 to 33 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includes,
                viewsWithIds));
    }

    public SubscriptionPlansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PurchaseBinding's parameters, not slot order: backgrounds 24, 4, 2, 14
        // come first, and in each plan group the price slot follows the five lines, e.g. lifetime
        // passes 25, 27 to 31, then 26. Slot 1 is wrapped with IncludeHeaderLogoBinding.bind when
        // mapBindings found that view; otherwise null is passed.
        super(bindingComponent, root, 0
                , (View) bindings[24]
                , (View) bindings[4]
                , (View) bindings[2]
                , (View) bindings[14]
                , (bindings[1] != null) ? IncludeHeaderLogoBinding.bind((View) bindings[1]) : null
                , (ConstraintLayout) bindings[23]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[13]
                , (AppCompatTextView) bindings[32]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[33]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[16]);
        // Slot 0 is the root ConstraintLayout; its tag is cleared, and setRootTag then tags root
        // with this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first binding pass is scheduled only once every field is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, as the class holds no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

}
