/*
 * Holds the views of a dialog with two labelled vertical grids and keeps only a pending-bindings
 * flag, because nothing else is bound. The constructor chain maps the inflated tree into a
 * six-slot array, hands slots 1 to 5 to the superclass, keeps slot 0 as the root, then marks
 * itself dirty; executeBindings later clears that mark without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.gm.easy.player.R;

public class AudioSubtitleDialogBinding extends DialogPlayerSettingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each view id maps to its slot in the array filled by mapBindings; slot 0 is left for the
        // root, so the five ids take slots 1 to 5.
        viewIds.put(R.id.dialogMainBg, 1);
        viewIds.put(R.id.txtAudioTitle, 2);
        viewIds.put(R.id.vgvAudio, 3);
        viewIds.put(R.id.txtSubtitleTitle, 4);
        viewIds.put(R.id.vgvSubtitleTitle, 5);
    }

    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public AudioSubtitleDialogBinding(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View rootView
    ) {
        this(
                bindingComponent,
                rootView,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        rootView,
                        6,
                        includes,
                        viewIds
                )
        );
    }

    public AudioSubtitleDialogBinding(
            final DataBindingComponent bindingComponent,
            final View rootView,
            final Object[] bindings
    ) {
        // Arguments follow the superclass parameter order, not slot order: both titles (slots 2
        // and 4) come before both grids (slots 3 and 5).
        super(
                bindingComponent,
                rootView,
                0,
                (View) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (VerticalGridView) bindings[3],
                (VerticalGridView) bindings[5]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
    public boolean setVariable(final int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId,
            Object object,
            final int fieldId
    ) {
        return false;
    }
}
