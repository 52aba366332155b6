package app.misc

import androidx.appcompat.widget.SwitchCompat
import org.robolectric.RuntimeEnvironment
import app.di.graph.AppGraph
import com.cilabs.conf.ces.R
import com.google.gson.JsonObject
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import com.sylebex.ui.feature.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

/** Job 12: the settings screen shows the attendee's settings from the backend, and a change is kept. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun autoAcceptScanChangeIsSavedAndShownAgain() {
        // As the system does at the app's start: Firebase reads its settings from the app's resources.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val app = RuntimeEnvironment.getApplication() as CilabsApplication
        // Signed in, as the sign-in job leaves the app.
        (app.applicationComponent as AppGraph).rest.authToken.save(server.issueToken("att-ana"))

        // The attendee has auto-accept on, saved on the backend.
        server.store.obj("settings").add("att-ana", JsonObject().apply { addProperty("accept_all_scans", true) })

        val first = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val autoAccept = first.findViewById<SwitchCompat>(R.id.settingsAutoAcceptScan)
        awaitMain { autoAccept.isChecked }
        assertTrue(autoAccept.isChecked)

        autoAccept.performClick()
        awaitMain { !saved() && autoAccept.isEnabled }
        assertEquals(false, saved())

        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        awaitMain { false }
        assertEquals(false, again.findViewById<SwitchCompat>(R.id.settingsAutoAcceptScan).isChecked)
    }

    private fun saved() = server.store.obj("settings").getAsJsonObject("att-ana").get("accept_all_scans").asBoolean

    /** Runs the main looper until the condition holds, while the IO threads do their calls. */
    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
    }
}
