package app.search.analytics

import app.search2.AttendanceCategory

/** The kind of filter that is applied, as the filter component reports it to analytics. */
enum class FilterAnalyticsType(val value: String) {
    ATTENDANCE("attendance"),
    PARTNER("partner"),
    STARTUP("startup"),
    EXHIBITOR("exhibitor"),
    TIMESLOT("timeslot");

    companion object {
        /** The kind of a search context's filter; no context has none. */
        fun from(searchContext: AttendanceCategory?): FilterAnalyticsType? = when (searchContext) {
            AttendanceCategory.ATTENDANCE -> ATTENDANCE
            AttendanceCategory.APPEARANCE_PARTNER -> PARTNER
            AttendanceCategory.APPEARANCE_STARTUP -> STARTUP
            AttendanceCategory.APPEARANCE_EXHIBITOR -> EXHIBITOR
            AttendanceCategory.TIMESLOT -> TIMESLOT
            null -> null
        }
    }
}
