package analytics

import android.content.Intent
import com.sylebex.ui.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.matomo.sdk.Tracker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest

/**
 * The Matomo analytics, from the app's start: the splash reports the launch to the app's Matomo tracker, which opens a visit under
 * the signed-in user; screen views follow in that visit, a repeated screen sent once.
 */
@RunWith(RobolectricTestRunner::class)
class MatomoAnalyticsTest : BackendTest() {
    private var splashScreen: ActivityController<SplashActivity>? by screen()

    @Test
    fun launchOpensAVisitAndARepeatedScreenIsSentOnce() {
        val graph = startSignedIn()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()

        splashScreen = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        ShadowLooper.idleMainLooper()
        val analytics = graph.start.matomoAnalyticsProvider.get()
        analytics.trackPageView("home", "Home")
        analytics.trackPageView("home", "Home")
        analytics.trackPageView("schedule", null)

        // The tracker that the app's Analytics sends to (the Matomo stand-in keeps its visits).
        val tracker = Analytics::class.java.getDeclaredField("tracker").apply { isAccessible = true }.get(analytics) as Tracker
        assertEquals(listOf("app_launch", "home", "schedule"), tracker.dispatched.map { it["e_c"] ?: it["url"] })
        assertEquals(listOf("1", "1", "1"), tracker.dispatched.map { it["session"] })
        assertEquals("att-ana", tracker.dispatched.first()["uid"])
    }
}
