/*
 * Runs two signed-in ChatGraphs, Ana's and Bo's, against a backend replacement and a PubNub
 * replacement whose group "cg-event22" holds "channel-1". Each graph keeps Ana's stored channel
 * "chan-1" in memory. One test publishes three messages and reads Ana's history back through the
 * refresh and read use cases. The other sends through the controller and a map-backed queue, then
 * checks what was published and what is left queued. Graphs must be started before use, and each
 * is disposed after the test.
 */
package chat

import app.messages2.ChatMessage
import com.sylebex.data.base.DiskDataSourceFactory
import com.sylebex.data.messagequeue.MessageQueueDataSourceProvider
import com.sylebex.data.messagequeue.datasource.MessageQueueDiskDataSource
import com.sylebex.features.chat.usecase.GetMessagesUseCase
import com.sylebex.features.chat.usecase.RefreshMessageHistoryUseCase
import app.messages.QueuedMessage
import app.messages2.ChatUser
import io.reactivex.Observable
import io.reactivex.Single
import message.MessageStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import pubnub.PubNubServer
import server.BackendServer
import java.util.concurrent.TimeUnit

/**
 * Two attendees on one channel through the PubNub replacement: the history that one reads
 * (RefreshMessageHistoryUseCase, GetMessagesUseCase), and the send queue that a sent message leaves.
 */
class ChatMessagesTest {
    private val backend = BackendServer.start()
    private val pubNub = PubNubServer().start().apply { addToGroup("cg-event22", "channel-1") }
    private val channel = channel("chan-1", "channel-1", ChatUser("p-ana", "att-ana", "Ana", "Silva", "Ana Silva", null, null, null, null))
    /**
     * Every graph built by graph() is added here, so stop() disposes each PubNub service before
     * the servers stop.
     */
    private val graphs = mutableListOf<ChatGraph>()

    @After
    fun stop() {
        graphs.forEach { it.service.dispose() }
        backend.stop()
        pubNub.stop()
    }

    /**
     * Without a queue, ChatGraph keeps its default queue proxy, which throws on any call. A
     * supplied queue and the person id are passed by position.
     */
    private fun graph(email: String, bookingRef: String, personId: String, queue: MessageQueueDataSourceProvider? = null) =
        (if (queue == null) ChatGraph(email, bookingRef, memoryDisk(channel), personId = personId)
        else ChatGraph(email, bookingRef, memoryDisk(channel), queue, personId)).start().also { graphs += it }

    @Test
    fun historyBeforeAReferenceIsSavedAndReadNewestFirstWithItsSenders() {
        // Answers only getAll, with no messages, so the read merges nothing queued in; any other
        // call throws.
        val emptyQueue = MessageQueueDataSourceProvider(object : DiskDataSourceFactory<MessageQueueDiskDataSource> {
            override fun createDiskDataSource() = part<MessageQueueDiskDataSource> { name, _ ->
                if (name == "getAll") Observable.just(emptyList<Any>()) else throw UnsupportedOperationException(name)
            }
        })
        val ana = graph("ana@example.org", "ANA-1234", "p-ana", emptyQueue)
        val bo = graph("bo@example.org", "BO-5678", "p-bo")
        for ((sender, body) in listOf(ana to "hi Bo", bo to "hi Ana", ana to "later")) {
            sender.service.sendChatMessage("channel-1", body, "pending-$body").blockingAwait(10, TimeUnit.SECONDS)
            // A 10 ms pause between publishes keeps the three messages in send order on the
            // server.
            Thread.sleep(10)
        }

        // The reference is the timetoken of "later", the last message, which is left out of the
        // history. So two messages are saved, and they are read newest first.
        RefreshMessageHistoryUseCase(ana.provider)
            .execute(RefreshMessageHistoryUseCase.Param("chan-1", pubNub.messages("channel-1").last().timetoken)).blockingGet()
        val messages = GetMessagesUseCase(ana.provider, emptyQueue).execute("chan-1").blockingFirst().map { it as ChatMessage }

        assertEquals(listOf("hi Ana", "hi Bo"), messages.map { it.body })
        assertEquals(listOf("p-bo", "p-ana"), messages.map { it.participant!!.personId })
    }

    @Test
    fun aSentMessageIsPublishedFromTheQueueAndLeavesIt() {
        val queued = mutableMapOf<String, QueuedMessage>()
        // update ignores an unknown id. remove ignores its arguments and drops every entry whose
        // status is SENT.
        val queue = MessageQueueDataSourceProvider(object : DiskDataSourceFactory<MessageQueueDiskDataSource> {
            override fun createDiskDataSource() = part<MessageQueueDiskDataSource> { name, args ->
                when (name) {
                    "save" -> (args!![0] as QueuedMessage).also { queued[it.id] = it }.let { Single.just(it) }
                    "update" -> queued[args!![0] as String]?.apply { status = (args[1] as MessageStatus).id }.let { null }
                    "remove" -> queued.values.removeIf { it.status == MessageStatus.SENT.id }.let { null }
                    else -> throw UnsupportedOperationException(name)
                }
            }
        })
        val ana = graph("ana@example.org", "ANA-1234", "p-ana", queue)

        ana.controller.sendMessage("chan-1", "hello Bo").blockingAwait(10, TimeUnit.SECONDS)

        val sent = pubNub.messages("channel-1").single()
        assertEquals("p-ana:android", sent.publisher)
        assertEquals("hello Bo", sent.payload.asJsonObject.getAsJsonObject("data").get("body").asString)
        // An empty map shows that the message was saved, marked SENT and removed.
        assertEquals(emptyMap<String, QueuedMessage>(), queued)
    }
}
