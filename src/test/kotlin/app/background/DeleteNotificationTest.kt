package app.background

import android.app.NotificationManager
import android.os.Looper
import app.di.graph.AppGraph
import com.sylebex.application.CilabsApplication
import notification.TargetPushNotification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * A dismissed push, from the app's start: a push shown by the graph's push handler is swiped away, and its
 * delete intent reaches the manifest's DeleteNotificationReceiver, which the graph injects and which
 * clears the push from the store of active pushes.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteNotificationTest {

    @Test
    fun aSwipedPushIsClearedByTheAppsReceiver() {
        val app = RuntimeEnvironment.getApplication() as CilabsApplication
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val background = (app.applicationComponent as AppGraph).background
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java))

        background.firebaseNotificationServiceProvider.get().handle(
            TargetPushNotification(_id = "pc-1", title = "Doors open", message = "Doors open now", deepLink = null, date = Date(),
                channelId = "general"))
        assertEquals(1, background.chatChannelStoreProvider.get().countActive)

        app.sendBroadcast(shadowOf(shown.allNotifications.single().deleteIntent).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, background.chatChannelStoreProvider.get().countActive)
    }
}
