package analytics

import app.di.graph.AppGraph
import app.di2.PreferenceProvider
import com.sylebex.application.CilabsApplication
import models.Optional
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import java.util.Date
import testing.signIn

/**
 * The start's analytics: the app's start steps tell Firebase Analytics, through the app's
 * one tracker, who the stored user is and each new longest run of days in a row on which the app starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseAnalyticsRecorder::class])
class UserAnalyticsStartTest : BackendTest() {
    private val app = RuntimeEnvironment.getApplication() as CilabsApplication
    private val graph = app.applicationComponent as AppGraph

    private fun idle() = repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper() }

    private fun daysInARow() = FirebaseAnalyticsRecorder.events.filter { it.first == "AppStartedXDaysInARow" }.map { it.second.getInt("value") }

    @Before
    fun startFirebase() {
        // On a device Firebase's provider starts before the application; Robolectric starts no provider itself.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
    }

    @Test
    fun theStartReportsTheUserAndTheDaysInARow() {
        // The first start of a fresh install: a run of one day, and no user yet.
        idle()
        assertEquals(listOf(1), daysInARow())
        assertEquals(listOf<String?>(null), FirebaseAnalyticsRecorder.userIds)

        // Signed in since, and last started yesterday: the next start goes on with the run and names the user.
        graph.signIn(server, "att-ana")
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        PreferenceProvider().lastDayAppOnlinePreference(graph.rest.preferenceDelegate, graph.rest.gson).value =
            Optional.of(Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000L))
        graph.analytics.initializerProviders.forEach { it.get().initialize(app) }
        idle()
        assertEquals(listOf(1, 2), daysInARow())
        assertEquals(listOf(null, "att-ana"), FirebaseAnalyticsRecorder.userIds)
    }
}
