package analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sylebex.ui.common.socialnetworks.github.GithubConnectActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import testing.BackendTest
import testing.drainMainLooper

/**
 * The crash log, from the app's start: the start steps tell Crashlytics who the stored user is, and a
 * screen logs its impression when shown and an interaction when left, so that a crash report shows the way to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CrashlyticsLogTest.CrashlyticsRecorder::class])
class CrashlyticsLogTest : BackendTest() {
    @Test
    fun theUserAndTheScreensShownReachTheCrashLog() {
        val graph = startSignedIn()
        // Signed in before the start's steps run on the main thread: they find the stored user.
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        drainMainLooper()

        Robolectric.buildActivity(GithubConnectActivity::class.java).setup().pause().stop().destroy()

        assertEquals(listOf("att-ana"), CrashlyticsRecorder.userIds)
        assertEquals(listOf("Impression - Activity github connect\n", "Interaction - Activity github connect\n"), CrashlyticsRecorder.lines)
    }

    /** Crashlytics as a test sees it: the lines and the user id that the app hands to the library's log. */
    @Implements(FirebaseCrashlytics::class)
    class CrashlyticsRecorder {
        @Implementation
        fun log(message: String) {
            lines += message
        }

        @Implementation
        fun setUserId(id: String) {
            userIds += id
        }

        companion object {
            val lines = mutableListOf<String>()
            val userIds = mutableListOf<String>()

            @Resetter
            @JvmStatic
            fun reset() {
                lines.clear()
                userIds.clear()
            }
        }
    }
}
