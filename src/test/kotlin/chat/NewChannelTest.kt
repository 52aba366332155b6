package chat

import android.view.View
import android.widget.TextView
import branch.referral.EntityDetailsType
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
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
 * Starting a new chat (job: a new chat with an attendee, from their profile), from the app's graph: Ana, signed in,
 * opens Bo's profile and says hello; CreateChannelPresenter creates the channel on the backend
 * (POST me/chat_channels), fetches it (GraphQL chatChannel) and opens it.
 */
@RunWith(RobolectricTestRunner::class)
class NewChannelTest : BackendTest() {
    private var controller: ActivityController<EntityDetailsActivity>? by screen()

    @Test
    fun sayingHelloOnAProfileCreatesTheChannelAndOpensIt() {
        val graph = startSignedIn()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        val before = server.store.list("chat_channels").map { it.asJsonObject.get("id").asString }
        controller = Robolectric.buildActivity(EntityDetailsActivity::class.java,
            EntityDetailsActivity.createIntentWithDetails(RuntimeEnvironment.getApplication(), EntityDetailsType.ATTENDANCE, "att-speaker")).setup()
        val profile = controller!!.get()
        awaitMainLooper(10_000, sleepMs = 20) { profile.findViewById<TextView>(R.id.profileName).text.isNotEmpty() }

        // Bo is not blocked: the profile shows its say-hello button.
        val sayHello = profile.findViewById<View>(R.id.sayHelloButton)
        awaitMainLooper(10_000, sleepMs = 20) { sayHello.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, sayHello.visibility)
        sayHello.performClick()

        var opened: android.content.Intent? = null
        awaitMainLooper(10_000, sleepMs = 20) { opened = shadowOf(profile).nextStartedActivity; opened != null }
        assertEquals(ChannelActivity::class.java.name, opened!!.component?.className)
        val created = server.store.list("chat_channels").map { it.asJsonObject }.single { it.get("id").asString !in before }
        assertEquals(created.get("id").asString, opened!!.getStringExtra("channel_id"))
        assertEquals(setOf("att-ana", "att-speaker"),
            created.getAsJsonArray("chat_channel_participations").map { it.asJsonObject.get("user_identity").asString }.toSet())
    }
}
