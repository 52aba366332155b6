/*
 * Maps subject kinds to rawValue strings, which are capitalised unlike the constant names.
 */
package app.schema.types

import com.apollographql.apollo.api.EnumValue as RawValueEnum

enum class SubjectKind(override val rawValue: String) : RawValueEnum {
    APPEARANCE("Appearance"),
    ATTENDEE("Attendee"),
    UNKNOWN__("UNKNOWN__");

    companion object
}
