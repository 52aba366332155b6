/*
 * Checks that a calendar-event view tree holds all eleven expected children, then wraps its
 * LinearLayout root. The children are the location text, container and icon, the call and room
 * join buttons, two recycler views, a response-status container, and the description, time and
 * title texts. Only the root and the room join button are kept on the instance; every other child
 * must be present for bind to succeed but is not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.ButtonWithLoaderView;
import com.sylebex.view.IconFontTextView;

public final class CalendarEventBinding implements ViewBinding {
  private final LinearLayout root;

  /**
   * The only child view field; it comes from the view with id joinRoomButton.
   */
  public final ButtonWithLoaderView joinRoomButton;

  /**
   * Receives all eleven children from bind but assigns only root and joinRoomButton; the other
   * arguments are dropped once construction ends.
   */
  private CalendarEventBinding(LinearLayout root, TextView calendarEventLocation,
      LinearLayout calendarEventLocationContainer, IconFontTextView calendarEventLocationIcon,
      ButtonWithLoaderView joinCallButton, ButtonWithLoaderView joinRoomButton,
      RecyclerView recyclerView, LinearLayout responseStatusContainer,
      RecyclerView responseStatusOptions, TextView scheduleDetailsDescription,
      TextView scheduleDetailsTime, TextView scheduleDetailsTitle) {
    this.root = root;
    this.joinRoomButton = joinRoomButton;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Lookups stop at the first absent child. For example, if only the title view is missing, the
   * ten earlier lookups succeed and the message names scheduleDetailsTitle. The LinearLayout cast
   * happens only in the final return, after every lookup has passed.
   */
  public static CalendarEventBinding bind(View rootView) {
    int id;
    // Single break target shared by all eleven null checks, so each failure reaches the same
    // throw.
    missingId: {
      id = R.id.calendarEventLocation;
      TextView calendarEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventLocation == null) {
        break missingId;
      }

      id = R.id.calendarEventLocationContainer;
      LinearLayout calendarEventLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventLocationContainer == null) {
        break missingId;
      }

      id = R.id.calendarEventLocationIcon;
      IconFontTextView calendarEventLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventLocationIcon == null) {
        break missingId;
      }

      id = R.id.joinCallButton;
      ButtonWithLoaderView joinCallButton = ViewBindings.findChildViewById(rootView, id);
      if (joinCallButton == null) {
        break missingId;
      }

      id = R.id.joinRoomButton;
      ButtonWithLoaderView joinRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (joinRoomButton == null) {
        break missingId;
      }

      // The plain recyclerView id and responseStatusOptions are separate lookups, so both lists
      // must exist in the layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.responseStatusContainer;
      LinearLayout responseStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (responseStatusContainer == null) {
        break missingId;
      }

      id = R.id.responseStatusOptions;
      RecyclerView responseStatusOptions = ViewBindings.findChildViewById(rootView, id);
      if (responseStatusOptions == null) {
        break missingId;
      }

      id = R.id.scheduleDetailsDescription;
      TextView scheduleDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDetailsDescription == null) {
        break missingId;
      }

      id = R.id.scheduleDetailsTime;
      TextView scheduleDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDetailsTime == null) {
        break missingId;
      }

      id = R.id.scheduleDetailsTitle;
      TextView scheduleDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDetailsTitle == null) {
        break missingId;
      }

      return new CalendarEventBinding((LinearLayout) rootView, calendarEventLocation,
          calendarEventLocationContainer, calendarEventLocationIcon, joinCallButton, joinRoomButton,
          recyclerView, responseStatusContainer, responseStatusOptions, scheduleDetailsDescription,
          scheduleDetailsTime, scheduleDetailsTitle);
    }
    // Throwing here, instead of returning null, means callers either get a fully checked binding
    // or an exception naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
