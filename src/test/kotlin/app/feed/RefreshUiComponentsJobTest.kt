package app.feed

import com.sylebex.domain.background.job.JobResult
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.BackendTest
import testing.runJob

/**
 * The home feed's refresh job, as the app's worker makes it from its name: the home context (remote
 * config's contextHome) is fetched with the dynamic UI's `context` query and each component is kept in
 * the app's Realm as its feed model, under its path.
 */
@RunWith(RobolectricTestRunner::class)
class RefreshUiComponentsJobTest : BackendTest() {
    @Test
    fun theJobStoresTheHomeContextsComponents() {
        val graph = startSignedIn()
        // Firebase stores the app's remote config defaults (the home context's name among them) on its own threads.
        val defaults = System.currentTimeMillis() + 5_000
        while (graph.rest.remoteConfig.contextHome.isEmpty() && System.currentTimeMillis() < defaults) Thread.sleep(5)

        val result = graph.runJob("app.feed.jobs.RefreshUiComponentsJob")
        assertTrue(result.toString(), result is JobResult.Success)

        Realm.getInstance(graph.realm.realmConfigurationProvider.get()).use { realm ->
            // Read from copies: a stored model's own fields are filled in by copyFromRealm.
            assertEquals("Event 22", realm.copyFromRealm(realm.where(RootViewItem::class.java).equalTo("path", "home").findFirst()!!).readTitle())
            val session = realm.copyFromRealm(realm.where(SmallCardItem::class.java).equalTo("path", "home.sessions.ts-open").findFirst()!!)
            assertEquals("Opening keynote" to "Centre Stage", session.readTitle() to session.readSubtitle())
            assertEquals(Triple("native", "timeslots", "ts-open"), session.readAction()!!.let { Triple(it.readType(), it.readView(), it.readValue()) })
            assertEquals(listOf("Ana Silva", "Bo Keane"), realm.copyFromRealm(realm.where(ImageSmallItem::class.java).findAll()).map { it.readTitle() }.sorted())
        }
        assertEquals(setOf("home"), graph.feed.refreshedContextsPreference.value)
    }

    @Test
    fun theJobKeepsAnotherContextWhoseNameStartsWithHome() {
        val graph = startSignedIn()
        val defaults = System.currentTimeMillis() + 5_000
        while (graph.rest.remoteConfig.contextHome.isEmpty() && System.currentTimeMillis() < defaults) Thread.sleep(5)
        val config = graph.realm.realmConfigurationProvider.get()
        Realm.getInstance(config).use { realm -> realm.executeTransaction { it.insertOrUpdate(SmallCardItem(path = "homepage.talk", title = "Kept")) } }

        assertTrue(graph.runJob("app.feed.jobs.RefreshUiComponentsJob") is JobResult.Success)

        Realm.getInstance(config).use { realm ->
            assertEquals(1L, realm.where(SmallCardItem::class.java).equalTo("path", "homepage.talk").count())
        }
    }
}
