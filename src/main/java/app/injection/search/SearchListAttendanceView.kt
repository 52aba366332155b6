/*
 * View contract that shows attendance ids and exposes a stream of reload clicks.
 */
package app.injection.search

import io.reactivex.Observable
import search2.GlobalSearchListener

interface SearchListAttendanceView : GlobalSearchListener {
  fun showAttendanceIds(attendanceIds: List<String>)
  fun reloadClicks(): Observable<Any>
}
