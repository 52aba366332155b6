package app.background

import app.attendance2.AttendanceRecord
import app.attendance2.AttendanceType
import android.net.ConnectivityManager
import com.google.gson.JsonObject
import com.sylebex.ui.common.socialnetworks.github.GithubConnectActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork
import testing.BackendTest
import testing.awaitMainLooper
import testing.drainMainLooper

/**
 * The sync on reconnection, from the app's start: a screen whose network comes back runs the syncable jobs
 * (ExecuteSyncableJobsUseCase) in the app's job runner, so a badge scanned while offline reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
class SyncOnReconnectTest : BackendTest() {
    private var screen: ActivityController<GithubConnectActivity>? by screen()

    @Test
    fun aConnectedScreenSendsTheScansQueuedOffline() {
        val graph = startSignedIn()
        server.store.insert("attendees", JsonObject().apply {
            addProperty("id", "att-cy")
            addProperty("qr_code", "QR-CY")
        })
        graph.connections.requestsToBeSynced.save(AttendanceRecord("QR-CY", AttendanceType.SCANNED_QR))

        screen = Robolectric.buildActivity(GithubConnectActivity::class.java).setup()
        fun sent() = server.store.where("connection_requests") { it.get("from_id").asString == "att-ana" }
        drainMainLooper()
        assertEquals(emptyList<Any>(), sent())

        // The system tells the screen's network watch that a network is available again.
        shadowOf(screen!!.get().getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        awaitMainLooper(10_000) { sent().isNotEmpty() }
        assertEquals(listOf("att-cy"), sent().map { it.get("to_id").asString })
    }
}
