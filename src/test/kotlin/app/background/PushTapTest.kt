package app.background

import android.app.Notification
import android.app.NotificationManager
import com.sylebex.ui.feature.offerings.OfferingsActivity
import com.google.firebase.messaging.RemoteMessage
import com.sylebex.features.notifications.firebase.FirebaseMessagingService
import com.sylebex.ui.feature.notification.NotificationsActivity
import com.sylebex.ui.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest

/**
 * From the app's start: a push handed to the manifest's messaging service, as the push service would, is
 * shown; its tap opens the splash, which takes the push off the shade and opens the push's link (perks: the
 * offerings screen).
 */
@RunWith(RobolectricTestRunner::class)
class PushTapTest : BackendTest() {
    private var splashScreen: ActivityController<SplashActivity>? by screen()

    @Test
    fun aTappedPushOpensItsLinkThroughTheSplash() {
        val graph = startSignedIn()
        val app = RuntimeEnvironment.getApplication()
        val shade = shadowOf(app.getSystemService(NotificationManager::class.java))
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder("event22@fcm.googleapis.com").setData(mapOf("id" to "pc-1",
            "title" to "Perks are live", "message" to "Claim yours", "channel_id" to "general", "deep_link" to "https://ces.app.link/perks")).build())

        val push = shade.activeNotifications.single()
        assertEquals("Perks are live", push.notification.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(push.notification.contentIntent).savedIntent
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).also { splashScreen = it }.setup().get()
        ShadowLooper.idleMainLooper()

        assertEquals(OfferingsActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertEquals(0, shade.activeNotifications.size)
    }

    /**
     * A campaign push without a link: its `channel_id` ("general") names no chat channel, so its tap opens what the
     * campaign's own intent factory opens without a link, the notifications list, not a channel.
     */
    @Test
    fun aCampaignPushWithoutALinkOpensTheNotificationsList() {
        startSignedIn()
        val shade = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder("event22@fcm.googleapis.com").setData(mapOf("id" to "pc-2",
            "title" to "Doors open", "message" to "Doors open at 8:30", "channel_id" to "general")).build())

        val tap = shadowOf(shade.activeNotifications.single().notification.contentIntent).savedIntents.last()
        assertEquals(NotificationsActivity::class.java.name, tap.component?.className)
    }
}
