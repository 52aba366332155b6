/*
 * Opens a calendar event from the held activity, using the factory's intent with or without
 * clear-top.
 */
package calendar.navigation

import android.app.Activity

class CalendarEventNavigatorImpl(
  private val activity: Activity,
  private val intentFactory: CalendarEventIntentFactory
) :
  CalendarEventNavigator {
  override fun openCalendarEvent(calendarEventId: String) {
    // Passing false keeps the flags the intent already had.
    activity.startActivity(intentFactory.createIntent(calendarEventId, false))
  }

  override fun openCalendarEventWithDefaults(calendarEventId: String) {
    // Relies on the factory's default, which turns clear-top on.
    activity.startActivity(intentFactory.createIntent(calendarEventId))
  }
}
