package search

/** The attendee search list's base, [app.attendance.search.SearchAttendanceListFragment], under the name the channel search extends. */
typealias AttendanceSearchListFragment = app.attendance.search.SearchAttendanceListFragment
