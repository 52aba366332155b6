package app.conference

import app.provider.scoped.RefreshAllResponseStatusesJob
import com.sylebex.domain.background.job.JobResult
import io.realm.Realm
import label.LabelEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.BackendTest
import testing.runJob

/**
 * The response statuses' refresh job, as the app's worker makes it from its name: the backend's statuses
 * are kept in the database, and a later refresh drops the ones that the backend no longer lists.
 */
@RunWith(RobolectricTestRunner::class)
class ResponseStatusesRefreshJobTest : BackendTest() {
    @Test
    fun theRefreshKeepsTheBackendsStatuses() {
        val graph = startSignedIn()
        fun refresh() {
            val result = graph.runJob(RefreshAllResponseStatusesJob::class.java.name)
            assertTrue(result.toString(), result is JobResult.Success)
        }
        fun stored() = Realm.getInstance(graph.realm.realmConfigurationProvider.get()).use { realm ->
            realm.where(LabelEntity::class.java).findAll().map { it.id to it.label }.sortedBy { it.first }
        }

        refresh()
        assertEquals(listOf("accepted" to "Accepted", "declined" to "Declined"), stored())

        server.store.delete("response_statuses", "declined")
        refresh()
        assertEquals(listOf("accepted" to "Accepted"), stored())
    }
}
