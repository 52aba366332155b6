/*
 * Inflates and binds the rooms screen, a ConstraintLayout with a fragment container, a loading
 * ProgressBar and a toolbar. Inflation goes through bind, which requires all three children in
 * order and keeps the progress bar and toolbar as fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class RoomsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final Toolbar roomsToolbar;

    private RoomsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentContainer, @NonNull ProgressBar loading,
            @NonNull Toolbar roomsToolbar) {
        this.root = rootView;
        this.loading = loading;
        this.roomsToolbar = roomsToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached, so the inflater hands back the layout root that bind expects;
        // parent only contributes layout parameters here.
        View root = inflater.inflate(R.layout.activity_rooms, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true would throw NullPointerException at this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The fragment container is checked first. Because id is reset before each search, a
            // missing container, progress bar or toolbar is each reported by its own ID.
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                id = R.id.loading;
                ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
                if (loading != null) {
                    id = R.id.roomsToolbar;
                    Toolbar roomsToolbar = ViewBindings.findChildViewById(rootView, id);
                    if (roomsToolbar != null) {

                        return new RoomsBinding((ConstraintLayout) rootView, fragmentContainer, loading, roomsToolbar);
                    }
                }
            }
            // Falls through here only on a null lookup, carrying the ID that failed into the
            // message.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
