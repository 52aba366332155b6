/*
 * Gives typed access to the item_about layout: inflate builds the tree detached, adds it to the
 * parent only on request, and passes it to bind, which finds the itemText child and pairs it with
 * the LinearLayout root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

/**
 * A view binding to access layout elements directly without having to use boilerplate code.
 */
public final class AboutItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemText;

    private AboutItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so the view is added at most once, by
        // the step below; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding the id it searched for, so the
        // exception below names exactly that view.
        missingId: {
            id = R.id.itemText;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, not through
            // the labeled break.
            return new AboutItemBinding((LinearLayout) rootView, itemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
