/*
 * Drives the manual refresh through real screens. It first stores the signed-in user, then sets
 * the preferences so the onboarding download and the full download both count as done and a manual
 * refresh is pending. The splash is launched as from the launcher and must start the download
 * screen. That screen asks for a JobService start naming RefreshDataJob, and the test starts that
 * service itself. It then waits for the screen to finish, checks that the pending flag was cleared
 * and that home comes next, and reads the refreshed locations from Realm.
 */
package app.background

import android.content.Intent
import app.connection.entity.ConnectionEntity
import app.di2.PreferenceProvider
import com.sylebex.features.background.task.service.JobService
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity
import com.sylebex.ui.feature.splash.SplashActivity
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import testing.awaitMainLooper

/**
 * The manual refresh (JobKey.ReportJobKey's RefreshDataJob), from the app's start: with a manual refresh pending,
 * the splash opens the download screen, which starts the job in the JobService; the job fetches the exhibitors and
 * the locations again, clears the pending flag, and the screen leads home.
 */
@RunWith(RobolectricTestRunner::class)
class ManualRefreshTest : BackendTest() {
    private var splashScreen: ActivityController<SplashActivity>? by screen()
    private var screen: ActivityController<OnboardingDownloadActivity>? by screen()
    /**
     * The service is created by the test rather than by the system, so it is kept here for
     * `endSession` to destroy.
     */
    private var service: ServiceController<JobService>? = null

    override fun endSession() { service?.destroy() }

    @Test
    fun aPendingManualRefreshRunsFromTheSplash() {
        val graph = startSignedIn()
        // The user is stored before the splash runs, so the splash finds a signed-in user.
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        PreferenceProvider().beforeOnboardingDownloadSuccessPreference(graph.rest.preferenceDelegate).value = true
        graph.dataBindings.downloadSuccessPreference.value = true
        graph.start.shouldPerformManualRefreshPreference.value = true
        val app = RuntimeEnvironment.getApplication()

        // A MAIN/LAUNCHER intent makes the splash start as it does from the home screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).also { splashScreen = it }.setup().get()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(OnboardingDownloadActivity::class.java.name, next.component?.className)
        val activity = Robolectric.buildActivity(OnboardingDownloadActivity::class.java, next).also { screen = it }.setup().get()
        // The screen may start several services; this takes them one by one until one carries
        // exactly RefreshDataJob in JOB_CLASSES_NAME. If none does, `first` throws when the queue
        // runs out.
        val refresh = generateSequence { shadowOf(app).nextStartedService }
            .first { it.getStringArrayListExtra("JOB_CLASSES_NAME") == arrayListOf("app.jobs2.RefreshDataJob") }
        // startCommand(0, 1) delivers the captured intent with no flags and start id 1, which runs
        // the job.
        service = Robolectric.buildService(JobService::class.java, refresh).create().startCommand(0, 1)

        // The job's work is awaited by letting the main looper run, up to 30 seconds, until the
        // screen finishes.
        awaitMainLooper(30_000, idleForMs = 50) { activity.isFinishing }
        assertEquals(false, graph.start.shouldPerformManualRefreshPreference.value)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The locations come back as ConnectionEntity rows; their names are sorted, since the
        // query has no order.
        Realm.getInstance(graph.realm.realmConfigurationProvider.get()).use { realm ->
            assertEquals(listOf("Centre Stage", "Hall 2"), realm.where(ConnectionEntity::class.java).findAll().map { it.name }.sorted())
        }
    }
}
