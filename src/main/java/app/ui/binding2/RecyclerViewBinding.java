/*
 * Wraps a layout whose root is itself a RecyclerView and exposes that same view as both root and
 * recyclerView, so no child lookups are needed.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerViewBinding implements ViewBinding {
    @NonNull
    private final RecyclerView root;

    @NonNull
    public final RecyclerView recyclerView;

    private RecyclerViewBinding(@NonNull RecyclerView rootView) {
        this.root = rootView;
        this.recyclerView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerViewBinding bind(@NonNull View rootView) {
        // This explicit check throws NullPointerException with the message rootView. A root that
        // is not a RecyclerView fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RecyclerViewBinding((RecyclerView) rootView);
    }
}
