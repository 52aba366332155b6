/*
 * Presenter whose loadAttendees shows the ids held by getSelectedAttendancesOrderedUseCase in the
 * view, or an empty-list snackbar when none are held. It starts restartable 1 each time a view is
 * taken and drops it on destroy, before the superclass teardown runs.
 */
package app.injection.search

import app.attendance.search.AttendanceSearchPresenter
import app.util.OptionalViewUtils
import repository2.ConnectionRepository

open class SearchListAttendancePresenter : AttendanceSearchPresenter<SearchListAttendanceFragment>() {

  lateinit var attendanceStore: ConnectionRepository

  fun loadAttendees() {
    addSubscription(
      viewObservable()
        .compose(OptionalViewUtils.optionalViewTransformer())
        .subscribe { view: SearchListAttendanceFragment ->
          showAttendeesOrEmpty(view)
        }
    )
  }

  override fun onTakeView(view: SearchListAttendanceFragment) {
    super.onTakeView(view)
    restartable(1)
  }

  override fun onDestroy() {
    dropRestartable(1)
    super.onDestroy()
  }

  private fun showAttendeesOrEmpty(view: SearchListAttendanceFragment) {
    if (getSelectedAttendancesOrderedUseCase.ids.isNotEmpty()) {
      view.notifyInviteAttendanceIds(getSelectedAttendancesOrderedUseCase.ids.toList())
    } else {
      view.showEmptyListSnackbar()
    }
  }

}
