package app.background

import android.app.Application
import org.robolectric.RuntimeEnvironment
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.di.graph.BackgroundBindings
import app.job2.RefreshNotificationsJob
import app.observe.EventPublisher
import app.storage.StringStorage
import branch.referral.BranchReferringParameters
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sylebex.data.network.InterceptorsModule
import com.sylebex.data.network.error.HttpError
import com.sylebex.data.network.header.HeaderAuthorization
import com.sylebex.data.network.rest.RestNetworkModule
import com.sylebex.data.session.SessionController
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.features.background.task.workmanager.DefaultWorker
import io.realm.RealmConfiguration
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer

/** Job 3: WorkManager creates the app's DefaultWorker through the app's worker factory, and it runs the job its input names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackgroundWorkTest {
    private val server = BackendServer.start()
    private val sent = mutableListOf<String>()
    private val token = object : StringStorage {
        var value = server.issueToken("att-ana")
        override fun get() = value
        override fun save(value: String) { this.value = value }
    }
    private val retrofit = InterceptorsModule().let { interceptors ->
        val publisher = object : EventPublisher<HttpError.Unauthorized> { override fun publish(event: HttpError.Unauthorized) {} }
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptors.provideAuthorizationInterceptor(HeaderAuthorization(token), publisher, token))
            .addInterceptor { chain -> chain.proceed(chain.request()).also { sent += "${it.code} ${chain.request().url.encodedPath}" } }
            .build()
        RestNetworkModule().let { rest ->
            rest.provideAuthRetrofit(interceptors.provideRestApiDynamicBaseUrlInterceptor(), GsonConverterFactory.create(), rest.provideRxJavaCallAdapterFactory(), client)
        }
    }
    private val session = object : SessionController {
        override fun notifyLogoutRequest(branchReferringParameters: BranchReferringParameters?) {}
    }
    private val bindings = BackgroundBindings(
        { RuntimeEnvironment.getApplication() as android.content.Context }, { FirebaseRemoteConfig.getInstance() }, { session },
        { retrofit }, { RealmConfiguration.Builder().modules(io.realm.NoModelsModule()).build() },
        { token }, { error("no push here") }, { error("no push here") }, { error("no push here") },
        { error("no push here") }, { error("no push here") },
    )

    @After
    fun stop() = server.stop()

    private fun worker(jobClassName: String?) = TestListenableWorkerBuilder<DefaultWorker>(RuntimeEnvironment.getApplication())
        .setWorkerFactory(bindings.workerFactoryProvider.get())
        .setInputData(workDataOf(BackgroundJob.CLASS_NAME to jobClassName))
        .build()

    @Test
    fun theWorkerRunsTheNamedJobAgainstTheBackend() {
        val result = worker(RefreshNotificationsJob::class.java.name).startWork().get()

        assertEquals(ListenableWorker.Result.success(), result)
        assertTrue(sent.toString(), sent.any { it.endsWith("/me/push_campaigns") && it.startsWith("200") })
    }

    @Test
    fun aWorkerWithoutAJobFails() {
        val error = runCatching { worker(null).startWork().get() }.exceptionOrNull()

        assertTrue(error.toString(), error is IllegalStateException || error?.cause is IllegalStateException)
    }
}
