/*
 * Binds an already inflated explore screen whose root must be a LinearLayout. bind requires a
 * content container FrameLayout and a filter button, and exposes only the button. The first absent
 * child aborts with a NullPointerException naming its id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.ExtendedFabView;

/**
 * A view binding to access layout elements directly without having to use boilerplate code.
 */
public final class ExploreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExtendedFabView filterButton;

    /**
     * exploreContentContainer is accepted but not stored; the constructor keeps only the root and
     * the button.
     */
    private ExploreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout exploreContentContainer,
            @NonNull ExtendedFabView filterButton) {
        this.rootView = rootView;
        this.filterButton = filterButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreBinding bind(@NonNull View rootView) {
        int id;
        // If exploreContentContainer is absent, id still holds its value at the break, so the
        // filter button is never searched and the message names the container.
        missingId: {
            id = R.id.exploreContentContainer;
            FrameLayout exploreContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (exploreContentContainer == null) {
                break missingId;
            }

            id = R.id.filterButton;
            // filterButton must be an instance of the imported ExtendedFabView class; any other
            // class fails the assignment with ClassCastException.
            ExtendedFabView filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            // The cast runs after both lookups, so a root of another type throws
            // ClassCastException only once both children exist.
            return new ExploreBinding((LinearLayout) rootView, exploreContentContainer, filterButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
