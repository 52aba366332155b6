package attendance.source

import app.event.EventFormat
import io.reactivex.Observable
import io.reactivex.Single
import repository.ListStore

interface AttendanceSource: ListStore<EventFormat> {

    fun get(eventFormatId: String): Single<EventFormat>

    /**
     * The list itself is nullable, which is distinct from an empty list.
     */
    fun getEventFormatsForWhichTimeslotsExists(): Observable<List<EventFormat>?>
}
