package app.blocks

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.attendance.usecase.FetchMissingAttendancesBatchUseCase
import app.attendance.usecase.FetchMissingAttendancesUseCase
import app.di.graph.AppGraph
import com.cilabs.conf.ces.R
import com.google.gson.JsonObject
import com.sylebex.features.chat.block.job.RefreshChatBlocksDataJob
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.domain.background.job.JobResult
import com.sylebex.ui.feature.blocks.BlocksActivity
import com.sylebex.ui.feature.settings.SettingsActivity
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import testing.awaitMainLooper

/** The blocked users screen, opened from settings, lists the attendees behind my chat blocks on the backend. */
@RunWith(RobolectricTestRunner::class)
class BlockedUsersTest : BackendTest() {
    @Test
    fun listsTheAttendeesIBlocked() {
        val activity = openBlockedUsers()
        val list = activity.findViewById<RecyclerView>(R.id.blocks)
        awaitMain { title(list) == "Bo Keane" }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Bo Keane", title(list))
        endQueries(activity)
    }

    /** The screen gives its list room, so the window lays the blocked attendee's row out with a height. */
    @Test
    fun theBlockedUsersRowShowsOnTheScreen() {
        val activity = openBlockedUsers()
        val list = activity.findViewById<RecyclerView>(R.id.blocks)
        // The window lays the screen out on its frames.
        fun rowHeight() = list.getChildAt(0)?.height ?: 0
        awaitMainLooper(5_000, idleForMs = 16) { rowHeight() > 0 }
        assertTrue(rowHeight() > 0)
        endQueries(activity)
    }

    /** Signed in as Ana with Bo blocked on the backend, as the app's background work leaves it; settings' entry opens the screen. */
    private fun openBlockedUsers(): BlocksActivity {
        val graph = start()
        server.store.insert("chat_blocks", JsonObject().apply {
            addProperty("blocked_id", "att-speaker")
            addProperty("blocker_id", "att-ana")
        })
        // What the app does in the background: the periodic chat blocks refresh (the job that the app's
        // worker makes from its name), then the fetch of the attendances stored without their profile.
        val refresh = graph.background.jobFactoryProvider.get().create<BackgroundJob>(RefreshChatBlocksDataJob::class.java.name)
        run(refresh.toSingle().doOnSuccess { assertTrue(it.toString(), it is JobResult.Success) }.ignoreElement())
        val attendances = graph.peopleBindings.attendanceRepository
        run(FetchMissingAttendancesUseCase(attendances, FetchMissingAttendancesBatchUseCase(attendances)).execute(Unit))

        // Settings' blocked users entry opens the screen.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.settingsBlockedUsers).performClick()
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(BlocksActivity::class.java.name, opened.component!!.className)
        return Robolectric.buildActivity(BlocksActivity::class.java, opened).setup().get()
    }

    /**
     * The screen's view model ends its database queries (the screen itself is left open: its base's analytics tracker,
     * which closing it reports to, is not bound yet).
     */
    private fun endQueries(activity: BlocksActivity) {
        activity.supportFragmentManager.findFragmentByTag("BlocksFragment")!!.viewModelStore.clear()
        ShadowLooper.idleMainLooper()
    }

    /** The first row's title, once the list is laid out on a phone-sized screen. */
    private fun title(list: RecyclerView): String? {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return list.getChildAt(0)?.findViewById<TextView>(R.id.item_title_text)?.text?.toString()
    }

    /** As the system does at the app's start (Firebase reads its settings from the app's resources), signed in as Ana. */
    private fun start(): AppGraph {
        val graph = startSignedIn()
        return graph
    }

    private fun run(job: Completable) {
        var done = false
        var error: Throwable? = null
        val running = job.subscribe({ done = true }, { error = it })
        awaitMain { done || error != null }
        running.dispose()
        error?.let { throw AssertionError(it) }
        assertEquals(true, done)
    }

    /** Runs the main looper until the condition holds, while the IO threads do their calls. */
    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(5_000, idleAfter = true, condition = condition)
}
