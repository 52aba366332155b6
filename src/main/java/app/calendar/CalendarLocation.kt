package app.calendar

import app.location3.Location2

class CalendarLocation
/**
 * @constructor
 * @param _id the id of the location
 * @param type type of location
 * @param name name of the location
 * @param location The exact location this calendar is related to
 */
(
        val _id: String,
        val type: String,
        val name: String?,
        val location: Location2?
) {
    /**
     * Uses the location's name if it is not empty, otherwise [name].
     */
    fun getDisplayName(): String? {
        // Falls back to name when location is null or its name is null or empty; the result is
        // null if name is null too.
        return if (location?.name?.isNotEmpty() == true) location?.name else name
    }

    // All four fields take part here and in hashCode; change both together.
    override fun equals(obj: Any?): Boolean {
        if (obj === this) {
            return true
        }
        if (obj !is CalendarLocation) {
            return false
        }
        val it = obj as CalendarLocation?
        return this._id == it!!._id
            && this.type == it.type
            && this.name == it.name
            && this.location == it.location
    }

    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CalendarLocation(" +
            "_id=" + this._id + ", " +
            "type=" + this.type + ", " +
            "name=" + this.name + ", " +
            "location=" + this.location +
            ")"
    }
}
