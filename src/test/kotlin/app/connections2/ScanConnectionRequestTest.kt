/*
 * Drives the scan use case and the connection request syncer against in-memory fakes, each
 * answering by method name. A shared list records every code the store saves or deletes, so each
 * test reads the queue after the call. The connection request answer is swapped per call, which
 * lets one test cover the offline, success and rejection paths.
 */
package app.connections2

import android.app.Application
import app.account.fake
import app.attendance2.AttendanceRecord
import app.attendance2.AttendanceType
import app.connections2.ScanConnectionRequestUseCase.CreateConnectionRequestFromScanResult
import attendance.model.Attendance
import attendance.store.AttendanceStore
import attendances.AttendanceRepository
import connection.ConnectionRequest
import factory.pair.ConnectionRequestSyncer
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository2.ConnectionRepository
import java.net.ConnectException

/** A scanned badge is queued, sent, and kept for a retry only while the device is offline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanConnectionRequestTest {
    private val bob = Attendance("att-bob", 0, emptyList(), emptyList(), null, false, null, null, null, 0,
        emptyList(), true, null, emptyList(), emptyList(), emptyList())
    /**
     * Holds the queued codes in save order. Save appends, deleteByValue removes the first equal
     * code, and getAll rebuilds SCANNED_QR records from the list.
     */
    private val queue = mutableListOf<String>()
    private val store = fake<AttendanceStore>(
        "save" to { args -> queue += (args[0] as AttendanceRecord).also { assertEquals(AttendanceType.SCANNED_QR, it.type) }.value },
        "deleteByValue" to { args -> queue.remove(args[0]) },
        "getAll" to { Single.just(queue.map { AttendanceRecord(it, AttendanceType.SCANNED_QR) }) },
    )
    /**
     * Only the id "att-bob" counts as stored, while get returns bob for any id. So of two offline
     * scans, only bob's can be shown from the database.
     */
    private val attendances = fake<ConnectionRepository>(
        "existsInDb" to { args -> args[0] == "att-bob" },
        "get" to { Observable.just(bob) },
    )
    /**
     * The connect failure is the cause of a plain RuntimeException. These tests expect that to
     * count as offline, and any other error, such as IllegalStateException, as a rejection.
     */
    private val offline = RuntimeException(ConnectException("no route"))

    private fun requests(answer: (String) -> Single<ConnectionRequest>) = fake<AttendanceRepository>(
        "createForAttendanceFromScan" to { args -> answer(args[0] as String) },
        "save" to { null },
    )

    /**
     * Builds a fresh use case each call, sharing the store and the attendance fake, and blocks
     * until it yields its result.
     */
    private fun scan(code: String, answer: (String) -> Single<ConnectionRequest>) =
        ScanConnectionRequestUseCase(requests(answer), attendances, store).execute(code).blockingGet()

    @Test
    fun aScanMadeOfflineStaysQueuedAndShowsTheStoredAttendance() {
        // Offline with bob stored: Success carries bob and the raw scanned code.
        assertEquals(CreateConnectionRequestFromScanResult.Success(bob, "att-bob|sig"), scan("att-bob|sig") { Single.error(offline) })
        assertEquals(listOf("att-bob|sig"), queue)

        // Eve is not stored, so the same offline error gives CurrentlyOffline instead.
        assertEquals(CreateConnectionRequestFromScanResult.CurrentlyOffline, scan("att-eve|sig") { Single.error(offline) })
    }

    @Test
    fun aRejectedScanLeavesTheQueue() {
        assertEquals(CreateConnectionRequestFromScanResult.Failure, scan("att-bob|sig") { Single.error(IllegalStateException("bad code")) })
        // A rejected code ends with nothing queued.
        assertEquals(emptyList<String>(), queue)
    }

    @Test
    fun theSyncerRetriesEachQueuedScanAndKeepsOnlyTheOfflineOnes() {
        // Seeded directly, so the save fake's type check does not run for these.
        queue += listOf("ok|1", "down|2", "bad|3")
        val sent = mutableListOf<String>()
        val syncer = ConnectionRequestSyncer(store, requests { code ->
            sent += code
            when (code) {
                "ok|1" -> Single.just(ConnectionRequest("r1", "pending", null, null, bob, null, null))
                "down|2" -> Single.error(offline)
                else -> Single.error(IllegalStateException("bad code"))
            }
        })

        syncer.sync(Unit).blockingAwait()

        // Every code is sent once, in queue order, and the failure of "down|2" does not stop
        // "bad|3".
        assertEquals(listOf("ok|1", "down|2", "bad|3"), sent)
        // Success and rejection both dequeue a code, and only the offline one stays.
        assertEquals(listOf("down|2"), queue)
    }
}
