/*
 * Binds the timeslot details screen, a ScrollView holding a fixed-aspect header, format, time and
 * title texts, a tags container and nested schedule content. bind checks each child in order and
 * binds the nested content through ScheduleDetailsBinding. A timeslot bind therefore also requires
 * every view that binding requires. Only the root and the nested schedule binding are kept.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.video.exo.FixedAspectRatioFrameLayout;
import com.sylebex.view.SimpleTagsContainerView;

public final class TimeslotDetailsBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    /**
     * Gives access to the nested schedule-details views, including its join-room button.
     */
    @NonNull
    public final ScheduleDetailsBinding timeslotContent;

    private TimeslotDetailsBinding(@NonNull ScrollView rootView,
            @NonNull FixedAspectRatioFrameLayout headerView,
            @NonNull TextView scheduleDetailsFormatAndChannel, @NonNull ScrollView root,
            @NonNull TextView scheduleDetailsTime, @NonNull TextView scheduleDetailsTitle,
            @NonNull ScheduleDetailsBinding timeslotContent,
            @NonNull SimpleTagsContainerView timeslotTagsContainerView) {
        this.root = rootView;
        this.timeslotContent = timeslotContent;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static TimeslotDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Every lookup first records its ID in id, so the first null result decides which
            // resource the exception names. For example, a missing title leaves id at
            // R.id.scheduleDetailsTitle.
            id = R.id.headerView;
            FixedAspectRatioFrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView != null) {
                id = R.id.scheduleDetailsFormatAndChannel;
                TextView scheduleDetailsFormatAndChannel = ViewBindings.findChildViewById(rootView, id);
                if (scheduleDetailsFormatAndChannel != null) {
                    // The root is taken by cast because child lookups never match rootView itself;
                    // a root that is not a ScrollView throws ClassCastException here.
                    ScrollView root = (ScrollView) rootView;

                    id = R.id.scheduleDetailsTime;
                    TextView scheduleDetailsTime = ViewBindings.findChildViewById(rootView, id);
                    if (scheduleDetailsTime != null) {
                        id = R.id.scheduleDetailsTitle;
                        TextView scheduleDetailsTitle = ViewBindings.findChildViewById(rootView, id);
                        if (scheduleDetailsTitle != null) {
                            id = R.id.timeslotContent;
                            View timeslotContent = ViewBindings.findChildViewById(rootView, id);
                            if (timeslotContent != null) {
                                // ScheduleDetailsBinding.bind throws its own NullPointerException
                                // naming whichever of its six views is missing, and it does so
                                // before the tags container here is checked.
                                ScheduleDetailsBinding bindingTimeslotContent = ScheduleDetailsBinding
                                        .bind(timeslotContent);

                                id = R.id.timeslotTagsContainerView;
                                SimpleTagsContainerView timeslotTagsContainerView = ViewBindings
                                        .findChildViewById(rootView, id);
                                if (timeslotTagsContainerView != null) {

                                    return new TimeslotDetailsBinding((ScrollView) rootView, headerView,
                                            scheduleDetailsFormatAndChannel, root, scheduleDetailsTime,
                                            scheduleDetailsTitle, bindingTimeslotContent, timeslotTagsContainerView);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only after a null lookup in this method; getResourceName gives the readable ID
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
