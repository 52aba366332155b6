package app.conference

import app.di.conversation.InitialDataJob
import app.di.graph.AppGraph
import app.data.model2.PublicRoleRealm
import app.storage3.LocalRecord
import app.topic.TopicSubscription
import com.google.gson.JsonObject
import com.sylebex.features.background.task.service.AbstractJobService
import com.sylebex.features.background.task.service.JobService
import entities.UserProfile
import io.realm.Realm
import io.realm.RealmModel
import java.io.File
import label.LabelEntity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import profile.ColorTag
import testing.BackendTest
import splash.SplashPresenter
import testing.startAppGraph

/**
 * The download before sign-in (JobKey.CleanupJobKey's InitialDataJob), as the splash starts it in the JobService, run
 * without a token against the backend replacement into the app's Realm.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogDownloadTest : BackendTest() {
    private lateinit var graph: AppGraph
    private val fontFile get() = File(RuntimeEnvironment.getApplication().filesDir, "icon_font.ttf")

    @Before
    fun startApp() {
        graph = startAppGraph()
    }

    /**
     * The download as the app's start runs it: the splash's task starts the JobService with the job's name, and the
     * service makes the job with the app's job factory and runs it (the stores' database queries run on the main
     * thread: its looper runs while the job runs on Rx's threads).
     */
    private fun runDownload() {
        SplashPresenter().also { graph.start.inject(it) }.refreshNonAuthDataUseCase.execute()
        val app = RuntimeEnvironment.getApplication()
        val intent = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == JobService::class.java.name }
        assertEquals(listOf(InitialDataJob::class.java.name), intent.getStringArrayListExtra(AbstractJobService.JOB_CLASSES_NAME))
        val service = Robolectric.buildService(JobService::class.java, intent).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 30_000
        while (!shadowOf(service.get()).isStoppedBySelf) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        service.destroy()
    }

    private fun <T : RealmModel, R> stored(type: Class<T>, read: (T) -> R): List<R> =
        Realm.getInstance(graph.realm.realmConfigurationProvider.get()).use { realm ->
            realm.copyFromRealm(realm.where(type).findAll()).map(read)
        }

    @Test
    fun theDownloadKeepsEachListOfTheConference() {
        runDownload()

        assertEquals(listOf("Ireland" to "+353", "Portugal" to "+351"),
            stored(app.country.Country::class.java) { it.name to it.callingCode }.sortedBy { it.first })
        assertEquals(listOf("ind-fin" to "Finance", "ind-soft" to "Software"),
            stored(UserProfile::class.java) { it._id to it.industry?.name }.sortedBy { it.first })
        assertEquals(listOf("t-ai" to "Artificial intelligence", "t-fin" to "Fintech", "t-health" to "Health"),
            stored(TopicSubscription::class.java) { it._id to it.topic?.name }.sortedBy { it.first })
        assertEquals(listOf("tr-main" to "#00897B"), stored(ColorTag::class.java) { it._id to it.colorHex })
        assertEquals(listOf("role-attendee" to "Attendee", "role-speaker" to "Speaker"),
            stored(PublicRoleRealm::class.java) { it.rawId to it.getPublicRoleType()?.getName() }.sortedBy { it.first })
        assertEquals(listOf("accepted", "declined"), stored(LabelEntity::class.java) { it.id }.sorted())
        // The theme's topics are the stored subscriptions, found by their ids.
        assertEquals(listOf("The future" to listOf("Artificial intelligence", "Fintech", "Health")),
            stored(app.conference.Conference::class.java) { it.name to it.dortaBex.map { topic -> topic.topic?.name } })
        // The icon font is written to the file the icon views read, its validators kept for the next download.
        assertArrayEquals(javaClass.getResourceAsStream("/server/icons-font.ttf")!!.readBytes(), fontFile.readBytes())
        assertTrue(stored(LocalRecord::class.java) { it.label }.single()!!.isNotBlank())
        assertTrue(graph.catalog.downloadSuccessPreference.value ?: false)
    }

    @Test
    fun aLaterDownloadDropsWhatTheBackendNoLongerListsKeepsAnUnchangedFontAndFallsBackForThemes() {
        runDownload()
        fontFile.delete()
        server.store.delete("countries", "c-ie")
        server.store.delete("tracks", "tr-main")
        // A theme that the app cannot read fails the themes' fetch: remote config's fallback list (none) replaces them.
        server.store.list("content_themes").add(JsonObject().apply {
            addProperty("id", "ct-bad")
            add("conference_topic_ids", JsonObject())
        })
        val end = System.currentTimeMillis() + 10_000
        while (graph.rest.remoteConfig.contentThemeFallbackApiResponse.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(5)

        runDownload()

        assertEquals(listOf("c-pt"), stored(app.country.Country::class.java) { it.id })
        assertEquals(emptyList<String>(), stored(ColorTag::class.java) { it._id })
        assertEquals(emptyList<String?>(), stored(app.conference.Conference::class.java) { it.name })
        // The font answers 304 to the stored validators: nothing is fetched or written again.
        assertFalse(fontFile.exists())
    }
}
