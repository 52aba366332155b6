/*
 * Relays note loading, deletion and navigation for one attendance to the screen as one-shot UI
 * events. loadNotes records the attendance id, starts a sync of all notes and posts each emitted
 * notes list. Create-note navigation reuses that id, so loadNotes must run first. Clearing the
 * model calls the job trigger, then cancels the sync.
 */
package app.di.settings

import androidx.lifecycle.LiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import logging.Logger
import app.note.DeleteAttendanceNoteUseCase
import app.note.GetAttendanceNotesUseCase
import app.note.SyncAllNotesUseCase
import app.note.SyncJobsTrigger
import notes.Note

internal class NotesViewModel(
    private val getAllNotesUseCase: GetAttendanceNotesUseCase,
    private val deleteNoteUseCase: DeleteAttendanceNoteUseCase,
    private val syncAllNotesJobUseCase: SyncAllNotesUseCase,
    private val cancelSyncNotesJobUseCase: SyncJobsTrigger
) : RxViewModel() {

    /**
     * Posting through this private event source leaves observers only the read-only events.
     */
    private val mutableEvents = SingleLiveEvent<UiEvent>()
    val events: LiveData<UiEvent> = mutableEvents

    private var attendanceId:String = ""

    /**
     * Success posts nothing; a failure is sent back with the list position, so the screen can tell
     * which row failed.
     */
    fun deleteNote(noteId: String, position: Int) {
        deleteNoteUseCase
            .delete(noteId)
            .subscribeDefault(onComplete = {},
                onError = {
                    Logger.logError(it, message = "Error trying to delete note")
                    mutableEvents.postValue(UiEvent.DeletingNoteFailed(it, position))
                })
    }

    fun loadNotes(attendanceId: String) {
        this.attendanceId = attendanceId
        syncAllNotesJobUseCase.execute()
        // Each emission from this stream posts a new DisplayNotes event; errors are only logged,
        // so the screen gets no event for them.
        getAllNotesUseCase
            .getNotes(attendanceId)
            .subscribeDefault(onNext = { mutableEvents.postValue(UiEvent.DisplayNotes(it)) },
                onError = { Logger.logError(it, "Cannot load notes") })

    }

    fun navigateToCreateNote() {
        mutableEvents.postValue(UiEvent.NavigateToCreateNote(attendanceId))
    }

    fun navigateToEditNote(noteId: String) {
        mutableEvents.postValue(UiEvent.NavigateToEditNote(noteId))
    }

    fun showDeleteNoteDialog(position: Int) {
        mutableEvents.postValue(UiEvent.ShowDeleteNoteDialog(position))
    }

    override fun onCleared() {
        super.onCleared()
        cancelSyncNotesJobUseCase.trigger()
        syncAllNotesJobUseCase.cancel()
    }

    sealed class UiEvent {
        data class DisplayNotes(val notes: List<Note>) : UiEvent()
        data class DeletingNoteFailed(val throwable: Throwable, val position: Int) : UiEvent()
        data class ShowDeleteNoteDialog(val position: Int) : UiEvent()
        data class NavigateToEditNote(val noteId: String) : UiEvent()
        data class NavigateToCreateNote(val attendanceId: String) : UiEvent()
    }
}
