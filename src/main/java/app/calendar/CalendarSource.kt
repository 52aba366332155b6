package app.calendar

class CalendarSource
/**
 * @constructor
 * @param id id of the source that relates to the calendar event
 * @param sourceType where the calendar event came from, such as `schedule_timeslot`
 */
(
        val id: String,
        val sourceType: EventType?
) {
    /** [id] under the name the location mapper, the search and the meeting details read it by. */
    val sourceId: String get() = id

    // Equal only when id and sourceType both match; a null sourceType equals only another null.
    override fun equals(obj: Any?): Boolean {
        if (obj === this) {
            return true
        }
        if (obj !is CalendarSource) {
            return false
        }
        val it = obj as CalendarSource?
        return this.id == it!!.id
            && this.sourceType == it.sourceType
    }

    // A null sourceType hashes as 0, consistent with equals.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CalendarSource(" +
            "id=" + this.id + ", " +
            "type=" + this.sourceType +
            ")"
    }
}
