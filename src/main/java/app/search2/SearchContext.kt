package app.search2

/**
 * The search context under the name that the global search and the filter sheet use: the category
 * that a search runs in (attendees, partners, startups, exhibitors, timeslots).
 */
typealias SearchContext = AttendanceCategory
