package app.notifications

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.context.NotificationIntentFactoryImpl
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.notification.NotificationsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.BackendTest
import testing.awaitMainLooper

/**
 * The notifications inbox, opened by the intent that home's toolbar button starts (HomeOpensTest): the
 * screen refreshes the push campaigns from the backend (GET me/push_campaigns) into the store and lists them; a
 * tapped campaign is marked opened on the backend (PUT me/push_campaigns/open) and its link opened in the app.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsInboxTest : BackendTest() {
    private var inbox: ActivityController<NotificationsActivity>? by screen()

    @Test
    fun theInboxListsTheCampaignsAndATapOpensOne() {
        val graph = startSignedIn()
        val intent = NotificationIntentFactoryImpl(RuntimeEnvironment.getApplication()).createIntent()
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java, intent).setup().also { inbox = it }.get()
        val rows = { screen.findViewById<RecyclerView>(R.id.recyclerView).also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) } }
        awaitMainLooper(10_000) { rows().childCount > 0 }
        assertEquals("Doors open", rows().getChildAt(0).findViewById<TextView>(R.id.notifications_title).text.toString())

        rows().getChildAt(0).performClick()
        var opened: Intent? = null
        awaitMainLooper(10_000) { opened = shadowOf(screen).nextStartedActivity; opened != null }
        assertEquals("https://ces.app.link/schedule", opened!!.dataString)
        assertEquals(true, server.store.get("push_campaigns", "pc-1").get("opened_at")?.isJsonPrimitive)
    }
}
