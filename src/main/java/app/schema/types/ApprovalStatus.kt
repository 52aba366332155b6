/*
 * Maps each approval state to the exact string it carries as its GraphQL rawValue.
 */
package app.schema.types

import com.apollographql.apollo.api.EnumValue as RawValueEnum

enum class ApprovalStatus(override val rawValue: String) : RawValueEnum {
    ACCEPTED("ACCEPTED"),
    PENDING("PENDING"),
    REJECTED("REJECTED"),
    UNKNOWN__("UNKNOWN__");

    companion object
}
