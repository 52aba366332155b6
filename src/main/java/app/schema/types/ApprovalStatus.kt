package app.schema.types

import w6.RawValueEnum

/**
 * Unlike SubjectKind, each rawValue here equals its constant name.
 */
enum class ApprovalStatus(override val rawValue: String) : RawValueEnum {
    ACCEPTED("ACCEPTED"),
    PENDING("PENDING"),
    REJECTED("REJECTED"),
    UNKNOWN__("UNKNOWN__");

    companion object
}
