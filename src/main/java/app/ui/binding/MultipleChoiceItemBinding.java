/*
 * Wraps a list item layout whose root is itself a CheckedTextView, so the binding has no child
 * views to look up. inflate creates the view unattached and optionally adds it to parent, and bind
 * casts the root to build the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public final class MultipleChoiceItemBinding implements ViewBinding {

    @NonNull
    public final CheckedTextView rootView;
    @NonNull
    @SuppressWarnings("ViewConstructor")
    public final CheckedTextView text1;

    public MultipleChoiceItemBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @NonNull
    public static MultipleChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultipleChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.simple_list_item_multiple_choice, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; otherwise addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultipleChoiceItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // text1 is the root view itself; a root that is not a CheckedTextView fails here with a
        // ClassCastException.
        CheckedTextView text1 = (CheckedTextView) rootView;

        return new MultipleChoiceItemBinding((CheckedTextView) rootView, text1);
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }
}
