package app.background

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.di.graph.AppGraph
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import com.sylebex.data.session.SessionController
import com.sylebex.data.user.network.MeApi
import com.sylebex.ui.feature.logout.LogoutActivity
import app.country.Country
import app.model.Post
import chat.block.ChatBlock
import io.realm.Realm
import model.User
import notification.TargetPushNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendTest
import java.util.Date

/**
 * The session's end, from the app's start: a logout request (or a 401 from the backend) makes the graph's
 * SessionController open the logout screen, remove the session's preferences, clear the shown pushes, sign the
 * device out of the backend (POST me/logout) and then forget the stored token.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutSessionTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication() as CilabsApplication
    private val graph get() = app.applicationComponent as AppGraph
    private val preferences get() = app.getSharedPreferences("user_preference", Context.MODE_PRIVATE)

    /** A signed-in session as the sign-in leaves it, with a push on screen; the graph's SessionController. */
    private fun signedIn(token: String): SessionController {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        graph.rest.authToken.save(token)
        preferences.edit().putString("fcm_token", "device-1").putBoolean("is_fcm_token_sent", true).commit()
        graph.background.firebaseNotificationServiceProvider.get().handle(
            TargetPushNotification(_id = "pc-1", title = "Doors open", message = "Doors open now", deepLink = null, date = Date(),
                channelId = "general"))
        return graph.sessionControllerProvider.get()
    }

    @Test
    fun aLogoutRequestEndsTheSession() {
        val token = server.issueToken(server.store.list("attendees")[0].asJsonObject.get("id").asString)
        val controller = signedIn(token)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(1, shown.allNotifications.size)

        controller.notifyLogoutRequest(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LogoutActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The session's disposables run in order on the io scheduler: its preferences, then the shown pushes.
        waitUntil { shown.allNotifications.isEmpty() }
        assertFalse(preferences.contains("fcm_token"))
        assertFalse(preferences.contains("is_fcm_token_sent"))
        // The backend signed the device out, then the stored token was forgotten.
        waitUntil { graph.rest.authToken.get().isEmpty() }
        assertFalse(token in server.tokens)
    }

    @Test
    fun aLogoutClearsTheUsersDataAndKeepsTheConferences() {
        val controller = signedIn(server.issueToken("att-ana"))
        val realm = { Realm.getInstance(graph.realm.realmConfigurationProvider.get()) }
        realm().use { db ->
            db.executeTransaction {
                it.insertOrUpdate(model.Attendee("att-ana", "p-ana", person = User(_id = "p-ana", name = "Ana Silva")))
                it.insertOrUpdate(Post("n-1", "Great talk", "att-speaker"))
                it.insertOrUpdate(ChatBlock("b-1", "att-speaker"))
                it.insertOrUpdate(Country("c-pt", "Portugal", "PT"))
            }
        }

        controller.notifyLogoutRequest(null)
        waitUntil { realm().use { it.where(Post::class.java).count() == 0L } }

        realm().use { db ->
            // The user's own rows are gone, their person is kept without a name; the conference's lists stay.
            assertEquals(0L, db.where(model.Attendee::class.java).count())
            assertEquals(0L, db.where(ChatBlock::class.java).count())
            assertEquals(null, db.where(User::class.java).equalTo("_id", "p-ana").findFirst()!!.name)
            assertEquals(listOf("Portugal"), db.where(Country::class.java).findAll().map { it.name })
        }
    }

    @Test
    fun aRejectedTokenLogsOut() {
        signedIn("unknown-token")

        // The backend answers 401 to the stored token: the auth client publishes it and the controller logs out.
        assertTrue(runCatching { graph.rest.authRetrofit.create(MeApi::class.java).get().blockingGet() }.isFailure)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LogoutActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        waitUntil { graph.rest.authToken.get().isEmpty() }
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }
}
