/*
 * Presenter for the attendance search screen that publishes every search query on queryPublisher,
 * whether it arrives through the stream consumer or through submitSearch. A selection of
 * attendance ids is handed to searchRouter for each view that the view stream emits after the
 * optional-view transform. Both lateinit fields must be set before these methods run, or Kotlin
 * throws on first access.
 */
package app.injection.search

import app.observe.EventPublisher
import app.search.SearchPresenter
import app.search2.SearchQuery
import app.ui.binding.SearchLauncher
import app.util.OptionalViewUtils
import com.sylebex.ui.feature.search.attendance.SearchAttendanceActivity
import io.reactivex.functions.Consumer

class AttendanceSearchView : SearchPresenter<SearchAttendanceActivity>() {

  lateinit var searchRouter: SearchLauncher
  lateinit var queryPublisher: EventPublisher<SearchQuery>

  override fun getSearchQueryStream(): Consumer<SearchQuery> = Consumer { query ->
    publishQuery(query)
  }

  fun selectAttendances(attendanceSelection: List<String>) {
    // The subscription is registered with addSubscription, which ties its lifetime to this
    // presenter rather than to one call.
    addSubscription(
      viewObservable()
        .compose(OptionalViewUtils.optionalViewTransformer())
        .subscribe { activity ->
          routeAttendances(attendanceSelection, activity)
        }
    )
  }

  override fun submitSearch(query: SearchQuery) {
    queryPublisher.publish(query)
  }

  private fun publishQuery(query: SearchQuery) {
    queryPublisher.publish(query)
  }

  private fun routeAttendances(
    attendanceSelection: List<String>,
    activity: SearchAttendanceActivity
  ) {
    searchRouter.finishWithAttendances(attendanceSelection)
  }

}
