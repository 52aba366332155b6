/*
 * Runs a job through the app's own WorkManager wiring: BackgroundBindings is built from hand-made
 * dependencies, and its worker factory makes the DefaultWorker that runs the job class named in
 * the input data. Every backend call goes through an OkHttp client that adds the stored token and
 * records each answer in `sent`, so the test can tell when the job has actually talked to the
 * server. The first test schedules RefreshNotificationsJob and uses the WorkManager test driver to
 * make its period come. It then polls the main looper until the job's request is recorded and the
 * work is back in ENQUEUED. The second test checks that a worker given no job class fails.
 */
package app.background

import android.app.Application
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.di2.RemoteConfigModule
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.data.injection.RemoteConfigDefaults
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.di.graph.BackgroundBindings
import com.sylebex.data.background.JobInfoDataSourceFactory
import app.job2.RefreshNotificationsJob
import app.observe.EventPublisher
import app.storage.StringStorage
import branch.referral.BranchReferringParameters
import com.sylebex.data.network.InterceptorsModule
import com.sylebex.data.network.error.HttpError
import com.sylebex.data.network.header.HeaderAuthorization
import com.sylebex.data.network.rest.RestNetworkModule
import com.sylebex.data.session.SessionController
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.features.background.task.workmanager.DefaultWorker
import io.realm.RealmConfiguration
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory
import testing.BackendTest

/** A job class scheduled with WorkManager runs in the app's DefaultWorker, made by the app's worker factory, when its period comes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackgroundWorkTest : BackendTest() {
    /**
     * Each entry is "<status code> <encoded path>", such as "200 /me/push_campaigns", appended
     * after the server answers; it stays empty until the job makes a call.
     */
    private val sent = mutableListOf<String>()
    /**
     * Starts with a token the test server issued for "att-ana", so authorised calls succeed; save
     * replaces it in memory only.
     */
    private val token = object : StringStorage {
        var value = server.issueToken("att-ana")
        override fun get() = value
        override fun save(value: String) { this.value = value }
    }
    /**
     * The auth Retrofit as the app's network modules build it, except that it uses the client
     * below.
     */
    private val retrofit = InterceptorsModule().let { interceptors ->
        val publisher = object : EventPublisher<HttpError.Unauthorized> { override fun publish(event: HttpError.Unauthorized) {} }
        // The authorization interceptor is added before the recording one, so every recorded
        // request has already had the token attached.
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptors.provideAuthorizationInterceptor(HeaderAuthorization(token), publisher, token))
            .addInterceptor { chain -> chain.proceed(chain.request()).also { sent += "${it.code} ${chain.request().url.encodedPath}" } }
            .build()
        RestNetworkModule().let { rest ->
            rest.provideAuthRetrofit(interceptors.provideRestApiDynamicBaseUrlInterceptor(), GsonConverterFactory.create(), rest.provideRxJavaCallAdapterFactory(), client)
        }
    }
    /**
     * A session controller whose logout request does nothing, so a failed call cannot end the
     * test's session.
     */
    private val session = object : SessionController {
        override fun notifyLogoutRequest(branchReferringParameters: BranchReferringParameters?) {}
    }
    /**
     * Each dependency is passed as a lambda, so it is built only if the scheduler or the worker
     * factory asks for it; the five `error` lambdas throw if anything on this path reaches for a
     * push dependency.
     */
    private val bindings = BackgroundBindings(
        { RuntimeEnvironment.getApplication() as android.content.Context },
        { RemoteConfigModule().provideRemoteConfig(RemoteConfigDefaults().provideDefaultsMap()) }, { session },
        { retrofit }, { RealmConfiguration.Builder().modules(io.realm.NoModelsModule()).build() },
        { token }, { error("no push here") }, { error("no push here") }, { error("no push here") },
        { error("no push here") }, { error("no push here") },
        { JobInfoDataSourceFactory(RealmConfiguration.Builder().modules(io.realm.NoModelsModule()).build()) },
    )

    /**
     * A DefaultWorker built outside WorkManager; a null job class name is still put into the input
     * data under BackgroundJob.CLASS_NAME.
     */
    private fun worker(jobClassName: String?) = TestListenableWorkerBuilder<DefaultWorker>(RuntimeEnvironment.getApplication())
        .setWorkerFactory(bindings.workerFactoryProvider.get())
        .setInputData(workDataOf(BackgroundJob.CLASS_NAME to jobClassName))
        .build()

    @Test
    fun aScheduledJobRunsWhenItsPeriodComesAndStaysScheduled() {
        // As the system does at the app's start: Firebase reads its settings from the app's resources.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val context = RuntimeEnvironment.getApplication()
        // The SynchronousExecutor runs WorkManager's own bookkeeping inline. The worker is created
        // by the same factory as in `worker`.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder()
            .setWorkerFactory(bindings.workerFactoryProvider.get()).setExecutor(SynchronousExecutor()).build())

        // The job is scheduled as unique work named after its class, which the next line relies on
        // to find exactly one WorkInfo.
        bindings.workManagerSchedulerProvider.get().startJobs(RefreshNotificationsJob::class.java)
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(RefreshNotificationsJob::class.java.name).get().single()
        // Scheduling alone must not run the job: no request may have been made yet.
        assertTrue(sent.isEmpty())

        // The test driver holds periodic work until both its constraints and its period delay are
        // declared met; only then does the worker run.
        WorkManagerTestInitHelper.getTestDriver(context)!!.run {
            setAllConstraintsMet(work.id)
            setPeriodDelayMet(work.id)
        }

        // The job runs on Rx's io threads: wait for its request and for the run to end.
        fun state() = WorkManager.getInstance(context).getWorkInfoById(work.id).get()!!
        // The loop polls at most 200 times with 25 ms sleeps, about 5 seconds, idling the main
        // looper on each pass.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            // It stops once the request is recorded, the worker has run at least once, and the
            // work is ENQUEUED again, as periodic work is after a run ends.
            if (sent.isNotEmpty() && state().runAttemptCount > 0 && state().state == WorkInfo.State.ENQUEUED) break
            Thread.sleep(25)
        }
        // If no such request was recorded, the message lists everything in `sent`.
        assertTrue(sent.toString(), sent.any { it.endsWith("/me/push_campaigns") && it.startsWith("200") })
        assertEquals(WorkInfo.State.ENQUEUED, state().state)
    }

    @Test
    fun aWorkerWithoutAJobFails() {
        // startWork returns a future; `get` can throw the worker's failure either directly or
        // wrapped, so the error is caught whichever way it comes.
        val error = runCatching { worker(null).startWork().get() }.exceptionOrNull()

        // The check accepts an IllegalStateException either as the error itself or as its cause.
        assertTrue(error.toString(), error is IllegalStateException || error?.cause is IllegalStateException)
    }
}
