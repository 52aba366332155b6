/*
 * Pairs an event ID with its CalendarEventData so the pair can be handled as an Identifiable,
 * compared by both ID and data.
 */
package app.calendar2

import models.Identifiable

class CalendarEventPutIdentifiable(
    _id: String,
    val data: CalendarEventData
) : Identifiable {
    override val id: String = _id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarEventPutIdentifiable) return false

        if (id != other.id) return false
        // CalendarEventData has no equals of its own, so this matches only when both hold the same
        // instance.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "CalendarEventPutIndentifiable(_id=$id, data=${data})"
    }
}
