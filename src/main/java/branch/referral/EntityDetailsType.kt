/*
 * Maps type strings to entity detail kinds; toString returns the stored string, so its output
 * round-trips through fromValue.
 */
package branch.referral

enum class EntityDetailsType(private val entityDetailsType: String) {
    ATTENDANCE("attendance"),
    ME("me"),
    APPEARANCE("appearance"),
    TIMESLOT("timeslot");

    override fun toString(): String {
        return entityDetailsType
    }

    companion object {

        /**
         * Null or blank input gives null; matching ignores case, so "TimeSlot" gives TIMESLOT and
         * an unknown string gives null.
         */
        fun fromValue(value: String?): EntityDetailsType? {
            return if (value.isNullOrBlank()) {
                null
            } else {
                values().find { type ->
                    value.equals(type.entityDetailsType, ignoreCase = true)
                }
            }
        }

    }

}
