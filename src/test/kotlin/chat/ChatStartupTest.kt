package chat

import app.di.graph.AppGraph
import app.init.ChatInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pubnub.PubNubServer
import testing.BackendTest
import java.util.concurrent.TimeUnit
import testing.awaitMainLooperOrFail

/**
 * Chat start-up (job: the chat token and the chat client), from the app's start: with a session token stored, the
 * launch's chat step (ChatInitializer) starts ChatController, which takes the chat token from the backend replacement
 * (POST me/chat_token), initialises the PubNub client with the token's identity and subscribes it to the token's
 * channel groups; a message on a channel of the group comes back to the controller, which stores it in Realm as that
 * channel's last message.
 */
@RunWith(RobolectricTestRunner::class)
class ChatStartupTest : BackendTest() {
    override val pubNub = PubNubServer().start().apply { addToGroup("cg-event22", "channel-1") }
    private lateinit var graph: AppGraph

    override fun endSession() {
        graph.chat.chatControllerProvider.get().dispose().blockingAwait()
        graph.chat.serviceDataSource.dispose()
    }

    @Test
    fun theLaunchStepStartsTheChatWithItsTokenAndMessagesReachTheChannel() {
        graph = startSignedIn()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()

        graph.initializersProvider.get().filterIsInstance<ChatInitializer>().single().initialize(RuntimeEnvironment.getApplication())
        graph.chat.serviceDataSource.isInitialised().filter { it }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        // Ana's channels, stored as the data download stores them.
        graph.chat.refreshAllChatChannelsProvider.get().execute(Unit).blockingAwait(10, TimeUnit.SECONDS)
        graph.chat.serviceDataSource.sendChatMessage("channel-1", "hello", "pending-1").blockingAwait(10, TimeUnit.SECONDS)

        await { lastMessage() == "hello" }
        assertEquals("p-ana:android", pubNub.messages("channel-1").single().publisher)
    }

    /** The body of the stored channel's last message, read as the chat screens read the channel. */
    private fun lastMessage(): String? {
        val read = graph.chat.chatDataSourceProvider.get().getOptionalChannel("chan-1").test()
        await { read.valueCount() == 1 }
        return read.values().single().value?.lastChatMessage?.body
    }

    private fun await(condition: () -> Boolean) = awaitMainLooperOrFail(10_000, condition = condition)
}
