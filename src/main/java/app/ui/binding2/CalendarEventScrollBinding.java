/*
 * Wraps a scrolling calendar event layout whose root is an ObservableScrollView. bind checks that
 * the event content and the header container exist under the root, and binds the event content
 * through CalendarEventBinding. The root is kept twice, as root and as scrollView. A missing child
 * ends in a NullPointerException that names its resource.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.ui.common.view.ObservableScrollView;

public final class CalendarEventScrollBinding implements ViewBinding {
    @NonNull
    private final ObservableScrollView root;

    @NonNull
    public final CalendarEventBinding calendarEvent;

    @NonNull
    public final ObservableScrollView scrollView;

    private CalendarEventScrollBinding(@NonNull ObservableScrollView rootView,
            @NonNull CalendarEventBinding calendarEvent, @NonNull LinearLayout headerContainer,
            @NonNull ObservableScrollView scrollView) {
        this.root = rootView;
        this.calendarEvent = calendarEvent;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ObservableScrollView getRoot() {
        return root;
    }

    @NonNull
    public static CalendarEventScrollBinding bind(@NonNull View rootView) {
        int id;
        // Both lookups search only below rootView, event content first and then the header. id is
        // set just before each break, so the thrown message names the first view that was absent.
        missingId: {
            View calendarEvent = ViewBindings.findChildViewById(rootView, R.id.calendarEventContent);
            if (calendarEvent != null) {
                CalendarEventBinding binding_calendarEvent = CalendarEventBinding.bind(calendarEvent);
                LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, R.id.headerContainer);
                if (headerContainer == null) {
                    id = R.id.headerContainer;
                    break missingId;
                }

                // The root itself is the scroll view, so it is cast rather than searched for; a
                // root of another type throws ClassCastException.
                ObservableScrollView scrollView = (ObservableScrollView) rootView;

                return new CalendarEventScrollBinding((ObservableScrollView) rootView, binding_calendarEvent,
                        headerContainer, scrollView);
            }
            id = R.id.calendarEventContent;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
