package app.background

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.sylebex.features.notifications.firebase.FirebaseInstanceIdService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import testing.BackendTest
import testing.awaitMainLooper

/**
 * From the app's start: a new push token, handed to the manifest's token service as Firebase would, is kept
 * and registered with the backend for the signed-in attendee (POST me/devices). (Its unregistering on logout:
 * LogoutSessionTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceRegistrationTest.FirebaseToken::class])
class DeviceRegistrationTest : BackendTest() {
    @Test
    fun aNewTokenIsRegisteredForTheSignedInAttendee() {
        val graph = startSignedIn()
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("user_preference", Context.MODE_PRIVATE)

        Robolectric.buildService(FirebaseInstanceIdService::class.java).create().get().onNewToken("device-1")

        awaitMainLooper(10_000) { preferences.getBoolean("is_fcm_token_sent", false) }
        assertEquals("device-1", preferences.getString("fcm_token", null))
        assertEquals(listOf("device-1" to "att-ana"), server.store.list("devices").map {
            it.asJsonObject.get("push_notification_token").asString to it.asJsonObject.get("attendance_id").asString
        })
    }

    /** Firebase's token, as its push service hands it (with no Google Play services here, the library gets none). */
    @Implements(FirebaseMessaging::class)
    class FirebaseToken {
        @Implementation
        fun getToken(): Task<String> = Tasks.forResult("device-1")
    }
}
