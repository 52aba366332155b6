package app.connections2

import app.attendance2.AttendanceRecord
import app.attendance2.AttendanceType
import app.di.contacts.SyncConnectionRequestsToBeSyncedJob
import com.google.gson.JsonObject
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.BackendTest
import testing.awaitSingle
import testing.runJob

/**
 * The offline scans' retry (the sync on reconnection runs it): the badges scanned while offline wait in the
 * app's database; the app's job factory makes the retry job, which sends each as a connection request from the scan
 * (GraphQL connectionRequestCreate by QR code) and keeps the sent request; a code the backend refuses leaves the queue too.
 */
@RunWith(RobolectricTestRunner::class)
class SyncConnectionRequestsJobTest : BackendTest() {
    @Test
    fun queuedScansAreSentAsConnectionRequestsAndLeaveTheQueue() {
        val graph = startSignedIn()
        server.store.insert("attendees", JsonObject().apply {
            addProperty("id", "att-cy")
            addProperty("qr_code", "QR-CY")
        })
        val queue = graph.connections.requestsToBeSynced
        queue.save(AttendanceRecord("QR-CY", AttendanceType.SCANNED_QR))
        queue.save(AttendanceRecord("QR-NOBODY", AttendanceType.SCANNED_QR))

        graph.runJob(SyncConnectionRequestsToBeSyncedJob::class.java.name)

        val sent = server.store.where("connection_requests") { it.get("from_id").asString == "att-ana" }
        assertEquals(listOf("att-cy" to "pending"), sent.map { it.get("to_id").asString to it.get("status").asString })
        assertEquals(emptyList<AttendanceRecord>(), awaitSingle(queue.getAll()))
        Realm.getInstance(graph.realm.realmConfigurationProvider.get()).use { realm ->
            val kept = realm.where(app.attendance4.AttendanceRecord::class.java).equalTo("_id", sent.single().get("id").asString).findFirst()
            assertEquals("att-cy", kept?.getToAttendance()?.id)
        }
    }
}
