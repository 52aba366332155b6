/*
 * Maps a RoomSource to one UiAction chosen by its entity type and publishes it through a
 * SingleLiveEvent, exposed as read-only LiveData.
 */
package roominfo

import androidx.lifecycle.LiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.chat4.EntityType
import app.chat4.RoomSource

class RoomInfoViewModel : RxViewModel() {

    private val mutableActions = SingleLiveEvent<UiAction>()
    /**
     * The cast means observers see LiveData and cannot set values themselves.
     */
    val actions = mutableActions as LiveData<UiAction>

    /**
     * A null source, or any entity type other than the four handled, emits nothing.
     */
    fun emitActionFor(roomSource: RoomSource?) {
        roomSource?.let { room ->
            when (room.entity) {
                EntityType.CALENDAR_EVENT -> mutableActions.value =
                    UiAction.ShowCalendarEvent(room.entityId)
                EntityType.TIMESLOT -> mutableActions.value = UiAction.ShowScheduleTimeslot(room.entityId)
                EntityType.LOCATION -> mutableActions.value = UiAction.ShowLocation(room.entityId)
                EntityType.SCHEDULE_TRACK -> mutableActions.value =
                    UiAction.ShowScheduleTrack(room.entityId)
                else -> {
                }
            }
        }
    }

    /**
     * Each action carries the room's entityId unchanged.
     */
    sealed class UiAction {
        data class ShowCalendarEvent(val id: String) : UiAction()

        data class ShowScheduleTimeslot(val id: String) : UiAction()

        data class ShowLocation(val id: String) : UiAction()

        data class ShowScheduleTrack(val id: String) : UiAction()
    }
}
