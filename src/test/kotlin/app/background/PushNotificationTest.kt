/*
 * Builds BackgroundBindings around a plain Application with only what the push path needs: a fixed
 * token, in-memory values, the splash's pending-intent factory and a stubbed chat. It then injects
 * the app's FirebaseMessagingService through the bindings and hands it two data messages. The
 * first must appear as one notification whose tap intent opens SplashActivity and carries the
 * push's link and id. The second must leave both pushes shown under one group summary. The shadow
 * NotificationManager records every notification posted, so the checks read what the service
 * actually posted.
 */
package app.background

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.account.MemoryValue
import app.di.graph.BackgroundBindings
import app.context.NotificationIdsPendingIntentFactory
import app.context.SplashPendingIntentFactory
import app.notification2.RequestCodeGenerator
import com.sylebex.ui.feature.splash.SplashActivity
import app.storage.StringStorage
import com.google.firebase.messaging.RemoteMessage
import com.sylebex.features.notifications.firebase.FirebaseMessagingService
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * A push message handed to the app's messaging service, as the push service would, is shown and
 * its tap opens the splash screen at the push's link; a second one turns both into a group under a summary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The token always reads "signed-in" and saving is ignored, so the service treats the device
     * as signed in throughout.
     */
    private val token = object : StringStorage {
        override fun get() = "signed-in"
        override fun save(value: String) {}
    }
    /**
     * Request codes for the pending intents come from an in-memory value, so nothing is kept
     * between tests.
     */
    private val requestCodes = RequestCodeGenerator(MemoryValue(2))
    private lateinit var bindings: BackgroundBindings

    private fun message(id: String, title: String) = RemoteMessage.Builder("event22@fcm.googleapis.com")
        .setData(mapOf("id" to id, "title" to title, "message" to "$title now", "channel_id" to "general",
            "deep_link" to "https://event22.example/schedule/$id"))
        .build()

    @Test
    fun aPushIsShownAndASecondGroupsBothUnderASummary() {
        // Remote config, session and jobs throw if asked for, so the test fails if showing a push
        // ever needs them.
        bindings = BackgroundBindings(
            { context }, { error("no remote config here") }, { error("no session here") },
            { Retrofit.Builder().baseUrl("http://localhost/").build() },
            { RealmConfiguration.Builder().modules(io.realm.NoModelsModule()).build() },
            { token }, { MemoryValue(false) }, { MemoryValue("") },
            chatProviderContractProvider = { chat.part() },
            notificationIntentsProvider = { SplashPendingIntentFactory(context, requestCodes) },
            notificationListIntentsProvider = { NotificationIdsPendingIntentFactory() },
            jobInfoDataSourceFactoryProvider = { error("no jobs here") },
        )
        // The service is only built, not created; its dependencies come from the bindings on the
        // next line.
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).get()
        bindings.injectFirebaseMessagingService(service)
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java))

        service.onMessageReceived(message("pc-1", "Doors open"))

        assertEquals(listOf("Doors open"), shown.allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) })
        // savedIntent is the intent inside the notification's content PendingIntent, that is, what
        // a tap would send.
        val tap = shadowOf(shown.allNotifications.single().contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        // The push's deep link travels in the "branch" extra, and its id in
        // "target_notification_id".
        assertEquals("https://event22.example/schedule/pc-1", tap.getStringExtra("branch"))
        assertEquals("pc-1", tap.getStringExtra("target_notification_id"))

        service.onMessageReceived(message("pc-2", "Keynote"))

        val notifications = shown.allNotifications
        // Three notifications are posted: two pushes and one summary.
        assertEquals(3, notifications.size)
        // Active notifications are tagged with the push ids; `mapNotNull` drops a null tag.
        assertEquals(setOf("pc-1", "pc-2"), shown.activeNotifications.mapNotNull { it.tag }.toSet())
        // Exactly one of the posted notifications carries the group-summary flag.
        assertEquals(1, notifications.count { it.flags and Notification.FLAG_GROUP_SUMMARY != 0 })
    }
}
