/*
 * Loads timeslots for a location or a track, pins and unpins them, and turns each outcome into a
 * RoomTimeslotListEvent for the fragment. Every result goes through one SingleLiveEvent, exposed
 * read-only as events. The fragment calls loadTimeslots after observing, routes action clicks to
 * handleAction and item clicks to openTimeslotDetails. It also reads remote config flags and the
 * current user id, which the fragment uses to configure its adapter.
 */
package app.data

import androidx.lifecycle.LiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.calendar.pinning.CalendarEventPinner
import app.calendar.pinning.UnpinCalendarEvent
import config.RemoteConfig
import app.data.source.FetchTimeslotsByIdUseCase
import app.data.source.FetchTimeslotsByUserIdUseCase
import app.schedule.ScheduleTimeslot
import app.userflow.CurrentUserUseCase
import action.ConnectionRequestAction
import schedule2.TimedEvent

class RoomTimeslotListViewModel(
    private val getScheduleTimeslotsForLocationUseCase: FetchTimeslotsByUserIdUseCase,
    private val getScheduleTimeslotsForTrackUseCase: FetchTimeslotsByIdUseCase,
    getFirstUserUseCase: CurrentUserUseCase,
    private val pinActionUseCase: CalendarEventPinner,
    private val unPinActionUseCase: UnpinCalendarEvent,
    private val remoteConfigController: RemoteConfig
) : RxViewModel() {

    /**
     * Resolved once, on the first getFirstUserId call, and then reused for the life of the view
     * model.
     */
    private val firstUserId by lazy { getFirstUserUseCase.getCurrentUser(Unit).id }

    private val eventsLiveData = SingleLiveEvent<RoomTimeslotListEvent>()
    val events: LiveData<RoomTimeslotListEvent> = eventsLiveData

    fun isVideoArchiveEnabled(): Boolean {
        return remoteConfigController.enableVideoArchive
    }

    fun isVideoPlayerEnabled(): Boolean {
        return remoteConfigController.enableVideoPlayer
    }

    @JvmName("firstUserIdOnce")
    fun getFirstUserId() = firstUserId

    /**
     * The location id wins when both are set, and when both are null no request is made and no
     * event is sent. Only the success path is handled here, posting the list as
     * ShowScheduleTimeslots.
     */
    fun loadTimeslots(locationId: String?, trackId: String?) {
        when {
            locationId != null -> {
                getScheduleTimeslotsForLocationUseCase.execute(locationId).subscribeMaybeWithDefaults(
                    onSuccess = {
                        eventsLiveData.value = RoomTimeslotListEvent.ShowScheduleTimeslots(timeslots = it)
                    }
                )
            }
            trackId != null -> {
                getScheduleTimeslotsForTrackUseCase.execute(trackId).subscribeMaybeWithDefaults(
                    onSuccess = {
                        eventsLiveData.value = RoomTimeslotListEvent.ShowScheduleTimeslots(timeslots = it)
                    }
                )
            }
        }
    }

    /**
     * Only PIN is accepted; any other action throws. For a PIN, an event whose isOngoing is true
     * is unpinned, and any other event is pinned.
     */
    fun handleAction(actionPair: Pair<TimedEvent, ConnectionRequestAction>) {
        val (schedule, action) = actionPair
        when (action) {
            ConnectionRequestAction.PIN -> {
                if (schedule.isOngoing) {
                    unpinTimeslot(schedule)
                } else {
                    pinTimeslot(schedule)
                }
            }
            else -> throw IllegalArgumentException("ScheduleListFragment doesn't handle this action $action")
        }
    }

    /**
     * Items that are not ScheduleTimeslot are ignored, so no navigation event is posted for them.
     */
    fun openTimeslotDetails(item: TimedEvent) {
        if (item is ScheduleTimeslot) eventsLiveData.value = RoomTimeslotListEvent.NavigateToDetailsEvent(
            id = item.id,
            trackId = item.scheduleLocation?.livestreamUrl,
            roomId = item.staticVideoUrl
        )
    }

    /**
     * Success posts PinnedEvent; a failure posts ShowApiError carrying the throwable for the
     * fragment to display.
     */
    private fun pinTimeslot(scheduleTimeslot: TimedEvent) {
        pinActionUseCase.pin(scheduleTimeslot).subscribeCompletableWithDefaults(
            onError = { error ->
                eventsLiveData.value = RoomTimeslotListEvent.ShowApiError(error)
            }
        ) {
            eventsLiveData.value = RoomTimeslotListEvent.PinnedEvent
        }
    }

    /**
     * Mirrors pinTimeslot, but the unpin use case returns a Single, and success posts
     * UnpinnedEvent.
     */
    private fun unpinTimeslot(scheduleTimeslot: TimedEvent) {
        unPinActionUseCase.execute(scheduleTimeslot).subscribeSingleWithDefaults(
            onError = { error ->
                eventsLiveData.value = RoomTimeslotListEvent.ShowApiError(error)
            }
        ) {
            eventsLiveData.value = RoomTimeslotListEvent.UnpinnedEvent
        }
    }

    /**
     * Sealed so the fragment's when in handleEvent must cover every subclass; the pinned and
     * unpinned events carry no data and are single objects.
     */
    sealed class RoomTimeslotListEvent {
        data class ShowScheduleTimeslots(val timeslots: List<TimedEvent>) : RoomTimeslotListEvent()
        data class ShowApiError(val throwable: Throwable) : RoomTimeslotListEvent()
        object PinnedEvent : RoomTimeslotListEvent()
        object UnpinnedEvent : RoomTimeslotListEvent()
        class NavigateToDetailsEvent(
            val id: String,
            val trackId: String?,
            val roomId: String?
        ) : RoomTimeslotListEvent()
    }
}
