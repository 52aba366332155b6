/*
 * Loads the blocked attendances through the use case and exposes the result as state, next to a
 * separate stream of screen events. loadBlocks runs execute() and routes the outcome through sub.
 * Success publishes a ShowBlockedAttendances state, while an error is only logged. The fragment
 * turns navigateToProfile and closeScreen into events.
 */
package app.blocks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import attendance.model.Attendance
import com.sylebex.domain.chat.block.usecase.GetAllBlockAttendancesUseCase
import javax.inject.Inject
import logging.Logger
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent

class BlocksViewModel @Inject constructor(
    private val getAllBlockAttendancesUseCase: GetAllBlockAttendancesUseCase
) : RxViewModel() {

    private val _blocks = MutableLiveData<BlocksState>()
    val blocks: LiveData<BlocksState> = _blocks

    private val _events = SingleLiveEvent<BlocksEvent>()
    val events: LiveData<BlocksEvent> = _events

    fun loadBlocks() {
        getAllBlockAttendancesUseCase
            .execute()
            .sub(onSuccess = ::onGetAllBlocksSuccess, onError = ::onGetAllBlocksError)
    }

    private fun onGetAllBlocksSuccess(attendance: List<Attendance>) {
        // Message is built but not logged
        "Chat blocks received, size: ${attendance.size}"
        // setValue works only on the main thread, so sub must deliver its result there.
        _blocks.value = BlocksState.ShowBlockedAttendances(attendance)
    }

    private fun onGetAllBlocksError(ex: Throwable) {
        // No state is published, so the screen keeps the previous list.
        Logger.e(ex, "Failed to get blocks")
    }

    fun navigateToProfile(id: String) {
        // Called from the fragment's click handling on the main thread, as setValue requires.
        _events.value = BlocksEvent.NavigateToProfile(id)
    }

    fun closeScreen() {
        _events.value = BlocksEvent.CloseScreen
    }

    sealed class BlocksState {
        data class ShowBlockedAttendances(val attendances: List<Attendance>) : BlocksState()
    }

    sealed class BlocksEvent {
        object CloseScreen : BlocksEvent()
        data class NavigateToProfile(val id: String) : BlocksEvent()
    }
}
