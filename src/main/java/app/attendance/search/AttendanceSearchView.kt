/*
 * The screen contract the presenter drives: attendance lists, search hits, clearing, loading and
 * the default state.
 */
package app.attendance.search

import attendance.model.Attendance

interface AttendanceSearchView {

    fun showAttendances(attendances: List<Attendance>)
    fun showSearchHits(hits: List<Attendance>)
    fun clearResults()
    fun setLoading(isLoading: Boolean)
    fun showDefault()

}
