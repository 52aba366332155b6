/*
 * Checks SettingsDataSourceProvider against in-memory sources. These are a network that records
 * each saved Settings and always returns Settings(true), an empty stored Settings, a stored
 * "LOCAL" app time zone and a remote config that answers "Europe/Lisbon". Saving auto-accept goes
 * to the network and then to the stored preference. Time zones are read from, and written to, the
 * stored string and the remote config.
 */
package app.account

import app.settings.Settings
import app.settings.SyncBackend
import com.sylebex.data.settings.SettingsDataSourceProvider
import com.sylebex.data.settings.datasource.SettingsNetworkDataSource
import com.sylebex.data.settings.datasource.SettingsPreferenceDataSource
import com.sylebex.data.settings.datasource.SettingsRemoteDataSource
import config.RemoteConfig
import io.reactivex.Completable
import io.reactivex.Single
import models.Optional
import org.junit.Assert.assertEquals
import org.junit.Test

/** Settings read from disk with the remote default, auto-accept saved remotely then locally, time zones. */
class SettingsDataTest {
    private val saved = mutableListOf<Settings>()
    private val network = object : SettingsNetworkDataSource {
        override fun get() = Single.just(Settings(true))
        override fun save(settings: Settings) = Completable.fromAction { saved += settings }
    }
    private val preference = MemoryValue(Optional.empty<Settings>())
    private val timeZone = MemoryValue("LOCAL")
    private val provider = SettingsDataSourceProvider(network, SettingsPreferenceDataSource(preference),
        object : SettingsRemoteDataSource { override fun fetchDefaultSendReceiptsValue() = false },
        timeZone, fake<RemoteConfig>("getTimeZone" to { _ -> "Europe/Lisbon" }))

    @Test
    fun settingsFollowTheirSources() {
        // With nothing stored yet, getLatest gives null.
        assertEquals(null, provider.getLatest())
        provider.saveAutoAcceptScan(true).blockingAwait()
        assertEquals(listOf(Settings(true)), saved)
        // The stored value has false as its second field, the same as the remote source's
        // read-receipts default, while the network only received Settings(true).
        assertEquals(Settings(true, false), provider.getLatest())
        assertEquals(false, provider.shouldSendReadReceipts())

        // The stored string "LOCAL" reads back as SyncBackend.LOCAL, and setAppTimeZone writes the
        // enum's name, here "REMOTE_FIREBASE", back into the same value.
        assertEquals(SyncBackend.LOCAL, provider.getTimeZones().getAppTimeZone())
        assertEquals("Europe/Lisbon", provider.getTimeZones().getConferenceTimeZone())
        provider.setAppTimeZone(SyncBackend.REMOTE_FIREBASE).blockingAwait()
        assertEquals("REMOTE_FIREBASE", timeZone.value)
    }
}
