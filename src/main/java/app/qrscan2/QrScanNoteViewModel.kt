/*
 * Backs the note screen. loadAttendeeId fetches one attendance and publishes it as
 * AttendanceState.Show, and submitNote saves the text as a LocalNote for the stored id. state is
 * plain LiveData, so a late observer still receives the latest value, while events carry one-off
 * close, error and confirm signals. submitNote relies on loadAttendeeId having run first to set
 * attendeeId.
 */
package app.qrscan2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.attendance.AttendanceByIdLoader
import attendance.model.Attendance
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.note.AttendanceNoteCreator
import logging.Logger
import notes.LocalNote

internal class QrScanNoteViewModel(
    private val getAttendanceUseCase: AttendanceByIdLoader,
    private val createNoteUseCase: AttendanceNoteCreator,
) : RxViewModel() {

    private val stateStore = MutableLiveData<AttendanceState>()
    val state: LiveData<AttendanceState> = stateStore

    private val eventStore = SingleLiveEvent<NoteEvent>()
    val events: LiveData<NoteEvent> = eventStore

    private var attendeeId = ""

    fun loadAttendeeId(attendanceId: String?) {
        // A null id is stored as empty and no load starts, so no Show state is ever posted.
        attendeeId = attendanceId.orEmpty()
        if (attendanceId != null) {
            getAttendanceUseCase.loadAttendance(attendanceId).subscribeMaybeWithDefaults(
                onSuccess = ::handleGetAttendanceSuccess,
                onError = { onGetAttendanceError() }
            )
        }
    }

    fun submitNote(noteText: String) {
        // Blank or whitespace-only text is ignored with no state or event.
        if (noteText.isNotBlank()) {
            // Submit is disabled when the request subscribes and re-enabled when it terminates, on
            // success or error alike; success then posts Close.
            createNoteUseCase.createNote(LocalNote(attendeeId, noteText)).subscribeCompletableWithDefaults(
                onSubscribe = { stateStore.value = AttendanceState.DisableSubmit },
                onTerminate = { stateStore.value = AttendanceState.EnableSubmit },
                onError = ::handleCreateNoteError,
                onComplete = ::handleCreateNoteSuccess
            )
        }
    }

    fun requestClose() {
        // Only asks the fragment to confirm; the actual navigation happens in the dialog's confirm
        // action.
        eventStore.value = NoteEvent.ConfirmDismiss
    }

    private fun handleGetAttendanceSuccess(attendance: Attendance) {
        stateStore.value = AttendanceState.Show(attendance)
    }

    private fun onGetAttendanceError() {
        // A failed lookup is only logged, so the screen keeps an empty header.
        Logger.log("Attendance has not found")
    }

    private fun handleCreateNoteSuccess() {
        eventStore.value = NoteEvent.Close
    }

    private fun handleCreateNoteError(throwable: Throwable) {
        eventStore.value = NoteEvent.ShowApiError(throwable)
    }

    internal sealed class NoteEvent {
        internal object Close : NoteEvent()
        internal data class ShowApiError(val throwable: Throwable) : NoteEvent()
        internal object ConfirmDismiss : NoteEvent()
    }

    internal sealed class AttendanceState {
        internal data class Show(val attendance: Attendance) : AttendanceState()
        internal object EnableSubmit : AttendanceState()
        internal object DisableSubmit : AttendanceState()
    }
}
