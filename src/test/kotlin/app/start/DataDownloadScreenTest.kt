package app.start

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.di.graph.AppGraph
import app.di2.PreferenceProvider
import com.cilabs.conf.ces.R
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import com.sylebex.features.background.task.service.JobService
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity
import com.sylebex.ui.feature.splash.SplashActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import pubnub.PubNubServer
import server.DataEndpoints
import testing.BackendTest
import testing.signIn

/**
 * The first data download after sign-in and onboarding, from the app's start: the splash starts the download in
 * the JobService and opens its screen (OnboardingDownloadActivity with AuthorizedDataStatusFragment), which follows the
 * job's state until it completes, then leads on to home; a download that failed (a request answered 503) shows Retry,
 * which runs it again to the end.
 */
@RunWith(RobolectricTestRunner::class)
class DataDownloadScreenTest : BackendTest() {
    override val pubNub = PubNubServer().start().apply { addToGroup("cg-event22", "channel-1") }
    private val app = RuntimeEnvironment.getApplication() as CilabsApplication
    private lateinit var graph: AppGraph
    private var splashScreen: ActivityController<SplashActivity>? by screen()
    private var screen: ActivityController<OnboardingDownloadActivity>? by screen()
    private var service: ServiceController<JobService>? = null

    @Before
    fun signIn() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        graph = app.applicationComponent as AppGraph
        // The session as the sign-in leaves it: the token, the user (onboarded), the chat started; the download
        // before onboarding has run.
        graph.signIn(server, "att-ana")
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        graph.chat.chatControllerProvider.get().init()
        graph.chat.serviceDataSource.isInitialised().filter { it }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        PreferenceProvider().beforeOnboardingDownloadSuccessPreference(graph.rest.preferenceDelegate).value = true
    }

    override fun endSession() {
        service?.destroy()
        graph.chat.chatControllerProvider.get().dispose().blockingAwait()
        graph.chat.serviceDataSource.dispose()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The screen's fades run on the main looper's clock.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The signed-in download that the app started, as the system hands it to the JobService. */
    private fun nextDownload() = generateSequence { shadowOf(app).nextStartedService }
        .first { it.getStringArrayListExtra("JOB_CLASSES_NAME") == arrayListOf("app.background.jobs.InitialDataRefreshJob") }

    /** The splash opens the download's screen, whose download its service runs. */
    private fun openDownload(): OnboardingDownloadActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).also { splashScreen = it }.setup().get()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(OnboardingDownloadActivity::class.java.name, next.component?.className)
        val download = nextDownload()

        val activity = Robolectric.buildActivity(OnboardingDownloadActivity::class.java, next).also { screen = it }.setup().get()
        service = Robolectric.buildService(JobService::class.java, download).create().startCommand(0, 1)
        return activity
    }

    @Test
    fun theSplashsDownloadShowsOnItsScreenAndLeadsHome() {
        val activity = openDownload()
        val label = activity.findViewById<TextView>(R.id.downloadLabel)
        idleUntil { label.text.toString() == app.getString(R.string.download_progress_done) }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.retryButton).visibility)

        // Once done, the screen leads on: the user is onboarded and both downloads have run, so home opens.
        idleUntil { activity.isFinishing }
        assertTrue(graph.dataBindings.downloadSuccessPreference.value == true)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun retryAfterAFailedDownloadFinishesIt() {
        server.failOnce("GET", DataEndpoints.PLATFORM + "event_formats", 503)
        val activity = openDownload()
        val retry = activity.findViewById<View>(R.id.retryButton)
        idleUntil { retry.visibility == View.VISIBLE }

        retry.performClick()
        service!!.withIntent(nextDownload()).startCommand(0, 2)
        val label = activity.findViewById<TextView>(R.id.downloadLabel)
        idleUntil { label.text.toString() == app.getString(R.string.download_progress_done) }
        idleUntil { activity.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
