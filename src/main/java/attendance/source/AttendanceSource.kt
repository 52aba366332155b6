/*
 * Reads event formats, either one by id as a Single or as lists of the formats used by timeslots,
 * besides what ListStore provides.
 */
package attendance.source

import app.event.EventFormat
import io.reactivex.Observable
import io.reactivex.Single
import repository.ListStore

interface AttendanceSource: ListStore<EventFormat> {

    fun get(eventFormatId: String): Single<EventFormat>

    /**
     * The formats that visible timeslots use.
     */
    fun getEventFormatsForWhichTimeslotsExists(): Observable<List<EventFormat>>
}
