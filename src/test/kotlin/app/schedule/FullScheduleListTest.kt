package app.schedule

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.fake
import app.calendar3.CalendarEventStore
import app.conference.data.ConferenceRepository
import app.di.graph.AppGraph
import app.model.user.User
import app.di.session.ProfileRepository
import app.schedule.provider.ScheduleTrackProviderContract
import com.cilabs.conf.ces.R
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity
import discovery2.DiscoveryItem
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import schedule.ScheduleTrack
import java.util.Date

/**
 * Jobs 3 and 7: all talks open through the app's graph (the screen, its presenter, the day pages and their
 * presenters), list the timeslots the store holds on their day, and tapping one opens its details. The
 * timeslot and track stores and the signed-in user have no disk source in the build yet (Realm), so the graph
 * is handed fakes.
 */
@RunWith(RobolectricTestRunner::class)
class FullScheduleListTest {
    private val start = Date(1_900_000_000_000)
    private val keynote = ScheduleTimeslot("ts-open", "Opening keynote", "Welcome", start, Date(start.time + 1_800_000), true,
        emptyList(), null, null, emptyList(), null, null, null, null, null, emptyList(), null, null, null, null, null)

    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun allTalksListsTheStoredTimeslotAndOpensItsDetails() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val graph = (RuntimeEnvironment.getApplication() as CilabsApplication).applicationComponent as AppGraph
        val me = User("att-ana", "p-ana", null, null, 0, emptyList(), emptyList(), true, null, null, null, null)
        graph.scheduleBindings.profileProvider = Provider { fake<ProfileRepository>("getFirst" to { me }) }
        val timeslots = fake<ConferenceRepository>(
            "getAll" to { args -> Observable.just(if (args.isEmpty() || args[0] == null || args[0] is Date) listOf(keynote) else emptyList()) },
            "fetchAll" to { Single.just(listOf(keynote)) },
            "fetchAllDiscovery" to { Single.just(emptyList<DiscoveryItem>()) },
            "saveDiscovery" to { null },
            "save" to { null })
        graph.scheduleBindings.timeslotsProvider = Provider { timeslots }
        graph.scheduleBindings.tracksProvider = Provider {
            fake<ScheduleTrackProviderContract>("fetchAll" to { Single.just(emptyList<ScheduleTrack>()) }, "saveAll" to { null })
        }
        graph.scheduleBindings.calendarEventsProvider = Provider { fake<CalendarEventStore>() }

        val screen = Robolectric.buildActivity(FullScheduleActivity::class.java, FullScheduleActivity.createIntent(graph.contextProvider.get())).setup().get()
        val list = { screen.findViewById<View>(R.id.viewPager).let { pager -> (pager as android.view.ViewGroup).findViewById<RecyclerView>(R.id.recyclerView) } }
        awaitMain { list()?.let { it.childCount > 0 } == true }

        val item = list()!!.getChildAt(0)
        assertEquals(true, "Opening keynote" in texts(item))
        item.performClick()
        awaitMain { false }

        val details = shadowOf(screen).nextStartedActivity
        assertEquals(EntityDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("ts-open", details.getStringExtra("id"))
    }
}
