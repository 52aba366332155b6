package app.notes

import android.view.View
import android.widget.EditText
import app.account.fake
import app.di.graph.AppGraph
import app.repository.RecordRepository
import com.cilabs.conf.ces.R
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import com.sylebex.ui.feature.notes.NoteCreateEditActivity
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Provider
import notes.Note
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Job 13: a private note on an attendee opens in the editor from its intent, through the app's graph (the
 * activity's and fragment's injectors, the view-model factory), shows the stored text and saves the edit. The
 * notes store's disk source (Realm) is not in the build yet, so the graph is handed a fake store.
 */
@RunWith(RobolectricTestRunner::class)
class NoteEditTest {

    private fun idle() = repeat(20) { Thread.sleep(10); ShadowLooper.idleMainLooper() }

    @Test
    fun editingANoteShowsItsTextAndSavesTheChange() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val context = RuntimeEnvironment.getApplication()
        val updates = mutableListOf<Pair<Any?, Any?>>()
        val notes = fake<RecordRepository>(
            "get" to { Single.just(Note("n1", "Met at the booth", "a1", "attendance_note", true, 0)) },
            "update" to { args -> updates += args[0] to args[1]; Completable.complete() })
        ((context as CilabsApplication).applicationComponent as AppGraph).scheduleBindings.attendanceNotesProvider = Provider { notes }

        val screen = Robolectric.buildActivity(NoteCreateEditActivity::class.java,
            NoteCreateEditActivity.createIntent(context, attendanceId = "a1", noteId = "n1")).setup().get()
        idle()

        val content = screen.findViewById<EditText>(R.id.noteContent)
        assertEquals("Met at the booth", content.text.toString())
        content.setText("Met at the booth, call back")
        screen.findViewById<View>(R.id.confirm).performClick()
        idle()

        assertEquals(listOf<Pair<Any?, Any?>>("n1" to "Met at the booth, call back"), updates)
        assertTrue(screen.isFinishing)
    }
}
