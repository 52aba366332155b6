package chat

import app.messages2.ChatMessage
import com.sylebex.domain.chat.ChatDiskDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import pubnub.PubNubServer
import server.BackendServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Chat start-up as ChatController runs it: the chat token from the backend replacement
 * (POST me/chat_token) initialises the PubNub client with the token's identity and subscribes it
 * to the token's channel groups on the PubNub replacement, so a message sent through the app's
 * PubNub data source comes back to the controller, which hands it to the disk source.
 */
class ChatStartupTest {
    private val backend = BackendServer.start()
    private val pubNub = PubNubServer().start()
    private val lastMessages = LinkedBlockingQueue<ChatMessage>()
    private lateinit var chat: ChatGraph

    @After
    fun stop() {
        chat.service.dispose()
        backend.stop()
        pubNub.stop()
    }

    @Test
    fun initSubscribesWithTheChatTokenAndMessagesReachTheController() {
        pubNub.addToGroup("cg-event22", "channel-1")
        chat = ChatGraph("ana@example.org", "ANA-1234",
            part<ChatDiskDataSource> { name, args -> if (name == "updateLastMessage") lastMessages.add(args!![0] as ChatMessage) else throw UnsupportedOperationException(name) })

        chat.start()
        chat.service.sendChatMessage("channel-1", "hello", "pending-1").blockingAwait(10, TimeUnit.SECONDS)

        val received = lastMessages.poll(10, TimeUnit.SECONDS)!!
        assertEquals("hello", received.body)
        assertEquals("channel-1", received.channelSid)
        assertEquals("p-ana", received.participant!!.personId)
        assertEquals("p-ana:android", pubNub.messages("channel-1").single().publisher)
    }
}
