package app.calendar

class AppLink
/**
 * @constructor
 * @param id any id of an app entity that relates to the calendar event
 * @param type determines how the id is provided
 */
(
        val id: String,
        val type: String
) {

    // Equal when id and type both match; hashCode uses the same two fields.
    override fun equals(obj: Any?): Boolean {
        if (obj === this) {
            return true
        }
        if (obj !is AppLink) {
            return false
        }
        val it = obj as AppLink?
        return this.id == it!!.id
            && this.type == it.type
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // e.g. id hash 1 and type hash 2 give 31 * 1 + 2 = 33.
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppLink(" +
            "id=" + this.id + ", " +
            "type=" + this.type +
            ")"
    }
}
