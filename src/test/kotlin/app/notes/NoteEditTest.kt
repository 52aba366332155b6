package app.notes

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.notes.NoteCreateEditActivity
import com.google.gson.JsonObject
import notes.Note
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest

/**
 * A private note on an attendee opens in the editor from its intent, through the app's graph (the
 * activity's and fragment's injectors, the view-model factory, the notes store), shows the text kept in the
 * app's database and saves the edit on the backend and in the database. A new note (the notes list's "add a
 * note" row opens the editor with the attendee only) opens empty, its counter showing characters left.
 */
@RunWith(RobolectricTestRunner::class)
class NoteEditTest : BackendTest() {
    private fun idle() = repeat(20) { Thread.sleep(10); ShadowLooper.idleMainLooper() }

    @Test
    fun editingANoteShowsItsTextAndSavesTheChange() {
        val graph = startSignedIn()
        val context = RuntimeEnvironment.getApplication()
        val sent = server.store.insert("attendance_notes", JsonObject().apply {
            addProperty("subject_attendance_id", "att-speaker")
            addProperty("content", "Met at the booth")
            addProperty("author_id", "att-ana")
        })
        val noteId = sent.get("id").asString
        val notes = graph.scheduleBindings.attendanceNotesProvider.get()
        notes.save(noteId, Note(noteId, "Met at the booth", "att-speaker", "Attendance", true, 0))

        val screen = Robolectric.buildActivity(NoteCreateEditActivity::class.java,
            NoteCreateEditActivity.createIntent(context, attendanceId = "att-speaker", noteId = noteId)).setup().get()
        idle()

        val content = screen.findViewById<EditText>(R.id.noteContent)
        assertEquals("Met at the booth", content.text.toString())
        content.setText("Met at the booth, call back")
        screen.findViewById<View>(R.id.confirm).performClick()
        idle()

        assertEquals("Met at the booth, call back", sent.get("content").asString)
        var stored: String? = null
        notes.get(noteId).subscribe { note -> stored = note.content }
        idle()
        assertEquals("Met at the booth, call back", stored)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aNewNoteOpensEmpty() {
        startSignedIn()
        val context = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(NoteCreateEditActivity::class.java,
            NoteCreateEditActivity.createIntent(context, attendanceId = "att-speaker")).also { screens += it }.setup().get()
        idle()

        assertEquals("", screen.findViewById<EditText>(R.id.noteContent).text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.counter).text.toString().toInt() > 0)
    }
}
