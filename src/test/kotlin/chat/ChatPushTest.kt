package chat

import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.sylebex.application.CilabsApplication
import com.sylebex.features.notifications.firebase.FirebaseMessagingService
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import testing.awaitMainLooperOrFail

/**
 * The chat push (job: a push of a channel opens that channel): signed in, her channels stored, a push for one of them
 * handed to the app's messaging service, as the push service hands it, is shown, and its tap opens that channel's
 * screen as a channel opened from a notification.
 */
@RunWith(RobolectricTestRunner::class)
class ChatPushTest : BackendTest() {

    @Test
    fun aChatPushOpensItsChannel() {
        val graph = startSignedIn()
        val app = RuntimeEnvironment.getApplication() as CilabsApplication
        // Ana's channels, stored as the data download stores them: a chat push names one of them.
        val stored = graph.chat.refreshAllChatChannelsProvider.get().execute(Unit).test()
        awaitMainLooperOrFail(10_000) { stored.isTerminated }
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder("event22@fcm.googleapis.com")
            .setData(mapOf("id" to "msg-7", "title" to "Bo Keane", "message" to "see you at the keynote", "channel_id" to "chan-1"))
            .build())
        ShadowLooper.idleMainLooper()

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        val tap = shadowOf(shown.single().contentIntent).savedIntent
        assertEquals(ChannelActivity::class.java.name, tap.component?.className)
        assertEquals("chan-1", tap.getStringExtra("channel_id"))
        assertTrue(tap.getBooleanExtra("is_launched_from_notification", false))
    }
}
