package app.injection.search

import e60.Observable
import search2.GlobalSearchListener

interface SearchListAttendanceView : GlobalSearchListener {
  fun showAttendanceIds(attendanceIds: List<String>)
  /**
   * Each emission makes the fragment call loadAttendees.
   */
  fun reloadClicks(): Observable<Any>
}
