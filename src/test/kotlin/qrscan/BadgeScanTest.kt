package qrscan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import androidx.lifecycle.ViewModelProvider
import app.camera.AnalyzerCameraHandler
import app.di.auth.QrFinderAnalyzer
import app.qrscan2.QrScanFragment
import app.qrscan2.QrScanViewModel
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.qrscan.QrScanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.BackendTest
import testing.awaitMainLooper
import testing.frameShowing

/**
 * Scanning a badge to connect: home's scan button opens the QR tabs; a camera frame showing Cy's badge code sends
 * the connection request from the scan (GraphQL connectionRequestCreate by scanCode), the card of the attendee
 * scanned shows; its note action opens the note page over the scanner on Cy, its chat action a new channel with Cy.
 */
@RunWith(RobolectricTestRunner::class)
class BadgeScanTest : BackendTest() {
    private var tabs: ActivityController<QrScanActivity>? by screen()

    @Test
    fun scanningABadgeRequestsTheConnectionAndOffersANote() {
        val badge = "123e4567-e89b-12d3-a456-426614174000|Ab3_x-9Z"
        // Cy, whom Ana has no connection request with yet, wears the badge.
        server.store.insert("attendees", server.store.get("attendees", "att-speaker").deepCopy().apply {
            addProperty("id", "att-cy"); addProperty("person_id", "p-cy"); addProperty("qr_code", badge)
            getAsJsonObject("person").apply { addProperty("id", "p-cy"); addProperty("name", "Cy Brand"); addProperty("first_name", "Cy"); addProperty("last_name", "Brand") }
        })
        val graph = startSignedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        graph.deepLinks.scanButtonHandler(home).onItemClick(View(home), 0, 0)
        tabs = Robolectric.buildActivity(QrScanActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val activity = tabs!!.get()
        val scanner = activity.supportFragmentManager.fragments.filterIsInstance<QrScanFragment>().single()
        val model = ViewModelProvider(scanner)[QrScanViewModel::class.java]
        val camera = QrScanViewModel::class.java.getDeclaredField("cameraHandler").apply { isAccessible = true }.get(model)
        val analyzer = AnalyzerCameraHandler::class.java.getDeclaredField("analyzer2").apply { isAccessible = true }.get(camera) as QrFinderAnalyzer

        analyzer.analyze(frameShowing(badge))
        awaitMain { model.state.value is QrScanViewModel.ScanState.ShowAddedConnection }

        val sent = server.store.where("connection_requests") { it.get("from_id").asString == "att-ana" && it.get("to_id").asString == "att-cy" }
        assertEquals(listOf("pending"), sent.map { it.get("status").asString })
        // The card slides in and out (its animation ends at once here); its actions stay bound to the attendee scanned.
        scanner.requireView().findViewById<View>(R.id.contactContainer).findViewById<View>(R.id.noteButton).performClick()
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null }
        val note = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        assertEquals("QrScanNoteFragment", note.javaClass.simpleName)
        assertEquals("att-cy", note.requireArguments().getString("attendee_id"))

        // Its chat action creates the channel with Cy (POST me/chat_channels) and opens it.
        scanner.requireView().findViewById<View>(R.id.contactContainer).findViewById<View>(R.id.chatButton).performClick()
        var chat: Intent? = null
        awaitMain { chat = shadowOf(activity).nextStartedActivity; chat != null }
        assertEquals(ChannelActivity::class.java.name, chat!!.component?.className)
        val channel = server.store.list("chat_channels").map { it.asJsonObject }.single { it.get("id").asString == chat!!.getStringExtra("channel_id") }
        assertEquals(setOf("att-ana", "att-cy"),
            channel.getAsJsonArray("chat_channel_participations").map { it.asJsonObject.get("user_identity").asString }.toSet())
    }

    @Test
    fun aPagePushedOverTheScannerWithNoCardPausesScanning() {
        startSignedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        tabs = Robolectric.buildActivity(QrScanActivity::class.java).setup()
        val activity = tabs!!.get()
        val scanner = activity.supportFragmentManager.fragments.filterIsInstance<QrScanFragment>().single()
        val model = ViewModelProvider(scanner)[QrScanViewModel::class.java]
        val paused = QrScanViewModel::class.java.getDeclaredField("scanPaused").apply { isAccessible = true }

        // A note page over the scanner, no card showing: codes in front of the camera are no longer handled.
        activity.onMessage("att-speaker")
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null }
        assertEquals(true, paused.get(model))
    }

    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(10_000, sleepMs = 20, condition = condition)
}
