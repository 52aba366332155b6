package chat

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.di.graph.AppGraph
import app.invitation.db.PendingInvite
import chat.channels.ChannelListFragment
import app.emptystate.EmptyStateType
import com.sylebex.view.EmptyStateView
import com.cilabs.conf.ces.R
import com.stfalcon.chatkit.dialogs.DialogsList
import com.stfalcon.chatkit.messages.MessagesList
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.home.chats.archived.ChannelListArchivedActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import io.realm.Realm
import mainmenu.MainMenuItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pubnub.PubNubServer
import testing.BackendTest
import java.util.concurrent.TimeUnit
import testing.awaitMainLooper
import testing.awaitMainLooperOrFail

/**
 * The chat list (jobs: see my chats on home's CHAT tab, and send in one opened from it; the archived list), from the
 * app's start: signed in, the chat started as the start step starts it, home opened on its CHAT tab, whose
 * ChannelListFragment (injected by the app's graph) refreshes the attendee's channels from the backend (GraphQL
 * chatChannels, their last messages from PubNub) into Realm and lists them.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelListScreenTest : BackendTest() {
    override val pubNub = PubNubServer().start().apply { addToGroup("cg-event22", "channel-1") }
    private lateinit var graph: AppGraph

    override fun endSession() {
        endMissingAttendanceWatch()
        graph.chat.chatControllerProvider.get().dispose().blockingAwait()
        graph.chat.serviceDataSource.dispose()
    }

    /** Signed in as Ana, the chat started, home opened on the CHAT tab; then a message on her channel with Bo. */
    private fun openChatTab(): HomeActivity {
        graph = startSignedIn()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        graph.chat.chatControllerProvider.get().init()
        graph.chat.serviceDataSource.isInitialised().filter { it }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        graph.deepLinks.splashRouter(launcher).openMainMenu(MainMenuItem.CHAT)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(launcher).nextStartedActivity)
        screens += controller
        val home = controller.setup().get()
        ShadowLooper.idleMainLooper()
        // A message on the attendee's channel: the list refreshes the channels and their last messages.
        graph.chat.serviceDataSource.sendChatMessage("channel-1", "see you at the keynote", "pending-1").blockingAwait(10, TimeUnit.SECONDS)
        return home
    }

    private fun chatTab(home: HomeActivity) = home.supportFragmentManager.fragments.filterIsInstance<ChannelListFragment>().single().requireView()

    /** The list's rows, laid out as a screen lays them out. */
    private fun rows(list: DialogsList): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun names(list: DialogsList) = rows(list).map { it.findViewById<TextView>(R.id.dialogName).text.toString() }

    /** The tab lists Bo's channel alone; a tap on its row starts the channel screen, whose Intent is returned. */
    private fun tapTheListedChannel(home: HomeActivity): android.content.Intent {
        val list = chatTab(home).findViewById<DialogsList>(R.id.channelListListView)
        await { names(list) == listOf("Bo Keane") }
        rows(list)[0].findViewById<View>(R.id.dialogContainer).performClick()
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun theChatTabListsTheChannelsAndATapOpensOne() {
        val opened = tapTheListedChannel(openChatTab())
        assertEquals(ChannelActivity::class.java.name, opened.component?.className)
        assertEquals("chan-1", opened.getStringExtra("channel_id"))
    }

    /**
     * Job: send a message in a channel opened from the CHAT tab, Bo's attendance not stored before: it is published, its
     * sent status reaches the stored send queue, which drops it, and the channel shows it once.
     */
    @Test
    fun aMessageSentInAChannelOpenedFromTheListIsPublishedLeavesTheQueueAndShowsOnce() {
        val channel = Robolectric.buildActivity(ChannelActivity::class.java, tapTheListedChannel(openChatTab())).also { screens += it }.setup().get()
        await { channel.findViewById<TextView>(R.id.channelTitle).text.isNotEmpty() }

        channel.findViewById<EditText>(R.id.messageInput).setText("From home: see you at 6")
        channel.findViewById<View>(R.id.sendButton).performClick()
        await { pubNub.messages("channel-1").any { it.payload.toString().contains("From home: see you at 6") } }
        await { queued() == 0L && shown(channel, "From home: see you at 6") == 1 }
        // Still once when what the published message sets off (the list's refresh of the last messages) has run.
        awaitMainLooper(1_000) { false }
        assertEquals(1, shown(channel, "From home: see you at 6"))
    }

    /** The messages in the stored send queue. */
    private fun queued() = Realm.getInstance(graph.realm.realmConfigurationProvider.get()).use { it.where(PendingInvite::class.java).count() }

    /** How many rows of the channel's message list, laid out as the screen lays it out, show [text]. */
    private fun shown(channel: ChannelActivity, text: String): Int {
        val list = channel.findViewById<MessagesList>(R.id.messagesList)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return (0 until list.childCount).count { list.getChildAt(it).findViewById<TextView>(R.id.messageText)?.text?.toString() == text }
    }

    /** A channel swiped away from the CHAT tab is archived: the tab's archived button opens the list that holds it. */
    @Test
    fun anArchivedChannelMovesToTheArchivedList() {
        val home = openChatTab()
        val tab = chatTab(home)
        val list = tab.findViewById<DialogsList>(R.id.channelListListView)
        await { names(list) == listOf("Bo Keane") }

        // As the list's swipe callback reports a swipe of the first row.
        home.supportFragmentManager.fragments.filterIsInstance<ChannelListFragment>().single().onSwiped(0)
        val archivedButton = tab.findViewById<TextView>(R.id.channelListArchivedListButton)
        await { archivedButton.visibility == View.VISIBLE && names(list).isEmpty() }
        archivedButton.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(ChannelListArchivedActivity::class.java.name, opened.component?.className)

        val archived = Robolectric.buildActivity(ChannelListArchivedActivity::class.java, opened).also { screens += it }.setup().get()
        val archivedList = archived.findViewById<DialogsList>(R.id.channelListListView)
        await { names(archivedList) == listOf("Bo Keane") }
    }

    /** The chat going down (its client disposed) shows the tab's empty view with the chat error. */
    @Test
    fun theChatGoingDownShowsTheChatError() {
        val home = openChatTab()
        await { names(chatTab(home).findViewById(R.id.channelListListView)) == listOf("Bo Keane") }
        graph.chat.serviceDataSource.dispose()

        val empty = chatTab(home).findViewById<EmptyStateView>(R.id.channelListEmptyView)
        await { empty.visibility == View.VISIBLE && empty.title.toString() == EmptyStateType.CHAT_ERROR.getTitle(home.resources) }
    }

    private fun await(condition: () -> Boolean) = awaitMainLooperOrFail(10_000, condition = condition)
}
