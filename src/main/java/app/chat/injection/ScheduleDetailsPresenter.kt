/*
 * Serves as the base presenter for schedule-detail screens: it holds injected delegates for chat,
 * pinning, unpinning and join requests, attaches each to the fragment in bindDelegates and
 * detaches them in releaseDelegates. User actions forwarded by BaseScheduleFragment become
 * navigation, analytics or delegate calls here. Subclasses decide what the action button and the
 * join-web-app button do, and receive loaded details through onBind. Each view-facing method casts
 * its view to BaseScheduleFragment.
 */
package app.chat.injection

import android.content.Intent
import app.activity.ProfileNavigator
import app.calendar.AppLink
import app.calendar.pins.PinCalendarEventView
import app.calls.joinrequest.JoinRequestView
import app.chat.navigation.ChannelNavigator
import app.detail.BaseDetailPresenter
import app.di.context.Navigator
import app.location2.LocationMapper
import app.mvp.ViewPresenter
import app.schedule.navigation.ScheduleNavigator
import app.search2.AttendanceCategory
import app.timeslot.analytics.TimeslotAnalytics
import app.ui.binding.SearchLauncher
import app.ui2.ErrorReporter
import attendance.model.Attendance
import attendance3.AttendanceRow
import app.calendar3.CalendarEventStore
import config.RemoteConfig
import action.ConnectionRequestAction
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import schedule2.TimedEvent
import javax.inject.Inject

abstract class ScheduleDetailsPresenter<T : Any, VT : Any> :
    BaseDetailPresenter<T, VT>() {

    @Inject
    internal lateinit var chatDelegate: ViewPresenter<List<Attendance>, ErrorReporter>

    @Inject
    internal lateinit var pinDelegate: ViewPresenter<TimedEvent, PinCalendarEventView>

    @Inject
    internal lateinit var unpinDelegate: ViewPresenter<TimedEvent, PinCalendarEventView>

    @Inject
    internal lateinit var joinCallDelegate: ViewPresenter<AppLink, JoinRequestView>

    @Inject
    internal lateinit var remoteConfigController: RemoteConfig

    @Inject
    internal lateinit var scheduleRouter: ScheduleNavigator

    @Inject
    internal lateinit var profileRouter: ProfileNavigator

    @Inject
    internal lateinit var chatRouter: ChannelNavigator

    @Inject
    internal lateinit var searchRouter: SearchLauncher

    @Inject
    internal lateinit var reminderRouter: Navigator

    @Inject
    internal lateinit var timeslotMatomoAnalytics: TimeslotAnalytics

    @Inject
    internal lateinit var calendarEventProviderContract: CalendarEventStore

    @Inject
    internal lateinit var getLocationUiElementUseCase: LocationMapper

    private var disposable: Disposable = Disposables.disposed()

    /**
     * Receives the action button's activated state from before the tap, so true means the event is
     * currently bookmarked.
     */
    abstract fun setActionActivated(actionActivated: Boolean)
    abstract fun onJoinWebAppClicked()

    fun cancelPending() {
        pendingOperation.cancel()
    }

    fun trackLocationClick(locationName: String) {
        // The location tap is tracked together with this presenter's detailId.
        timeslotMatomoAnalytics.trackLocationTap(locationName, detailId)
    }

    fun openTopicSearch(topicTitle: String) {
        searchRouter.showSearch(topicTitle, AttendanceCategory.TIMESLOT)
    }

    fun handleChatAction(itemPair: Pair<AttendanceRow, ConnectionRequestAction>) {
        val attendee = itemPair.first
        // Only CHAT is handled, by rendering a one-item list with that attendee through
        // chatDelegate; any other action throws IllegalArgumentException.
        when (itemPair.second) {
            ConnectionRequestAction.CHAT -> chatDelegate.render(listOf(attendee.attendance))
            else -> throw IllegalArgumentException("Unknown action ${itemPair.second}")
        }
    }

    fun openAttendeeProfile(attendance: Attendance) {
        // The profile view is logged before navigating, and the profile opens in showcase mode.
        firebaseAnalyticTracker.logAttendanceDetails(attendance.id)
        profileRouter.openAttendeeDetails(attendance.id, showcaseMode = true)
    }

    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    /**
     * A missing detail is shown as the generic fetch-error snackbar.
     */
    override fun showNotFound(view: T) {
        (view as BaseScheduleFragment<*>).showFetchError()
    }

    /**
     * Passing a null error and silent false makes the fragment show its general error.
     */
    override fun onError(view: T) {
        (view as BaseScheduleFragment<*>).showApiError(null, false)
    }

    /**
     * The base delegates are bound first, and then the same fragment becomes the view of all four
     * delegates here.
     */
    override fun bindDelegates(view: T) {
        super.bindDelegates(view)
        (view as BaseScheduleFragment<*>).run {
            chatDelegate.setView(this)
            pinDelegate.setView(this)
            unpinDelegate.setView(this)
            joinCallDelegate.setView(this)
        }
    }

    /**
     * The delegates are detached before the base release runs, the reverse of the order used in
     * bindDelegates.
     */
    override fun releaseDelegates() {
        chatDelegate.detach()
        pinDelegate.detach()
        unpinDelegate.detach()
        joinCallDelegate.detach()
        super.releaseDelegates()
    }

    /**
     * Returns the id of the first entry reported by userProviderContract.
     */
    fun getFirstId(): String = userProviderContract.getFirst().id

    /** A failed update of the detail shows as an error on the screen. */
    override fun showUpdateError(view: T) = onError(view)

    /** The loaded detail, bound to [view]: the detail screens' presenters override it or [showDetails]. */
    open fun onBind(view: T, details: VT) {}

    override fun showDetails(view: T, detail: VT) = onBind(view, detail)
}
