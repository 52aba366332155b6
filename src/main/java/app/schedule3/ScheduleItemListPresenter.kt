/*
 * Loads one day's schedule items for ScheduleItemListFragment and turns user actions into
 * navigation or pin changes. The fragment's presenter factory must set date, scheduleQueryParams
 * and scheduleType before onCreate, which starts the load. Results wait for an attached view and
 * are then pushed to it. Pinning and unpinning go through two delegates that receive the view in
 * onTakeView and are detached in onDestroy. Clicks go by item type to the timeslot, calendar
 * event, deep-link or search navigators.
 */
package app.schedule3

import android.os.Bundle
import app.calendar.CalendarEvent
import app.schedule.ScheduleTimeslot
import schedule.ScheduleTrack
import java.util.Date
import javax.inject.Inject
import schedule2.TimedEvent
import app.di.session.ProfileRepository
import config.RemoteConfig
import app.ui.binding.SearchLauncher
import calendar.navigation.CalendarEventNavigator
import app.sessiondetails.DetailsType
import app.schedule2.ScheduleLoader
import logging.Logger
import app.di.reflect.ListPresenter
import app.mvp.ViewPresenter
import chat.navigation.TimeslotNavigator
import app.calendar.pins.PinCalendarEventView
import app.di.context.Navigator
import action.ConnectionRequestAction
import app.schedule6.ScheduleQueryParams
import app.util.OptionalViewUtils
import schedule.ScheduleType

open class ScheduleItemListPresenter : ListPresenter<ScheduleItemListFragment>() {

    @Inject
    lateinit var userProviderContract: ProfileRepository

    @Inject
    lateinit var getScheduleItemsAndScheduleTrackUseCase: ScheduleLoader

    @Inject
    lateinit var timeslotRouter: TimeslotNavigator

    @Inject
    lateinit var infoRouter: Navigator

    @Inject
    lateinit var calendarEventRouter: CalendarEventNavigator

    @Inject
    lateinit var pinDelegate: ViewPresenter<TimedEvent, PinCalendarEventView>

    @Inject
    lateinit var unpinDelegate: ViewPresenter<TimedEvent, PinCalendarEventView>

    @Inject
    lateinit var searchRouter: SearchLauncher

    @Inject
    lateinit var remoteConfigController: RemoteConfig

    /**
     * Set by the fragment's presenter factory. onCreate reads all three, so any one left unset
     * throws there.
     */
    lateinit var date: Date

    lateinit var scheduleQueryParams: ScheduleQueryParams

    lateinit var scheduleType: ScheduleType


    /**
     * The load starts once per presenter and its subscription is kept with addDisposable. A
     * failure is only logged, and the list stays as it was.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addDisposable(getScheduleItemsAndScheduleTrackUseCase.execute( ScheduleLoader.Params(scheduleQueryParams, date, scheduleType))
                .subscribe({ scheduleItem -> this.handleItemsLoaded(scheduleItem) },
                        { this.logLoadError() }))
    }

    /**
     * Waits for an attached view, then has the fragment ask its host to refresh.
     */
    override fun refresh() {
        addDisposable(viewObservable().compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe({ fragment -> this.refreshParentView(fragment) }))
    }

    /**
     * Detaches the delegates before the base teardown, undoing the setView calls in onTakeView.
     */
    override fun onDestroy() {
        pinDelegate.detach()
        unpinDelegate.detach()
        super.onDestroy()
    }

    override fun onTakeView(view: ScheduleItemListFragment) {
        super.onTakeView(view)
        pinDelegate.setView(view)
        unpinDelegate.setView(view)
    }

    /**
     * Uses the first profile the repository returns.
     */
    fun getUserId(): String {
        return userProviderContract.getFirst().id
    }

    fun isVideoArchiveEnabled(): Boolean {
        return remoteConfigController.enableVideoArchive
    }

    fun isVideoPlayerEnabled(): Boolean {
        return remoteConfigController.enableVideoPlayer
    }

    fun isDescriptionInScheduleListShown(): Boolean {
        return remoteConfigController.showDescriptionInScheduleList
    }

