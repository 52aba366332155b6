package app.sessiondetails

import app.location3.LocationUiElement
import app.schedule.ScheduleTimeslot

/**
 * The talk details screen as [SessionDetailsPresenter] drives it: the talk with its event format, its
 * location, the results of pinning and unpinning it, its video and the room that the join button opens.
 */
interface SessionDetailsView {

    fun initViews()

    fun bindDetails(details: ScheduleTimeslot, enabled: Boolean, eventFormatName: String)

    fun showLocation(locationUiElement: LocationUiElement?)

    fun onPinned()

    fun onUnpinned(details: ScheduleTimeslot)

    fun showError(throwable: Throwable)

    fun onVideoDataLoaded()

    /** Opens the room of the schedule track whose id the join button hands on. */
    fun playVideo(trackId: String?)
}
