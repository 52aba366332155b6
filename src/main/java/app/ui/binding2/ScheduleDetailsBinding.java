/*
 * Binds a schedule-details view rooted in a NestedScrollView. It covers join-call and join-room
 * buttons, a RecyclerView, a description text with its container, and a topics block bound through
 * ConferenceTopicsBinding. bind requires all six children in a fixed order, and the holder keeps
 * only the join-room button alongside the root. TimeslotDetailsBinding binds this view as nested
 * content.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.ButtonWithLoaderView;

public final class ScheduleDetailsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView root;

    /**
     * The only child view kept after binding.
     */
    @NonNull
    public final ButtonWithLoaderView joinRoomButton;

    /**
     * Accepts every view that bind found but stores only rootView and joinRoomButton.
     */
    private ScheduleDetailsBinding(@NonNull NestedScrollView rootView,
            @NonNull ButtonWithLoaderView joinCallButton, @NonNull ButtonWithLoaderView joinRoomButton,
            @NonNull RecyclerView recyclerView, @NonNull TextView scheduleDetailsDescription,
            @NonNull LinearLayout scheduleDetailsDescriptionContainer,
            @NonNull ConferenceTopicsBinding topicsContainer) {
        this.root = rootView;
        this.joinRoomButton = joinRoomButton;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ScheduleDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is written ahead of every lookup, so whichever view is first found missing, from
            // the join-call button through the topics container, is the one the exception names.
            // For example, a missing description container leaves id at
            // R.id.scheduleDetailsDescriptionContainer.
            id = R.id.joinCallButton;
            ButtonWithLoaderView joinCallButton = ViewBindings.findChildViewById(rootView, id);
            if (joinCallButton != null) {
                id = R.id.joinRoomButton;
                ButtonWithLoaderView joinRoomButton = ViewBindings.findChildViewById(rootView, id);
                if (joinRoomButton != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.scheduleDetailsDescription;
                        TextView scheduleDetailsDescription = ViewBindings.findChildViewById(rootView, id);
                        if (scheduleDetailsDescription != null) {
                            id = R.id.scheduleDetailsDescriptionContainer;
                            LinearLayout scheduleDetailsDescriptionContainer = ViewBindings
                                    .findChildViewById(rootView, id);
                            if (scheduleDetailsDescriptionContainer != null) {
                                id = R.id.topicsContainer;
                                // Looked up as a plain View, then passed to
                                // ConferenceTopicsBinding.bind, which binds the topics block's own
                                // children.
                                View topicsContainer = ViewBindings.findChildViewById(rootView, id);
                                if (topicsContainer != null) {
                                    ConferenceTopicsBinding bindingTopicsContainer = ConferenceTopicsBinding
                                            .bind(topicsContainer);

                                    // The cast assumes the root is a NestedScrollView; otherwise a
                                    // ClassCastException replaces the normal return.
                                    return new ScheduleDetailsBinding((NestedScrollView) rootView, joinCallButton,
                                            joinRoomButton, recyclerView, scheduleDetailsDescription,
                                            scheduleDetailsDescriptionContainer,
                                            bindingTopicsContainer);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached with id set to the failing lookup; the resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
