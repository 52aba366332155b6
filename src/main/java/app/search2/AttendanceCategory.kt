/*
 * Search categories, each with a lowercase string that toString returns instead of the constant
 * name.
 */
package app.search2

enum class AttendanceCategory(
    private val value: String
) {
    ATTENDANCE("attendance"),
    APPEARANCE_PARTNER("appearance_partner"),
    APPEARANCE_STARTUP("appearance_startup"),
    APPEARANCE_EXHIBITOR("appearance_exhibitor"),
    TIMESLOT("timeslot");

    /**
     * So string templates give "appearance_partner", not APPEARANCE_PARTNER.
     */
    override fun toString(): String {
        return value
    }
}
