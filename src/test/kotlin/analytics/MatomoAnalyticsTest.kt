package analytics

import app.account.fake
import app.di.session.ProfileRepository
import app.di2.MatomoModule
import app.model.user.User
import app.userflow.CurrentUserUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 5: the launch and screen views reach the Matomo tracker as the module builds it, under the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MatomoAnalyticsTest {

    @Test
    fun launchOpensAVisitAndARepeatedScreenIsSentOnce() {
        val context = RuntimeEnvironment.getApplication()
        val user = User("att-ana", "p-ana", null, null, 0, emptyList(), emptyList(), true, null, null, null, null)
        val users = CurrentUserUseCase(fake<ProfileRepository>("getFirst" to { _ -> user }))
        val module = MatomoModule()
        val tracker = module.provideMatomoTracker(module.provideMatomo(context), module.provideTrackerBuilder(), users)
        val analytics = Analytics(tracker, context, users)

        analytics.trackAppLaunch()
        analytics.trackPageView("home", "Home")
        analytics.trackPageView("home", "Home")
        analytics.trackPageView("schedule", null)

        assertEquals(listOf("app_launch", "home", "schedule"), tracker.dispatched.map { it["e_c"] ?: it["url"] })
        assertEquals(listOf("1", "1", "1"), tracker.dispatched.map { it["session"] })
        assertEquals("att-ana", tracker.dispatched.first()["uid"])
    }
}