    private fun refreshParentView(fragment: ScheduleItemListFragment) {
        fragment.requestScheduleRefresh()
    }

    /**
     * Only PIN is accepted, and the item's isOngoing flag picks the unpin or the pin delegate. Any
     * other action throws IllegalArgumentException.
     */
    fun handleAction(actionPair: Pair<TimedEvent, ConnectionRequestAction>) {
        val action = actionPair.second
        val timedEvent = actionPair.first

        when (action) {
            ConnectionRequestAction.PIN -> {
                if (timedEvent.isOngoing) {
                    unpinDelegate.render(timedEvent)
                } else {
                    pinDelegate.render(timedEvent)
                }
            }
            else -> throw IllegalArgumentException("ScheduleListFragment doesn't handle this action $action")
        }
    }

    /**
     * Any item that is neither a ScheduleTimeslot nor a CalendarEvent throws
     * IllegalArgumentException.
     */
    fun handleItemClick(scheduleItem: TimedEvent) {
        when (scheduleItem) {
            is ScheduleTimeslot -> {
                val timeslotId = scheduleItem.id
                // The livestream URL is null when the timeslot has no location.
                val url = if (scheduleItem.scheduleLocation != null) scheduleItem.scheduleLocation?.livestreamUrl else null
                val staticVideoUrl = scheduleItem.staticVideoUrl
                showScheduleTimeslot(timeslotId, url, staticVideoUrl)
            }
            is CalendarEvent -> {
                val calendarEvent : CalendarEvent = scheduleItem as CalendarEvent
                // Outside the picker, the timeslot source wins over the deep link. The !!
                // assumes that source is set whenever hasScheduleTimeslotSource() is true.
                if (calendarEvent.hasScheduleTimeslotSource() && !scheduleQueryParams.isPublicAvailableCalendarEventOnly) {
                    showScheduleTimeslot(calendarEvent.source!!.id, detailsType = DetailsType.CALENDAR_EVENT)
                } else if (scheduleQueryParams.isPublicAvailableCalendarEventOnly) {
                    // In the public picker the event is handed back to search instead of being
                    // opened.
                    searchRouter.finishWithScheduleItem(calendarEvent)
                } else {
                    // Without a timeslot source and outside the picker, a non-empty deep link is
                    // opened; otherwise the default calendar event screen opens for the item's id.
                    if (calendarEvent.deepLink.isNullOrEmpty()) {
                        calendarEventRouter.openCalendarEventWithDefaults(scheduleItem.id)
                    } else {
                        infoRouter.openDeepLink(calendarEvent.deepLink!!)
                    }
                }
            }
            else -> {
                throw IllegalArgumentException("Unknown scheduleItem type to handle click action")
            }
        }
    }

    fun pinItem(item: TimedEvent) {
        pinDelegate.render(item)
    }

    private fun showScheduleTimeslot(timeslotId: String, livestreamUrl: String? = null, staticVideoUrl: String? = null, detailsType: DetailsType = DetailsType.TIMESLOT) {
        timeslotRouter.showScreen(timeslotId, livestreamUrl, staticVideoUrl, detailsType)
    }

    /**
     * Each load result subscribes to the view stream, so the items reach the current view once one
     * is attached.
     */
    private fun handleItemsLoaded(scheduleItem: Pair<List<TimedEvent>, ScheduleTrack?>) {
        addDisposable(viewObservable().compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe({ fragment -> this.updateItems(scheduleItem.first, scheduleItem.second, fragment) }))
    }

    /**
     * Stops the refresh indicator before the list is rebuilt.
     */
    private fun updateItems(scheduleItems: List<TimedEvent>, track: ScheduleTrack?, fragment: ScheduleItemListFragment) {
        fragment.stopRefreshing()
        fragment.updateScheduleListItems(scheduleItems, track)
    }

    /**
     * The throwable is discarded, and only a fixed message is logged.
     */
    private fun logLoadError() {
        Logger.log("Cannot load schedule items list")
    }

}
