package app.search

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.screen.ExploreFragment
import com.cilabs.conf.ces.R
import com.google.gson.JsonParser
import com.sylebex.ui.feature.home.HomeActivity
import mainmenu.MainMenuItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import testing.awaitMainLooper

/**
 * Search from home: the explore tab, opened as the app opens a tab, shows the global search list, and what is typed
 * in home's toolbar search reaches the search service's indexes and lists the companies and people found.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreTest : BackendTest() {
    private var home: ActivityController<HomeActivity>? by screen()

    override fun endSession() = endMissingAttendanceWatch()

    @Test
    fun typingInHomesSearchListsWhatTheExploreTabFinds() {
        server.store.insert("appearances", JsonParser.parseString("""{"id": "ap-exh", "oref": 3, "track_id": {"id": "tt-exh",
            "track_type": {"name": "Exhibitor"}}, "company": {"id": "co-beacon", "name": "Beacon Booths"}, "venue": "Hall B"}""").asJsonObject)
        server.store.update("attendees", server.store.get("attendees", "att-speaker"),
            JsonParser.parseString("""{"person": {"company_name": "Beacon Labs"}}""").asJsonObject)
        val graph = startSignedIn()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        val end = System.currentTimeMillis() + 10_000
        while (graph.rest.remoteConfig.remoteSearchDefaultConfig.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(5)
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        graph.deepLinks.splashRouter(launcher).openMainMenu(MainMenuItem.EXPLORE)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(launcher).nextStartedActivity)
        home = controller
        val activity = controller.setup().get()
        ShadowLooper.idleMainLooper()

        val explore = activity.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single()
        activity.findViewById<EditText>(R.id.toolbar_search_input).setText("beacon")
        val list = explore.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        awaitMain { rows(list).size == 2 }
        assertEquals(listOf("Beacon Booths", "Bo Keane"), rows(list))
    }

    /** The rows' titles, once the list is laid out on a phone-sized screen. */
    private fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        return (0 until list.childCount).mapNotNull { index ->
            list.getChildAt(index).findViewById<TextView>(R.id.item_title_text)?.text?.toString()
        }
    }

    /** Runs the main looper (and its clock, for the input's debounce) until the condition holds. */
    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(10_000, sleepMs = 20, idleForMs = 100, condition = condition)
}
