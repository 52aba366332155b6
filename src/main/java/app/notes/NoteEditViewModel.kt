/*
 * Holds the note editor's logic: it keeps the attendance and note ids, runs the get, create,
 * update and delete use cases, and reports results to the fragment as NoteEditEvent values posted
 * on a SingleLiveEvent. Create, update and delete post ShowProgress(true) on subscribe and
 * ShowProgress(false) on terminate, then CloseScreenEvent or an error event. loadNote has to run
 * first, because saveNote, onCloseRequested and deleteCurrentNote all read the ids it stores.
 */
package app.notes

import androidx.lifecycle.LiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import logging.Logger
import app.note.AttendanceNoteCreator
import app.note.DeleteAttendanceNoteUseCase
import app.note.GetAttendanceNoteUseCase
import app.note.UpdateAttendanceNoteUseCase
import notes.LocalNote
import notes.Note

internal class NoteEditViewModel(
    private val getNoteUseCase: GetAttendanceNoteUseCase,
    private val createNoteUseCase: AttendanceNoteCreator,
    private val deleteNoteUseCase: DeleteAttendanceNoteUseCase,
    private val updateNoteUseCase: UpdateAttendanceNoteUseCase
) : RxViewModel() {

    sealed class NoteEditEvent {
        data class FillNote(val note: Note) : NoteEditEvent()
        object CloseScreenEvent : NoteEditEvent()
        data class ShowApiCallError(val throwable: Throwable) : NoteEditEvent()
        object ConfirmExitEvent : NoteEditEvent()
        data class ShowProgress(val show: Boolean) : NoteEditEvent()
    }

    private val mutableState = SingleLiveEvent<NoteEditEvent>()
    /**
     * Exposed read-only, so only this class posts events.
     */
    val state: LiveData<NoteEditEvent> = mutableState

    private var attendanceId: String? = null
    private var noteId: String? = null

    fun loadNote(attendanceId: String?, noteId: String?) {
        this.attendanceId = attendanceId
        this.noteId = noteId
        // Only an existing note is fetched; for a new note just the attendance id is kept for a
        // later create.
        noteId?.let { fetchNote(it) }
    }

    fun saveNote(content: String) {
        // Blank text is dropped here, for example a body of two spaces saves nothing and sends no
        // event.
        if (content.isBlank()) return
        // An existing note id means update; otherwise a create needs an attendance id, and with
        // neither id the call does nothing.
        noteId?.let { updateNote(it, content) } ?: attendanceId?.let { createNote(it, content) }
    }

    fun onCloseRequested(text: String) {
        // Only a new note with empty text closes directly; an existing note, even emptied, or any
        // typed text asks for confirmation first.
        if (noteId == null && text.isEmpty()) {
            mutableState.value = NoteEditEvent.CloseScreenEvent
        } else {
            mutableState.value = NoteEditEvent.ConfirmExitEvent
        }
    }

    private fun createNote(attendanceId: String, content: String) {
        // Both the error and the completion path close the screen, so a failed create is logged
        // but shows no error to the user.
        createNoteUseCase
            .createNote(LocalNote(attendanceId, content))
            .emptySubscribe(
                doOnError = {
                    Logger.error(it, "Error server note remotely, storing to retry later")
                    mutableState.value = NoteEditEvent.CloseScreenEvent
                },
                doOnComplete = { mutableState.value = NoteEditEvent.CloseScreenEvent },
                doOnSubscribe = { mutableState.value = NoteEditEvent.ShowProgress(true) },
                doOnTerminate = { mutableState.value = NoteEditEvent.ShowProgress(false) }
            )
    }

    private fun fetchNote(noteId: String) {
        // No progress events are posted for loading; success fills the editor with the fetched
        // note.
        getNoteUseCase
            .execute(noteId)
            .dataSubscribe(
                doOnError = {
                    Logger.error(it, "Error trying to delete note")
                    mutableState.value = NoteEditEvent.ShowApiCallError(it)
                },
                doOnSuccess = { mutableState.value = NoteEditEvent.FillNote(it) }
            )
    }

    private fun updateNote(noteId: String, content: String) {
        // Unlike create, a failed update keeps the screen open and posts ShowApiCallError so the
        // fragment can show it.
        updateNoteUseCase
            .update(noteId to content)
            .emptySubscribe(
                doOnSubscribe = { mutableState.value = NoteEditEvent.ShowProgress(true) },
                doOnTerminate = { mutableState.value = NoteEditEvent.ShowProgress(false) },
                doOnError = {
                    Logger.error(it, "Error updating note")
                    mutableState.value = NoteEditEvent.ShowApiCallError(it)
                },
                doOnComplete = { mutableState.value = NoteEditEvent.CloseScreenEvent }
            )
    }

    fun deleteCurrentNote() {
        // Uses the stored note id, which may be null; the fragment only shows the delete action
        // when its own note id is non-null.
        deleteNoteUseCase
            .delete(noteId)
            .emptySubscribe(
                doOnSubscribe = { mutableState.value = NoteEditEvent.ShowProgress(true) },
                doOnTerminate = { mutableState.value = NoteEditEvent.ShowProgress(false) },
                doOnError = {
                    Logger.error(it, "Error trying to delete note")
                    mutableState.value = NoteEditEvent.ShowApiCallError(it)
                },
                doOnComplete = { mutableState.value = NoteEditEvent.CloseScreenEvent }
            )
    }
}
