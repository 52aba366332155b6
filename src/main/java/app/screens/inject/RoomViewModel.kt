/*
 * Turns a Room into the events that RoomFragment renders. loadRoom logs the room id and posts a
 * ShowVideo with the stream URL when remote config enables the player and the room has one. It
 * then emits ShowTabs listing the info, chat and questions tabs, in that fixed order, for
 * whichever parts the room has. Both events share one LiveData.
 */
package app.screens.inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.calendar3.CalendarEventExistenceChecker
import config.RemoteConfig
import app.chat4.EntityType
import app.chat4.Room
import app.chat4.RoomSource
import analytics2.AnalyticsTracker
import app.base.ui.RxViewModel

class RoomViewModel(
    private val doesCalendarEventExistInDbUseCase: CalendarEventExistenceChecker,
    private val remoteConfigController: RemoteConfig,
    private val roomMatomoAnalytics: AnalyticsTracker
) : RxViewModel() {

    /**
     * Plain LiveData keeps only the latest event and replays it to each new observer.
     */
    private val mutableEvents = MutableLiveData<RoomEvent>()
    val events: LiveData<RoomEvent> = mutableEvents

    sealed class RoomEvent {
        data class ShowVideo(val streamUrl: String) : RoomEvent()
        data class ShowTabs(val tabTitles: List<RoomTab>) : RoomEvent()
    }

    /**
     * For example, a room whose source entity is ROOM, with chat but no questions, yields just the
     * chat tab. An empty list is still emitted.
     */
    private fun buildTabs(room: Room) {
        val tabs = mutableListOf<RoomTab>()
        if (shouldShowCalendarEvent(room.source)) room.source?.let {
            tabs.add(RoomTab.RoomInfoTab(it))
        }
        room.chat?.let {
            tabs.add(RoomTab.RoomChatTab(it, room.id))
        }
        room.questions?.let {
            tabs.add(RoomTab.RoomQuestionsTab(it, room.id))
        }
        mutableEvents.value = RoomEvent.ShowTabs(tabs)
    }

    /**
     * A calendar event shows only when the checker returns exactly true. ROOM and a missing source
     * hide the tab, and every other entity type shows it.
     */
    private fun shouldShowCalendarEvent(roomSource: RoomSource?): Boolean {
        return when (roomSource?.entity) {
            EntityType.ROOM -> false
            EntityType.CALENDAR_EVENT -> doesCalendarEventExistInDbUseCase.existsInDb(roomSource.entityId) == true
            null -> false
            EntityType.TIMESLOT -> true
            EntityType.LOCATION -> true
            EntityType.SCHEDULE_TRACK -> true
        }
    }

    /**
     * A null room emits no events and logs nothing.
     */
    fun loadRoom(room: Room?) {
        room?.let {
            roomMatomoAnalytics.trackRoom(it.id)

            if (remoteConfigController.enableVideoPlayer) {
                // ShowVideo is posted to the main thread, while buildTabs sets ShowTabs directly,
                // so on the main thread ShowTabs is stored first.
                it.streamUrl?.let { streamUrl ->
                    mutableEvents.postValue(RoomEvent.ShowVideo(streamUrl))
                }
            }

            buildTabs(it)
        }
    }
}
