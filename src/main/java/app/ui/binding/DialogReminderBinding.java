/*
 * Declares the view fields of the dialog_reminder layout, plus the static entry points that
 * produce a binding for it through the data binding library. Each inflate and bind overload either
 * supplies DataBindingUtil's default component or takes one explicitly. It then delegates to
 * ViewDataBinding, which creates the binding registered for R.layout.dialog_reminder, and the
 * result is cast to this abstract type. The fields are filled once by the constructor a subclass
 * calls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public abstract class DialogReminderBinding extends ViewDataBinding {

    /**
     * dialogMainBg and dialogTitleBg are typed as plain View, so only View methods are available
     * on them without a cast.
     */
    @NonNull
    public final View dialogMainBg;
    @NonNull
    public final View dialogTitleBg;
    @NonNull
    public final TextView edtActivatedOn;
    @NonNull
    public final TextView edtCurrentPlan;
    @NonNull
    public final TextView edtExpiredOn;
    @NonNull
    public final TextView txtActivatedOn;
    @NonNull
    public final TextView txtCurrentPlan;
    @NonNull
    public final TextView txtDialogBtn1;
    @NonNull
    public final TextView txtDialogMsg;
    @NonNull
    public final TextView txtDialogTitle;
    @NonNull
    public final TextView txtExpiredOn;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. Each view
     * argument is stored as given, so a subclass must pass the views in exactly this parameter
     * order.
     */
    public DialogReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    View dialogMainBg, View dialogTitleBg, TextView edtActivatedOn, TextView edtCurrentPlan,
                                    TextView edtExpiredOn, TextView txtActivatedOn, TextView txtCurrentPlan,
                                    TextView txtDialogBtn1,
                                    TextView txtDialogMsg, TextView txtDialogTitle, TextView txtExpiredOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogMainBg = dialogMainBg;
        this.dialogTitleBg = dialogTitleBg;
        this.edtActivatedOn = edtActivatedOn;
        this.edtCurrentPlan = edtCurrentPlan;
        this.edtExpiredOn = edtExpiredOn;
        this.txtActivatedOn = txtActivatedOn;
        this.txtCurrentPlan = txtCurrentPlan;
        this.txtDialogBtn1 = txtDialogBtn1;
        this.txtDialogMsg = txtDialogMsg;
        this.txtDialogTitle = txtDialogTitle;
        this.txtExpiredOn = txtExpiredOn;
    }

    @NonNull
    public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflates with no parent and without attaching. The cast relies on the library returning
        // a subclass of this type for dialog_reminder.
        return (DialogReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reminder, null, false, component);
    }

    @NonNull
    public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // Passes the parent and the attach flag unchanged to inflateInternal, which inflates
        // through the given LayoutInflater.
        return (DialogReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reminder, root, attachToRoot, component);
    }

    public static DialogReminderBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from dialog_reminder instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReminderBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for the view.
        return (DialogReminderBinding) ViewDataBinding.bind(component, view, R.layout.dialog_reminder);
    }
}
