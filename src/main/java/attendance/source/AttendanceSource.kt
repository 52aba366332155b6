package attendance.source

import app.event.EventFormat
import e60.s
import e60.z_2
import repository.ListStore

interface AttendanceSource: ListStore<EventFormat> {

    fun get(eventFormatId: String): z_2<EventFormat>

    /**
     * The list itself is nullable, which is distinct from an empty list.
     */
    fun getEventFormatsForWhichTimeslotsExists(): s<List<EventFormat>?>
}
