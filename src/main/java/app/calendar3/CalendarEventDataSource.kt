/*
 * Serves calendar events from the given store through RefreshList.
 */
package app.calendar3

import app.calendar.CalendarEvent
import app.sync.RefreshList

class CalendarEventDataSource(calendarEventProviderContract: CalendarEventStore) :
    RefreshList<CalendarEvent>(calendarEventProviderContract)
