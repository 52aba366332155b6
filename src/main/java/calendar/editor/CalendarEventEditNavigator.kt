/*
 * Declares the navigation actions for creating a calendar event or editing one by id.
 */
package calendar.editor

interface CalendarEventEditNavigator {
  fun createEvent()
  fun createEventWithParticipants(participantIds: List<String>)
  fun editEvent(calendarEventId: String)
}
