package app.start

import app.di.graph.AppGraph
import com.sylebex.application.CilabsApplication
import com.sylebex.features.background.task.service.JobService
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import splash.SplashPresenter

/**
 * The start's downloads as the app's graph gives them to the splash presenter: the signed-in data download needs
 * the session's token, which is the one the sign-in stores; the conference data is fetched without one. (The
 * presenter's own start waits for the user repository's data sources.)
 */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val app = RuntimeEnvironment.getApplication() as CilabsApplication
    private val graph = app.applicationComponent as AppGraph

    @Before
    fun startFirebase() {
        // The graph's job schedulers read remote config; on a device Firebase's provider starts before the application.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
    }

    private fun startedJobs(): List<List<String>> = generateSequence { shadowOf(app).nextStartedService }
        .filter { it.component?.className == JobService::class.java.name }
        .map { it.getStringArrayListExtra("JOB_CLASSES_NAME").orEmpty() }
        .toList()

    /** The two downloads that the splash starts, as the graph gives them to it (both run in the JobService). */
    private fun runStartJobs(presenter: SplashPresenter) {
        presenter.refreshAuthDataUseCase.execute()
        presenter.refreshNonAuthDataUseCase.execute()
    }

    @Test
    fun withoutSessionOnlyTheConferenceDataIsFetched() {
        val presenter = SplashPresenter().also { graph.start.inject(it) }
        runStartJobs(presenter)

        assertEquals(listOf(listOf("app.di.conversation.InitialDataJob")), startedJobs())
    }

    @Test
    fun theSignedInSessionStartsItsOwnDownloadToo() {
        // The token as the sign-in leaves it: in the REST client's store, which sends it with each request.
        graph.rest.authToken.save("token-ana")
        val presenter = SplashPresenter().also { graph.start.inject(it) }
        assertEquals("token-ana", presenter.authTokenProviderContract.get())
        runStartJobs(presenter)

        assertEquals(
            listOf(listOf("app.background.jobs.InitialDataRefreshJob"), listOf("app.di.conversation.InitialDataJob")),
            startedJobs()
        )
    }
}
