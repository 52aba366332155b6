/*
 * bind checks the inflated tree for its one required child, fails with that id's resource name
 * when the child is absent, and otherwise keeps both views for getRoot and callers.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

/**
 * The views of fragment_room_info: a FrameLayout root holding the container that the room's info tab fills with
 * the screen of the room's source.
 */
public final class FragmentRoomInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout fragmentContainer;

    private FragmentRoomInfoBinding(@NonNull FrameLayout root, @NonNull FrameLayout fragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentRoomInfoBinding bind(@NonNull View rootView) {
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
        if (fragmentContainer == null) {
            // getResourceName turns the numeric id into its package:type/entry name for the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fragmentContainer)));
        }
        // The cast runs only after the lookup succeeds, and it throws ClassCastException if the
        // root is not a FrameLayout.
        return new FragmentRoomInfoBinding((FrameLayout) rootView, fragmentContainer);
    }
}
