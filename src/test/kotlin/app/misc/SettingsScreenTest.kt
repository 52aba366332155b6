package app.misc

import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import org.robolectric.RuntimeEnvironment
import app.di.graph.AppGraph
import com.cilabs.conf.ces.R
import com.google.gson.JsonObject
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import com.sylebex.ui.feature.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.BackendTest
import testing.awaitMainLooper

/** The settings screen shows the attendee's settings from the backend, and changes are kept. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest : BackendTest() {
    @Test
    fun autoAcceptScanChangeIsSavedAndShownAgain() {
        start()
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

    @Test
    fun timeZoneChoiceIsKept() {
        start()
        val first = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val zones = first.findViewById<Spinner>(R.id.settingsTimeZone)
        awaitMain { zones.adapter != null }
        // The conference's zone first, selected while nothing else was chosen; the device's second.
        assertEquals(0, zones.selectedItemPosition)
        assertEquals(2, zones.adapter.count)

        zones.setSelection(1)
        awaitMain { false }

        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val shown = again.findViewById<Spinner>(R.id.settingsTimeZone)
        awaitMain { shown.adapter != null && shown.selectedItemPosition == 1 }
        assertEquals(1, shown.selectedItemPosition)
    }

    private fun saved() = server.store.obj("settings").getAsJsonObject("att-ana").get("accept_all_scans").asBoolean

    /** As the system does at the app's start (Firebase reads its settings from the app's resources), signed in. */
    private fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val app = RuntimeEnvironment.getApplication() as CilabsApplication
        (app.applicationComponent as AppGraph).rest.authToken.save(server.issueToken("att-ana"))
    }

    /** Runs the main looper until the condition holds, while the IO threads do their calls. */
    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(3_000, idleAfter = true, condition = condition)
}
