package app.misc

import androidx.appcompat.widget.SwitchCompat
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.settings.SettingsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.BackendTest
import testing.awaitMainLooper

/**
 * Read receipts: unlike auto-accept, the switch is the device's own setting (`saveReadReceipts` stores it
 * on the device, no PATCH me/settings); the chat reads it, and the backend's settings (send_read_receipts true)
 * fetched when the screen opens again do not override it.
 */
@RunWith(RobolectricTestRunner::class)
class ReadReceiptsSettingTest : BackendTest() {
    @Test
    fun turningReadReceiptsOffIsKeptOnTheDevice() {
        val graph = startSignedIn()
        val first = Robolectric.buildActivity(SettingsActivity::class.java).also { screens += it }.setup().get()
        val receipts = first.findViewById<SwitchCompat>(R.id.settingsReadReceipts)
        awaitMainLooper(3_000) { receipts.isChecked }
        assertTrue(receipts.isChecked)

        receipts.performClick()
        awaitMainLooper(3_000) { !graph.settings.settingsRepository.shouldSendReadReceipts() }
        assertFalse(graph.settings.settingsRepository.shouldSendReadReceipts())

        val again = Robolectric.buildActivity(SettingsActivity::class.java).also { screens += it }.setup().get()
        awaitMainLooper(3_000, idleAfter = true) { false }
        assertFalse(again.findViewById<SwitchCompat>(R.id.settingsReadReceipts).isChecked)
        assertFalse(server.store.obj("settings").has("att-ana"))
    }
}
