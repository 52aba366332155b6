/*
 * Hosts the notes list fragment for att-speaker in a bare FragmentActivity and checks two things:
 * the list shows only the notes stored on that attendee, and tapping a row starts the editor for
 * that note. Two notes on different attendees are saved straight into the notes store before the
 * fragment is attached. The list is then measured and laid out by hand so its rows exist as
 * children.
 */
package app.notes

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.settings.NotesListFragment
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.notes.NoteCreateEditActivity
import notes.Note
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest

/**
 * An attendee's notes list (the attendee profile's notes part), through the app's graph (the
 * fragment's injector, the view-model factory, the notes store), lists the notes kept on that attendee, and a tap
 * on a note opens it in the editor.
 */
@RunWith(RobolectricTestRunner::class)
class NotesListTest : BackendTest() {
    /**
     * The host's controller is held through the base class's screen() delegate, as the other tests
     * hold theirs.
     */
    private var host: ActivityController<FragmentActivity>? by screen()

    /**
     * Runs twenty rounds of a 10 ms sleep and a main-looper drain, about 200 ms in all. This lets
     * work on other threads post its results back before the next check.
     */
    private fun idle() = repeat(20) { Thread.sleep(10); ShadowLooper.idleMainLooper() }

    @Test
    fun theListShowsTheAttendeesNotesAndATapOpensOne() {
        val graph = startSignedIn()
        val notes = graph.scheduleBindings.attendanceNotesProvider.get()
        notes.save("n-1", Note("n-1", "Met at the booth", "att-speaker", "Attendance", true, 0))
        // n-2 belongs to att-other, so it must be filtered out: only one row, n-1, is expected
        // below.
        notes.save("n-2", Note("n-2", "Someone else", "att-other", "Attendance", true, 1))

        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host = controller
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NotesListFragment.newInstance("att-speaker")).commitNow()
        idle()

        val list = controller.get().findViewById<RecyclerView>(R.id.notesRecyclerView)
        // Without a measure and layout pass the RecyclerView attaches no child views, and
        // childCount would stay 0.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(listOf("Met at the booth"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.noteContent).text.toString() })
        list.getChildAt(0).performClick()
        idle()
        val opened = shadowOf(controller.get()).nextStartedActivity
        // The started class and the note_id extra are compared as one pair, so a failure shows
        // both together.
        assertEquals(NoteCreateEditActivity::class.java.name to "n-1", opened.component!!.className to opened.getStringExtra("note_id"))
    }
}
