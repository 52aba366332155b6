package app.background

import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.features.background.task.workmanager.DefaultWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import splash.SplashPresenter
import testing.awaitMainLooper
import java.util.concurrent.TimeUnit

/**
 * From the app's start: a signed-in splash schedules its periodic refreshes with WorkManager, each at the
 * interval its policy reads from remote config, and for each the app's worker factory makes a DefaultWorker that
 * runs the job, made by the app's job factory, against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduledJobsTest : BackendTest() {
    @Test
    fun eachRefreshTheSplashSchedulesRunsInTheAppsWorker() {
        val graph = startSignedIn()
        val context = RuntimeEnvironment.getApplication()
        val workers = graph.background.workerFactoryProvider.get()
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
            Configuration.Builder().setWorkerFactory(workers).setExecutor(SynchronousExecutor()).build())

        // Firebase writes the app's remote config defaults on its own thread, which a device's start has long finished.
        val remoteConfig = graph.rest.remoteConfig
        awaitMainLooper(10_000) { remoteConfig.discoveryRefreshIntervalMins != 0L }
        // What the splash schedules with a stored token, and without one.
        val splash = SplashPresenter().also { graph.start.inject(it) }
        splash.authPeriodicallyExecuteUseCaseCollection.schedule()
        splash.nonAuthPeriodicallyExecuteUseCaseCollection.schedule()

        val workManager = WorkManager.getInstance(context)
        val notifications = workManager.getWorkInfosForUniqueWork(app.job2.RefreshNotificationsJob::class.java.name).get().single()
        assertEquals(TimeUnit.MINUTES.toMillis(remoteConfig.discoveryRefreshIntervalMins), notifications.periodicityInfo!!.repeatIntervalMillis)

        val results = scheduled.associateWith { job ->
            assertEquals(job, 1, workManager.getWorkInfosForUniqueWork(job).get().size)
            val run = TestListenableWorkerBuilder<DefaultWorker>(context).setWorkerFactory(workers)
                .setInputData(workDataOf(BackgroundJob.CLASS_NAME to job)).build().startWork()
            // The stores read the database on the main thread while the job runs on Rx's io threads.
            val end = System.currentTimeMillis() + 20_000
            while (!run.isDone && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(10)
            }
            runCatching { run.get(0, TimeUnit.SECONDS) }.getOrElse { it.toString() }
        }
        // Remote config's refresh fetches from Firebase, which these machines cannot reach: it fails, the defaults stay.
        assertEquals(scheduled.associateWith { if (it.endsWith("RefreshRemoteConfigJob")) ListenableWorker.Result.failure() else ListenableWorker.Result.success() },
            results)
    }

    private val scheduled = listOf(
        "app.calendar.jobs.RefreshAllCalendarEventsJob",
        "com.sylebex.features.chat.block.job.RefreshChatBlocksDataJob",
        "app.jobs4.RefreshAllJob",
        "app.injection.sync.RefreshDiscoverJob",
        "app.di.forwarding.RefreshDrawerDataJob",
        "com.sylebex.features.chat.channels.job.RefreshChatChannelsJob",
        "app.location.RefreshAllLocationsJob",
        "app.job2.RefreshNotificationsJob",
        "app.provider.scoped.RefreshAllResponseStatusesJob",
        "app.offerings.jobs.RefreshPerkOfferingsJob",
        "app.offerings.jobs.RefreshJobOfferingsJob",
        "app.feed.jobs.RefreshUiComponentsJob",
        "app.remoteconfig2.RefreshRemoteConfigJob",
    )
}
