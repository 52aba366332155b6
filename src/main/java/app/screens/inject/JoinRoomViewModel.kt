/*
 * Turns a deep-link type name and an id into a room join. joinRoom picks one of five join use
 * cases by type, runs the Single it returns, and reports each step through state. Every outcome
 * becomes a State value written to mutableState, which the UI reads through the read-only state.
 * reset puts the state back to Reset.
 */
package app.screens.inject

import androidx.lifecycle.LiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.chat4.Room
import branch.referral.DeepLinkType
import app.roomjoin.JoinRoomUseCase
import app.roomjoin.JoinRoomWithCalendarEventUseCase
import app.roomjoin.JoinRoomWithLocationUseCase
import app.roomjoin.JoinRoomWithScheduleTrackUseCase
import app.roomjoin.JoinRoomWithTimeslotUseCase
import io.reactivex.Single

class JoinRoomViewModel(
    private val joinRoomUseCase: JoinRoomUseCase,
    private val joinRoomWithCalendarEventIdUseCase: JoinRoomWithCalendarEventUseCase,
    private val joinRoomWithLocationIdUseCase: JoinRoomWithLocationUseCase,
    private val joinRoomWithTimeslotIdUseCase: JoinRoomWithTimeslotUseCase,
    private val joinRoomWithScheduleTrackIdUseCase: JoinRoomWithScheduleTrackUseCase
) : RxViewModel() {

    /**
     * Private and writable only here; observers get the read-only LiveData view below.
     */
    private val mutableState = SingleLiveEvent<State>()
    val state: LiveData<State> = mutableState

    /**
     * Types other than the five room links give null, so the safe call skips observeResult and the
     * state stays as it was.
     */
    fun joinRoom(type: String, id: String) {
        // The type string must match a DeepLinkType constant name exactly, for example
        // "ROOM_LOCATION".
        val deepLinkType = DeepLinkType.valueOf(type)
        // находим use case для данного типа, затем выполняем его
        when (deepLinkType) {
            DeepLinkType.ROOM -> joinRoomUseCase.execute(id)
            DeepLinkType.ROOM_CALENDAR_EVENT -> joinRoomWithCalendarEventIdUseCase.execute(id)
            DeepLinkType.ROOM_LOCATION -> joinRoomWithLocationIdUseCase.execute(id)
            DeepLinkType.ROOM_TIMESLOT -> joinRoomWithTimeslotIdUseCase.execute(id)
            DeepLinkType.ROOM_SCHEDULE_TRACK -> joinRoomWithScheduleTrackIdUseCase.execute(id)
            else -> null
        }?.observeResult()
    }

    fun reset() = mutableState.setValue(State.Reset)

    /**
     * Each callback writes exactly one State, so a join shows Loading(true) and Loading(false)
     * around either Error or NavigateToRoom with the joined room.
     */
    private fun Single<out Room>.observeResult() =
        subscribeSingleWithDefaults(
            onSubscribe = { mutableState.setValue(State.Loading(true)) },
            onTerminate = { mutableState.setValue(State.Loading(false)) },
            onError = { mutableState.setValue(State.Error(it)) },
            onSuccess = { mutableState.setValue(State.NavigateToRoom(it)) }
        )

    sealed class State {
        object Reset : State()
        data class Loading(val isLoading: Boolean) : State()
        data class NavigateToRoom(val room: Room) : State()
        data class Error(val throwable: Throwable) : State()
    }
}
