package chat

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.di.graph.AppGraph
import com.cilabs.conf.ces.R
import com.stfalcon.chatkit.messages.MessagesList
import com.sylebex.application.CilabsApplication
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoActivity
import com.sylebex.ui.feature.settings.SettingsActivity
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import chat.block.ChatBlockPost
import com.pubnub.api.PubNub
import com.sylebex.data.chat.pubnub.PubNubConfigFactory
import com.sylebex.data.chat.pubnub.formatter.PubNubPublisherIdFormatter
import pubnub.PubNubServer
import testing.BackendTest
import java.util.concurrent.TimeUnit
import testing.signIn
import testing.startAppGraph
import testing.awaitMainLooperOrFail

/**
 * A channel's screens (jobs: open a channel and read its messages, send, typing, a blocked chat, archive, the channel's
 * info and leaving it), from the app's graph: signed in, the chat
 * started as the start step starts it, the channel screen opened with the channel's intent; its header shows the
 * other member, and the channel's messages, fetched from the PubNub replacement, show in its message list.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelScreenTest : BackendTest() {
    override val pubNub = PubNubServer().start().apply { addToGroup("cg-event22", "channel-1") }
    private lateinit var graph: AppGraph
    private var screen: ActivityController<ChannelActivity>? by screen()
    private var infoScreen: ActivityController<ChannelInfoActivity>? by screen()

    override fun endSession() {
        graph.chat.chatControllerProvider.get().dispose().blockingAwait()
        graph.chat.serviceDataSource.dispose()
    }

    /** Signed in as Ana, with the chat started as the start step starts it; her channel with Bo opened. */
    private fun openChannel(blockBo: Boolean = false): ChannelActivity {
        graph = startAppGraph()
        val app = RuntimeEnvironment.getApplication() as CilabsApplication
        // The session as the sign-in leaves it: the token stored, the user fetched from me and stored.
        graph.signIn(server, "att-ana")
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        // Bo's attendance stored, as opening his profile stores it: the send's block check looks him up there. (The
        // backend replacement has no mutual-connections lists yet, so the refresh ends in their 404 after the store.)
        val stored = graph.peopleBindings.attendanceRepository.refresh("att-speaker", true).test()
        await { stored.isTerminated }
        // Bo blocked, as his profile's block action blocks him.
        if (blockBo) graph.peopleBindings.chatBlocks.block(ChatBlockPost("att-speaker")).blockingAwait(10, TimeUnit.SECONDS)
        graph.chat.chatControllerProvider.get().init()
        graph.chat.serviceDataSource.isInitialised().filter { it }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        // A message on the channel, before it is opened.
        graph.chat.serviceDataSource.sendChatMessage("channel-1", "see you at the keynote", "pending-1").blockingAwait(10, TimeUnit.SECONDS)

        val controller = Robolectric.buildActivity(ChannelActivity::class.java, ChannelActivity.createIntent(app, "chan-1")).setup()
        screen = controller
        val activity = controller.get()
        await { activity.findViewById<TextView>(R.id.channelTitle).text.isNotEmpty() }
        assertEquals("Bo Keane", activity.findViewById<TextView>(R.id.channelTitle).text.toString())
        return activity
    }

    /** Whether the channel's message list, laid out as the screen lays it out, shows a message of [text]. */
    private fun shows(activity: ChannelActivity, text: String): Boolean {
        val list = activity.findViewById<MessagesList>(R.id.messagesList)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.messageText)?.text?.toString() == text }
    }

    /** Job: open a channel and read its messages; the last one read is marked as read by message actions on it. */
    @Test
    fun theChannelsMessagesShowAndTheLastIsMarkedRead() {
        val activity = openChannel()
        await { shows(activity, "see you at the keynote") }
        val last = pubNub.messages("channel-1").single().timetoken.toString()
        // The forced read always, and the read receipt as the settings allow by default.
        await {
            pubNub.actions("channel-1").filter { it.get("messageTimetoken").asString == last }.map { it.get("value").asString }
                .containsAll(listOf("message_mark_as_read", "message_read"))
        }
    }

    /** Job: send a message from the channel screen's input: it is published on the channel and shows in its messages. */
    @Test
    fun aMessageSentFromTheInputIsPublishedAndShows() {
        val activity = openChannel()
        activity.findViewById<EditText>(R.id.messageInput).setText("  lunch at noon? ")
        activity.findViewById<View>(R.id.sendButton).performClick()

        await { pubNub.messages("channel-1").any { it.payload.toString().contains("lunch at noon?") } }
        await { shows(activity, "lunch at noon?") }
    }

    /** Job: a channel's info, from the channel screen's menu: its members, and leaving it (confirmed) on the backend. */
    @Test
    fun theInfoScreenListsTheMembersAndLeavingEndsIt() {
        val channel = openChannel()
        shadowOf(channel).clickMenuItem(R.id.menu_chat_details)
        val opened = shadowOf(channel).nextStartedActivity
        assertEquals(ChannelInfoActivity::class.java.name, opened.component?.className)

        infoScreen = Robolectric.buildActivity(ChannelInfoActivity::class.java, opened).setup()
        val info = infoScreen!!.get()
        val members = info.findViewById<RecyclerView>(R.id.participantsList)
        fun names(): List<String> {
            members.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            members.layout(0, 0, 480, 800)
            return (0 until members.childCount).map { members.getChildAt(it).findViewById<TextView>(R.id.participantName).text.toString() }
        }
        await { names().size == 2 }
        assertEquals(setOf("Ana Silva", "Bo Keane"), names().toSet())

        info.findViewById<View>(R.id.leaveButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        await { info.isFinishing }
        val participants = server.store.get("chat_channels", "chan-1").getAsJsonArray("chat_channel_participations")
        assertEquals(listOf("att-speaker"), participants.map { it.asJsonObject.get("user_identity").asString })
    }

    /** Job: typing and who is active: Ana's typing is signalled on the channel; Bo's shows in the header and ends by itself. */
    @Test
    fun typingIsSignalledAndTheOtherMembersTypingShowsUntilItEnds() {
        val activity = openChannel()
        activity.findViewById<EditText>(R.id.messageInput).setText("lun")
        await { pubNub.signals("channel-1").any { it.publisher == "p-ana:android" && it.payload.asString == "typing_on" } }

        val bo = PubNub(PubNubConfigFactory("sub-key", "pub-key", PubNubPublisherIdFormatter()).create("p-bo", "token-bo"))
        try {
            bo.signal().channel("channel-1").message("typing_on").sync()
            val status = activity.findViewById<TextView>(R.id.channelStatusIndicator)
            await { status.visibility == View.VISIBLE }
            assertEquals(activity.getString(R.string.chat_typing_one_on_one), status.text.toString())
            await { status.visibility == View.GONE }
        } finally {
            bo.forceDestroy()
        }
    }

    /** Job: a blocked chat: a message to blocked Bo asks to unblock him; confirmed, the block ends on the backend and it is sent. */
    @Test
    fun sendingToABlockedAttendeeUnblocksOnConfirmAndSends() {
        val activity = openChannel(blockBo = true)
        assertEquals(1, server.store.list("chat_blocks").size())
        activity.findViewById<EditText>(R.id.messageInput).setText("are you there?")
        activity.findViewById<View>(R.id.sendButton).performClick()

        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(0, pubNub.messages("channel-1").count { it.payload.toString().contains("are you there?") })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        await { pubNub.messages("channel-1").any { it.payload.toString().contains("are you there?") } }
        assertEquals(0, server.store.list("chat_blocks").size())
    }

    /** Job: archive and unarchive from the channel screen's menu: the stored channel's archived flag follows. */
    @Test
    fun theMenuArchivesAndUnarchivesTheChannelAndOpensSettings() {
        val activity = openChannel()
        await { shows(activity, "see you at the keynote") }
        fun archived(): Boolean {
            val read = graph.chat.chatDataSourceProvider.get().getOptionalChannel("chan-1").test()
            await { read.valueCount() == 1 }
            return read.values().single().value!!.isArchived
        }
        assertEquals(false, archived())

        shadowOf(activity).clickMenuItem(R.id.menu_chat_archive)
        await { archived() }
        shadowOf(activity).clickMenuItem(R.id.menu_chat_archive)
        await { !archived() }

        // The menu's last item (the view model's leaveChannel) opens the settings screen, as the screen routes it.
        shadowOf(activity).clickMenuItem(R.id.menu_chat_settings)
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    private fun await(condition: () -> Boolean) = awaitMainLooperOrFail(10_000, condition = condition)
}
