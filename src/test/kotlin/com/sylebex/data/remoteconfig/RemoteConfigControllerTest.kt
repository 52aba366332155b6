package com.sylebex.data.remoteconfig

import app.di2.RemoteConfigModule
import com.sylebex.data.injection.RemoteConfigDefaults
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.TimeZone

/** Screens read remote config through RemoteConfigControllerImpl, answered from the app's defaults. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteConfigControllerTest {

    @Test
    fun valuesComeFromTheAppDefaultsAndWhatARunSets() {
        // As the system does at the app's start: Firebase reads its settings from the app's resources.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val module = RemoteConfigModule()
        // A run's own value goes in with the app's map, in one write.
        val runValues = mapOf<String, Any>("chatPublicRoles" to "[\"speaker\", \"staff\",\"\"]")
        val firebaseRemoteConfig = module.provideRemoteConfig(RemoteConfigDefaults().provideDefaultsMap() + runValues)
        val remoteConfig = module.provideRemoteConfigController(firebaseRemoteConfig)

        // Firebase stores defaults on its own threads, and its instance outlives a test: wait until this write has landed.
        val deadline = System.currentTimeMillis() + 10_000
        while (firebaseRemoteConfig.getString("chatPublicRoles") != runValues["chatPublicRoles"] && System.currentTimeMillis() < deadline) Thread.sleep(5)
        // The event's map overrides the base map.
        assertEquals(3000, remoteConfig.chatMessageMaxLength)
        assertEquals(1440L, remoteConfig.scheduleRefreshIntervalMins)
        assertEquals(1606867200000L, remoteConfig.meetingMinDate!!.time)
        assertEquals(listOf("speaker", "staff"), remoteConfig.chatPublicRoles)
    }

    @Test
    fun theDefaultTimeZoneIsAZoneThatParses() {
        // DateUtils turns the setting into a zone with TimeZone.getTimeZone, which gives GMT for an unknown id.
        val zone = RemoteConfigDefaults().provideDefaultsMap()["timeZone"] as String
        assertEquals(zone, TimeZone.getTimeZone(zone).id)
    }
}
