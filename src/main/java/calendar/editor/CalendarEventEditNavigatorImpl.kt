/*
 * Opens the calendar event create/edit activity from the held activity. Each method builds its
 * intent with that activity's factory, replaces the intent's flags with clear-top alone, and then
 * starts it.
 */
package calendar.editor

import android.app.Activity
import android.content.Intent
import com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditActivity

class CalendarEventEditNavigatorImpl(
  private val activity: Activity
) : CalendarEventEditNavigator {
  override fun createEvent() {
    // An empty participant list sends a plain new event through the same participants factory.
    val intent = CalendarEventCreateEditActivity.createIntentForParticipants(activity, emptyList())
      .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
    activity.startActivity(intent)
  }

  override fun createEventWithParticipants(participantIds: List<String>) {
    val intent = CalendarEventCreateEditActivity.createIntentForParticipants(activity, participantIds)
      .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
    activity.startActivity(intent)
  }

  override fun editEvent(calendarEventId: String) {
    val intent = CalendarEventCreateEditActivity.createIntentForMeeting(activity, calendarEventId)
      .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
    activity.startActivity(intent)
  }
}
