/*
 * Concrete binding for the QR code login layout that has no variables or expressions to evaluate.
 * The static views table tells ViewDataBinding.mapBindings which array slot each child id fills,
 * and the array constructor hands those slots to the parent in its parameter order. One dirtyFlags
 * field, read and written while holding this object's lock, records whether a rebind is pending:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public class FragmentQrCodeLoginBindingImpl extends FragmentQrCodeLoginBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray views;

    static {
        // Slot 0 is kept for the root layout, so the ten ids take slots 1 to 10.
        views = new SparseIntArray();
        views.put(R.id.viewDivider, 1);
        views.put(R.id.txtScanQr, 2);
        views.put(R.id.txtScanQrMsg, 3);
        views.put(R.id.imgQrCodeFrame, 4);
        views.put(R.id.imgQrCode, 5);
        views.put(R.id.txtQRCode, 6);
        views.put(R.id.txtSteps, 7);
        views.put(R.id.btnQrCodeRetry, 8);
        views.put(R.id.btnLoginSkip, 9);
        views.put(R.id.txtLegalMsg, 10);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentQrCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is one more than the highest slot in views; mapBindings needs that many
        // entries to place slot 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, views));
    }

    public FragmentQrCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order, for example slot 9 (btnLoginSkip)
        // goes first and slot 1 (viewDivider) last.
        super(bindingComponent, root, 0, (TextView) bindings[9], (TextView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[4], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears any tag on the root layout before setRootTag ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 marks a pending rebind; any nonzero value makes hasPendingBindings report
            // true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports every variable id as accepted and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a rebind only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
