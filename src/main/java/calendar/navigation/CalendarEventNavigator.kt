/*
 * Declares two ways to open a calendar event by id.
 */
package calendar.navigation

interface CalendarEventNavigator {
  fun openCalendarEventWithDefaults(calendarEventId: String)
  fun openCalendarEvent(calendarEventId: String)
}
