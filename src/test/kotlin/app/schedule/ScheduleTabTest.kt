package app.schedule

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.subcomponents.ScheduleFragment
import com.cilabs.conf.ces.R
import com.google.android.material.tabs.TabLayout
import com.sylebex.ui.feature.home.HomeActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sylebex.data.injection.RemoteConfigDefaults
import com.sylebex.ui.feature.schedule.nownext.NowNextScheduleActivity
import mainmenu.MainMenuItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.BackendTest
import testing.awaitMainLooper
import testing.signIn
import testing.startAppGraph

/**
 * Home's SCHEDULE tab (HomeActivity's pager) shows the empty schedule, a pull to refresh fetches the
 * locations, tracks and timeslots from the backend replacement into the app's stores, and the tab then lists
 * the backend's curated track under its remote title; with now and next switched on, its tile opens it.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleTabTest : BackendTest() {
    private var home: ActivityController<HomeActivity>? by screen()

    override fun endSession() = endMissingAttendanceWatch()

    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(10_000, condition = condition)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun grids(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { grids(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Signed in as Ana, once the app's remote config defaults have landed (with [switches] over them): home opened on
     * its SCHEDULE tab, as the drawer's schedule entry opens it.
     */
    private fun openScheduleTab(switches: Map<String, Any> = emptyMap()): View {
        // The process keeps one FirebaseRemoteConfig: cleared first, the app's defaults show when they have landed.
        val graph = startAppGraph()
        if (switches.isNotEmpty()) FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap()).also { cleared -> awaitMain { cleared.isComplete } }
        graph.signIn(server, "att-ana")
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        val end = System.currentTimeMillis() + 10_000
        while (graph.rest.remoteConfig.remoteSearchDefaultConfig.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(5)
        if (switches.isNotEmpty()) FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigDefaults().provideDefaultsMap() + switches)
            .also { switched -> awaitMain { switched.isComplete } }

        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        graph.deepLinks.splashRouter(launcher).openMainMenu(MainMenuItem.SCHEDULE)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(launcher).nextStartedActivity)
        home = controller.setup()
        val tab = { controller.get().supportFragmentManager.fragments.filterIsInstance<ScheduleFragment>().firstOrNull()?.view }
        awaitMain { tab() != null }
        return tab()!!
    }

    @Test
    fun aPullOnTheScheduleTabListsTheBackendsTrack() {
        val screen = openScheduleTab()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.emptyView).visibility)

        // The user's pull on the tab.
        val refresh = screen.findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        val grid = { grids(screen.findViewById(R.id.viewPager)).firstOrNull() }
        awaitMain { grid()?.let { it.childCount > 0 } == true }
        assertEquals(true, "Centre Stage" in texts(grid()!!))
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Track"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    /** The entry to now and next: with showScheduleNowAndNext on in the remote config, the tab's first page offers now and next, whose tile opens it. */
    @Test
    fun theNowAndNextTileOpensNowAndNext() {
        val screen = openScheduleTab(mapOf("showScheduleNowAndNext" to true))
        val grid = { grids(screen.findViewById(R.id.viewPager)).firstOrNull() }
        awaitMain { grid()?.let { it.childCount > 0 } == true }
        val tile = grid()!!.getChildAt(0)
        assertEquals(true, screen.context.getString(R.string.schedule_now_next_talks) in texts(tile))

        tile.performClick()
        awaitMain { shadowOf(home!!.get()).peekNextStartedActivity() != null }
        assertEquals(NowNextScheduleActivity::class.java.name, shadowOf(home!!.get()).nextStartedActivity.component!!.className)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigDefaults().provideDefaultsMap()).also { reset -> awaitMain { reset.isComplete } }
    }
}
