package app.contacts

import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.domain.background.job.JobResult
import com.google.gson.JsonObject
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import testing.awaitMainLooper

/**
 * The periodic refresh of my scans (GET me/scans): the badges I scanned come from the backend into the
 * database, where the connections lists read the accepted ones, each with the attendee scanned.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsScanStoreTest : BackendTest() {
    @Test
    fun myAcceptedScansAreStoredWithTheAttendeeScanned() {
        val graph = startSignedIn()
        fun scan(scanner: String, scanned: String, accepted: String?) = server.store.insert("scans", JsonObject().apply {
            addProperty("scanner_id", scanner)
            addProperty("scanned_attendance_id", scanned)
            addProperty("scanned_at", "2030-11-04T10:00:00.000Z")
            addProperty("accepted_at", accepted)
        })
        scan("att-ana", "att-speaker", "2030-11-04T10:05:00.000Z")
        scan("att-ana", "att-ana", null)
        scan("att-speaker", "att-ana", "2030-11-04T10:06:00.000Z")

        // The periodic refresh that the splash schedules (RefreshAllJob), as the app's job factory makes it for its worker.
        val refresh = graph.background.jobFactoryProvider.get().create<BackgroundJob>("app.jobs4.RefreshAllJob").toSingle()
            .subscribeOn(Schedulers.io()).toFuture()
        awaitMainLooper(10_000) { refresh.isDone }
        assertTrue(refresh.get().toString(), refresh.get() is JobResult.Success)

        var accepted: List<String>? = null
        val reading = graph.peopleBindings.contactsScans.getAll().subscribe { contacts -> accepted = contacts.map { it.attendance?.id.orEmpty() } }
        val end = System.currentTimeMillis() + 5_000
        while (accepted == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        reading.dispose()
        assertEquals(listOf("att-speaker"), accepted)
    }
}
