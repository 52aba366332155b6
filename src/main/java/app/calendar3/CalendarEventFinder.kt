/*
 * Fetches meetings from the store using only the first argument.
 */
package app.calendar3

import app.calendar.CalendarEvent
import io.reactivex.Observable

class CalendarEventFinder(private val calendarEventProviderContract: CalendarEventStore) {
    fun findEvents(vararg params: String): Observable<out List<CalendarEvent>> {
        // Extra arguments are ignored; calling with none throws ArrayIndexOutOfBoundsException.
        return calendarEventProviderContract.getAllMeetings(params[0])
    }

}
