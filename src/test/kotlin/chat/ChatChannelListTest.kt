package chat

import app.messages2.ChatChannel
import app.value.ValueHolder
import com.sylebex.data.chat.ServiceSelectionController
import com.sylebex.domain.chat.ChatDiskDataSource
import com.sylebex.features.chat.channels.usecase.RefreshAllChatChannelsUseCase
import com.sylebex.features.chat.usecase.FetchChannelsUseCase
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import server.BackendServer
import java.util.concurrent.TimeUnit

/**
 * The chat list's refresh (job: see my chats): RefreshAllChatChannelsUseCase asks the backend
 * replacement's GraphQL chatChannels through the app's Apollo source and stores the attendee's
 * channels, each with its PubNub channel and its members.
 */
class ChatChannelListTest {
    private val backend = BackendServer.start()
    private lateinit var graph: ChatGraph

    @After
    fun stop() {
        graph.service.dispose()
        backend.stop()
    }

    @Test
    fun refreshStoresTheAttendeesChannelsFromTheBackend() {
        val stored = mutableListOf<ChatChannel>()
        graph = ChatGraph("ana@example.org", "ANA-1234", part<ChatDiskDataSource> { name, args ->
            @Suppress("UNCHECKED_CAST")
            if (name == "saveChannels") stored += args!![0] as List<ChatChannel> else throw UnsupportedOperationException(name)
        })
        var firstLoad = false
        val firstLoadDone = object : ValueHolder<Boolean> {
            override var value: Boolean
                get() = firstLoad
                set(value) { firstLoad = value }
            override val valueObservable: Observable<Boolean> get() = Observable.just(firstLoad)
            override fun remove() {}
        }

        RefreshAllChatChannelsUseCase(graph.provider, FetchChannelsUseCase(graph.provider, ServiceSelectionController()), firstLoadDone)
            .execute(Unit).blockingAwait(10, TimeUnit.SECONDS)

        val channel = stored.single()
        assertEquals("chan-1", channel.channelId)
        assertEquals("channel-1", channel.channelSid)
        assertEquals(listOf("Ana Silva", "Bo Keane"), channel.participants.map { it.fullName })
        assertEquals(listOf("p-ana", "p-bo"), channel.participants.map { it.personId })
        assertEquals(true, firstLoad)
    }
}
