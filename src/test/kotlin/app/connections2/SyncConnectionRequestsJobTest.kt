package app.connections2

import app.attendance2.AttendanceRecord
import app.attendance2.AttendanceType
import app.di.contacts.SyncConnectionRequestsToBeSyncedJob
import com.google.gson.JsonObject
import com.sylebex.domain.background.job.BackgroundJob
import io.reactivex.Single
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.BackendServer
import testing.signIn
import testing.startAppGraph

/**
 * Job 18, the offline scans' retry (the sync on reconnection runs it): the badges scanned while offline wait in the
 * app's database; the app's job factory makes the retry job, which sends each as a connection request from the scan
 * (GraphQL connectionRequestCreate by QR code) and keeps the sent request; a code the backend refuses leaves the queue too.
 */
@RunWith(RobolectricTestRunner::class)
class SyncConnectionRequestsJobTest {
    private val server = BackendServer.start()

    @After
    fun stop() {
        repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        server.stop()
    }

    @Test
    fun queuedScansAreSentAsConnectionRequestsAndLeaveTheQueue() {
        val graph = startAppGraph()
        graph.signIn(server, "att-ana")
        server.store.insert("attendees", JsonObject().apply {
            addProperty("id", "att-cy")
            addProperty("qr_code", "QR-CY")
        })
        val queue = graph.connections.requestsToBeSynced
        queue.save(AttendanceRecord("QR-CY", AttendanceType.SCANNED_QR))
        queue.save(AttendanceRecord("QR-NOBODY", AttendanceType.SCANNED_QR))

        val job = graph.background.jobFactoryProvider.get().create<BackgroundJob>(SyncConnectionRequestsToBeSyncedJob::class.java.name)
        await(job.toSingle())

        val sent = server.store.where("connection_requests") { it.get("from_id").asString == "att-ana" }
        assertEquals(listOf("att-cy" to "pending"), sent.map { it.get("to_id").asString to it.get("status").asString })
        assertEquals(emptyList<AttendanceRecord>(), await(queue.getAll()))
        Realm.getInstance(graph.realm.realmConfigurationProvider.get()).use { realm ->
            val kept = realm.where(app.attendance4.AttendanceRecord::class.java).equalTo("_id", sent.single().get("id").asString).findFirst()
            assertEquals("att-cy", kept?.getToAttendance()?.id)
        }
    }

    /** Runs the main looper (where the queue's database is read) until the answer comes from the io threads. */
    private fun <T> await(single: Single<T>): T {
        var result: Result<T>? = null
        val running = single.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        running.dispose()
        return result!!.getOrThrow()
    }
}
