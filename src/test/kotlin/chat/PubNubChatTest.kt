/*
 * Tests the app's PubNub configuration against a local PubNub server, using two clients with
 * different identities: one subscribed through a channel group and one that publishes. A message
 * travels from the writer through the server to the reader's listener and its queue, and is then
 * read back from the channel's history. Every client that client() makes goes into clients, so
 * tearDown can destroy them all before the server stops.
 */
package chat

import com.google.gson.JsonObject
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.objects_api.channel.PNChannelMetadataResult
import com.pubnub.api.models.consumer.objects_api.membership.PNMembershipResult
import com.pubnub.api.models.consumer.objects_api.uuid.PNUUIDMetadataResult
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult
import com.sylebex.data.chat.pubnub.PubNubConfigFactory
import com.sylebex.data.chat.pubnub.formatter.PubNubPublisherIdFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import pubnub.PubNubServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The chat client as the app configures it (PubNubConfigFactory with the chat token's identity)
 * reaches the PubNub replacement: a message published to a channel of the user's channel group
 * arrives on the group subscription and comes back from the channel's history.
 */
class PubNubChatTest {
    private val server = PubNubServer().start()
    private val factory = PubNubConfigFactory("sub-key", "pub-key", PubNubPublisherIdFormatter())
    private val clients = mutableListOf<PubNub>()

    /**
     * Each client gets its identity and a token made from it, "token-" plus the identity, and is
     * recorded for teardown.
     */
    private fun client(identity: String) = PubNub(factory.create(identity, "token-$identity")).also { clients += it }

    @After
    fun tearDown() {
        // Clients are destroyed before the server stops, so their threads end while the server is
        // still there.
        clients.forEach { it.forceDestroy() }
        server.stop()
    }

    @Test
    fun publishedMessageReachesGroupSubscriberAndHistory() {
        // The channel has to be in the group before the subscription starts, because the reader
        // subscribes only to the group and never to the channel itself.
        server.addToGroup("group-b", "channel-1")
        val received = LinkedBlockingQueue<PNMessageResult>()
        val reader = client("person-b")
        // Only message() records anything; the other callbacks are required by SubscribeCallback
        // and are left empty.
        reader.addListener(object : SubscribeCallback() {
            override fun status(pubnub: PubNub, pnStatus: PNStatus) {}
            override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) { received.add(pnMessageResult) }
            override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {}
            override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {}
            override fun uuid(pubnub: PubNub, pnUUIDMetadataResult: PNUUIDMetadataResult) {}
            override fun channel(pubnub: PubNub, pnChannelMetadataResult: PNChannelMetadataResult) {}
            override fun membership(pubnub: PubNub, pnMembershipResult: PNMembershipResult) {}
            override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {}
            override fun file(pubnub: PubNub, pnFileEventResult: PNFileEventResult) {}
        })
        reader.subscribe().channelGroups(listOf("group-b")).execute()
        // execute() returns before the subscription is connected, so a publish made at once could
        // be missed; the pause gives the subscribe loop time to connect.
        Thread.sleep(500)

        val writer = client("person-a")
        val message = JsonObject().apply { addProperty("text", "hello") }
        writer.publish().channel("channel-1").message(message).sync()

        // poll returns null after ten seconds with no message, so a message that never arrives
        // fails here at the !!.
        val arrived = received.poll(10, TimeUnit.SECONDS)!!
        assertEquals("hello", arrived.message.asJsonObject.get("text").asString)
        // The expected publisher is the writer's identity followed by ":android", which is how the
        // configured formatter shapes the client's id.
        assertEquals("person-a:android", arrived.publisher)
        // History is read by the subscriber, not the writer, for up to 25 messages; the list must
        // hold exactly the one published message.
        val history = reader.fetchMessages().channels(listOf("channel-1")).maximumPerChannel(25).sync()!!
        assertEquals(listOf("hello"), history.channels["channel-1"]!!.map { it.message.asJsonObject.get("text").asString })
    }
}
