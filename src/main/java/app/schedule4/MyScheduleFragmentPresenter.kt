/*
 * Feeds the generic schedule presenter for either the user's own schedule or the meetings list,
 * chosen by the injected scheduleType. getRawSlots runs the calendar event store through change
 * detection. It keeps just-removed events while their day has no other event, sorts by start time
 * and filters by type. removedItems is the state carried between those emissions. The lazy title
 * and query params read scheduleType and the remote config or profile on first access, so
 * injection must come first.
 */
package app.schedule4

import app.analytics7.ScreenTitle
import android.os.Bundle
import app.calendar.CalendarEvent
import app.calendar.EventType
import com.sylebex.data.isSameDay
import com.sylebex.data.schedule.timeslot.datasource.ScheduleMeetingFilterFirebaseRemoteDataSource
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
import config.RemoteConfig
import list.diff.ChangeResult
import list.diff.observeChanges as getChanges
import calendar.editor.CalendarEventEditNavigator
import schedule2.TimedEvent
import io.reactivex.Completable
import io.reactivex.Observable
import app.schedulers.Schedulers
import app.di.session.ProfileRepository
import app.schedule6.ScheduleQueryParams
import schedule4.ActivityTitle
import schedule4.SchedulePresenter
import schedule.ScheduleType
import app.calendar3.CalendarEventStore
import app.schedule.track.ScheduleTrackRefresher
import app.util.OptionalViewUtils

class MyScheduleFragmentPresenter : SchedulePresenter<MyScheduleActivity>() {
    lateinit var userProviderContract: ProfileRepository

    lateinit var calendarEventProviderContract: CalendarEventStore

    lateinit var refreshAllScheduleTrackUseCase: ScheduleTrackRefresher

    lateinit var remoteConfigController: RemoteConfig

    lateinit var scheduleMeetingFilterDataSource: ScheduleMeetingFilterFirebaseRemoteDataSource

    lateinit var calendarEventCreateEditRouter: CalendarEventEditNavigator

    lateinit var scheduleType: ScheduleType

    /**
     * Evaluated once; later changes to scheduleType or the remote config titles are not picked up.
     */
    private val titleProvider: ActivityTitle.TitleText by lazy {
        when (scheduleType) {
            ScheduleType.MY_SCHEDULE -> {
                ActivityTitle.TitleText(remoteConfigController.calendarEventTitle)
            }
            ScheduleType.MEETINGS -> {
                ActivityTitle.TitleText(remoteConfigController.meetingsTitle)
            }
        }
    }

    /**
     * Events dropped from the store that are still shown; kept across emissions and changed only
     * by preserveRemovedItems and filterRemovedItemsByDay.
     */
    private val removedItems: MutableList<CalendarEvent> = mutableListOf()

    /**
     * Built once from the first profile's id; meetings-only is true just for the MEETINGS type.
     */
    private val userQueryParams: ScheduleQueryParams by lazy {
        ScheduleQueryParams(
            userId = userProviderContract.getFirst().id,
            isCalendarEventOnly = true,
            isMeetingsOnly = scheduleType == ScheduleType.MEETINGS
        )
    }

    override fun getActivityTitle(): ActivityTitle {
        return titleProvider
    }

    override fun getQueryParams(): ScheduleQueryParams {
        return userQueryParams
    }

    override fun getRefreshCompletable(): Completable {
        // Calendar events refresh only after the track refresh completes; an error in the first
        // skips the second.
        return refreshAllScheduleTrackUseCase.execute(Unit)
            .andThen(
                calendarEventProviderContract.refresh()
            )
    }

    override fun getRawSlots(): Observable<out List<TimedEvent>> {
        val slots = calendarEventProviderContract
            .getAll(null)
            .subscribeOn(Schedulers.io())
            .getChanges()
            .concatMap { changeResult ->
                val rawSlots: MutableList<CalendarEvent> = changeResult.newList.toMutableList()


                // Must run before addAll. Example: old list [A Monday, B Tuesday] loses B (Removed
                // at position 1, count 1), so B is recorded. The new list [A] has no Tuesday
                // event, so B is appended and still shown.
                preserveRemovedItems(changeResult.changeType, changeResult.oldList, rawSlots)

                rawSlots.addAll(removedItems)


                // Needed because removed items are appended after the new list.
                if (rawSlots.size > 1) {
                    rawSlots.sortBy { it.startDate }
                }


                when (scheduleType) {
                    ScheduleType.MY_SCHEDULE -> {
                        // Allowed invitation response status ids; an empty list disables this
                        // filter.
                        val statuses = scheduleMeetingFilterDataSource.getAll()
                        if (statuses.isNotEmpty()) {
                            val userId = userProviderContract.getFirst().id
                            // Hide meetings whose invitation status of the user is not in the filter
                            rawSlots.removeAll {
                                // With no invitation for the user the id is null, so such a
                                // meeting is hidden unless the statuses contain null. Only
                                // meetings are removed, never other events.
                                val attendee = it.invitations.find { invitation -> invitation.invitee?.id == userId }

                                !statuses.contains(
                                    attendee?.responseStatus?.id
                                ) && it.source?.sourceType == EventType.MEETING
                            }
                        }
                    }

                    ScheduleType.MEETINGS -> {
                        // Removed items that are not meetings are dropped here as well.
                        rawSlots.removeAll { it.source?.sourceType != EventType.MEETING }
                    }
                }



                // concatMap keeps the emitted lists in the order of the store's changes.
                Observable.just(
                    rawSlots
                )
            }


        return slots
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both types log their screen; only MEETINGS also subscribes to the view to show the
        // new-meeting button.
        when (scheduleType) {
            ScheduleType.MY_SCHEDULE -> {
                firebaseAnalyticTracker.logCustomScreen(ScreenTitle.MY_SCHEDULE.title)
            }
            ScheduleType.MEETINGS -> {
                firebaseAnalyticTracker.logCustomScreen(ScreenTitle.MEETINGS.title)
                subscribeToActivity()
            }
        }
    }

    fun openCreateEvent() {
        calendarEventCreateEditRouter.createEvent()
    }

    private fun subscribeToActivity() {
        // Added to the presenter's disposables; showNewMeetingFab runs for each view the
        // transformer emits.
        addDisposable(
            view()
                .compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe {
                    it.showNewMeetingFab()
                }
        )
    }

    private fun filterRemovedItemsByDay(newList: List<CalendarEvent>) {
        // A removed item is kept only while the new list has no event on the same day
        val itemsToRemove = removedItems.filter { removedItem ->
            val noneItemsOfDay = newList.none { newItem ->
                newItem.startDate.isSameDay(removedItem.startDate, dateUtils.timeZoneFromSettings)
            }
            return@filter noneItemsOfDay
        }
        // Refilled in place because the list is a val shared across emissions.
        removedItems.clear()
        removedItems.addAll(itemsToRemove)
    }

    /**
     * A Removed change covers count items from position in the old list, end exclusive. Example:
     * position 3 with count 2 takes old items 3 and 4. A null previous list records nothing.
     * Filtering by day runs for every change type.
     */
    private fun preserveRemovedItems(type: ChangeResult.ChangeType, previousList: List<CalendarEvent>?, newList: List<CalendarEvent>) {
        if (type is ChangeResult.ChangeType.Removed) {
            val startPosition = type.position
            val removedItemCount = type.count
            val endPosition = startPosition + removedItemCount

            previousList?.subList(startPosition, endPosition)?.let { removedItems.addAll(it) }
        }

        filterRemovedItemsByDay(newList)
    }
}
