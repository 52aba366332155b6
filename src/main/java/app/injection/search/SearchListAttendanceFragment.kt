/*
 * Abstract attendance search list fragment that forwards user actions to its
 * SearchListAttendancePresenter. Adapter add and remove clicks become select and deselect calls,
 * while reload clicks and taps on the share button ask the presenter to load attendees. The
 * presenter factory is wrapped so that each new presenter is injected from the component before it
 * is used.
 */
package app.injection.search

import app.attendance.search.SearchAttendanceListFragment
import app.injection.DebugFragmentComponent
import attendance.model.Attendance
import com.sylebex.view.ButtonWithLoaderView
import nucleus5.factory.RequiresPresenter
import app.resid.ResourceIds

@RequiresPresenter(SearchListAttendancePresenter::class)
abstract class SearchListAttendanceFragment : SearchAttendanceListFragment() {

  override fun onResume() {
    super.onResume()

    // Subscribed again on each resume and held in pauseDisposables; listener must be non-null
    // here, or the !! throws.
    pauseDisposables.addAll(
      adapter.searchResultClicks.subscribe { forwardAddClick(it) },
      adapter.attendeeClicks.subscribe { forwardRemoveClick(it) },
      listener!!.reloadClicks().subscribe { forwardReloadClick(it) }
    )
  }

  override fun injectComponent(component: DebugFragmentComponent) {
    component.injectSearchListAttendanceFragment(this)
  }

  override fun initViews() {
    val presenterFactory = super.getPresenterFactory()
    // The old factory is captured before it is replaced, so the new lambda delegates to it instead
    // of calling itself.
    setPresenterFactory {
      presenterFactory.createPresenter()
        .also {
          component.injectSearchTabsPresenter(it as SearchListAttendancePresenter)
        }
    }
  }

  private fun forwardRemoveClick(attendance: Attendance) =
    presenter.onAttendanceDeselected(attendance)

  private fun forwardAddClick(attendance: Attendance) =
    presenter.onAttendanceSelected(attendance)

  private fun forwardReloadClick(x: Any) =
    (presenter as SearchListAttendancePresenter).loadAttendees()

  override fun bindActionButtonText() {
    super.bindActionButtonText()
    (view?.findViewById<ButtonWithLoaderView>(ResourceIds.share_button) as ButtonWithLoaderView).setOnClickListener {
      (presenter as SearchListAttendancePresenter).loadAttendees()
    }
  }

}
