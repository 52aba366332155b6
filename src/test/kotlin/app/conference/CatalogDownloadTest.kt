package app.conference

import app.di.conversation.InitialDataJob
import app.di.graph.AppGraph
import app.data.model2.PublicRoleRealm
import app.storage3.LocalRecord
import app.topic.TopicSubscription
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.domain.background.job.JobResult
import entities.UserProfile
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmModel
import java.io.File
import label.LabelEntity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import profile.ColorTag
import server.BackendServer
import server.CatalogEndpoints

/**
 * The download before sign-in (JobKey.CleanupJobKey's InitialDataJob, which the splash starts in the JobService), as
 * the app's job factory makes it, run without a token against the backend replacement into the app's Realm.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogDownloadTest {
    private val backend = BackendServer.start()
    private lateinit var graph: AppGraph
    private val fontFile get() = File(RuntimeEnvironment.getApplication().filesDir, "icon_font.ttf")

    @Before
    fun startApp() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        graph = (RuntimeEnvironment.getApplication() as CilabsApplication).applicationComponent as AppGraph
    }

    @After
    fun stop() {
        repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        backend.stop()
    }

    private fun runDownload(): JobResult {
        val job = graph.background.jobFactoryProvider.get().create<BackgroundJob>(InitialDataJob::class.java.name)
        // The stores' database queries run on the main thread: let its looper run while the job runs on Rx's threads.
        val result = job.toSingle().subscribeOn(Schedulers.io()).toFuture()
        val end = System.currentTimeMillis() + 30_000
        while (!result.isDone) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return result.get()
    }

    private fun <T : RealmModel, R> stored(type: Class<T>, read: (T) -> R): List<R> =
        Realm.getInstance(graph.realm.realmConfigurationProvider.get()).use { realm ->
            realm.copyFromRealm(realm.where(type).findAll()).map(read)
        }

    @Test
    fun theDownloadKeepsEachListOfTheConference() {
        val result = runDownload()

        assertTrue(result.toString(), result is JobResult.Success)
        assertEquals(listOf("Ireland" to "+353", "Portugal" to "+351"),
            stored(app.country.Country::class.java) { it.name to it.callingCode }.sortedBy { it.first })
        assertEquals(listOf("ind-fin" to "Finance", "ind-soft" to "Software"),
            stored(UserProfile::class.java) { it._id to it.industry?.name }.sortedBy { it.first })
        assertEquals(listOf("t-ai" to "Artificial intelligence", "t-fin" to "Fintech"),
            stored(TopicSubscription::class.java) { it._id to it.topic?.name }.sortedBy { it.first })
        assertEquals(listOf("tr-main" to "#00897B"), stored(ColorTag::class.java) { it._id to it.colorHex })
        assertEquals(listOf("role-attendee" to "Attendee", "role-speaker" to "Speaker"),
            stored(PublicRoleRealm::class.java) { it.rawId to it.getPublicRoleType()?.getName() }.sortedBy { it.first })
        assertEquals(listOf("rs-accepted", "rs-declined"), stored(LabelEntity::class.java) { it.id }.sorted())
        // The theme's topics are the stored subscriptions, found by their ids.
        assertEquals(listOf("The future" to listOf("Artificial intelligence", "Fintech")),
            stored(app.conference.Conference::class.java) { it.name to it.dortaBex.map { topic -> topic.topic?.name } })
        // The icon font is written to the file the icon views read, its validators kept for the next download.
        assertArrayEquals(javaClass.getResourceAsStream("/server/icons-font.ttf")!!.readBytes(), fontFile.readBytes())
        assertTrue(stored(LocalRecord::class.java) { it.label }.single()!!.isNotBlank())
        assertTrue(graph.catalog.downloadSuccessPreference.value ?: false)
    }

    @Test
    fun aLaterDownloadDropsWhatTheBackendNoLongerListsAndKeepsAnUnchangedFont() {
        runDownload().let { assertTrue(it.toString(), it is JobResult.Success) }
        fontFile.delete()
        backend.store.delete("countries", "c-ie")
        backend.store.delete("tracks", "tr-main")

        runDownload().let { assertTrue(it.toString(), it is JobResult.Success) }

        assertEquals(listOf("c-pt"), stored(app.country.Country::class.java) { it.id })
        assertEquals(emptyList<String>(), stored(ColorTag::class.java) { it._id })
        // The font answers 304 to the stored validators: nothing is fetched or written again.
        assertFalse(fontFile.exists())
    }
}
