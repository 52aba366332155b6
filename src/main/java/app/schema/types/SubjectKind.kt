package app.schema.types

import w6.RawValueEnum

/**
 * Each rawValue differs from the constant name, e.g. APPEARANCE maps to "Appearance".
 */
enum class SubjectKind(override val rawValue: String) : RawValueEnum {
    APPEARANCE("Appearance"),
    ATTENDEE("Attendee"),
    UNKNOWN__("UNKNOWN__");

    companion object
}
