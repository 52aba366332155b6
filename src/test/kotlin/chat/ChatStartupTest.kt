package chat

import app.chat5.ChatToken
import app.messages2.ChatMessage
import app.observe.ObservableProvider
import app.storage.StringStorage
import app.value.ValueHolder
import com.google.gson.Gson
import com.sylebex.data.authentication.datasource.AuthenticationRetrofitDataSource
import com.sylebex.data.authentication.network.AuthenticationApi
import com.sylebex.data.authentication.network.AuthenticationCredentials
import com.sylebex.data.chat.ChatDataSourceProvider
import com.sylebex.data.chat.ServiceSelectionController
import com.sylebex.data.chat.mapper.ChannelToChatChannelMapper
import com.sylebex.data.chat.pubnub.PubNubChatService
import com.sylebex.data.chat.pubnub.PubNubConfigFactory
import com.sylebex.data.chat.pubnub.PubNubServiceDataSource
import com.sylebex.data.chat.pubnub.ReceiptMessageActionFactory
import com.sylebex.data.chat.pubnub.converter.PubNubMessageConverter
import com.sylebex.data.chat.pubnub.converter.PubNubMessageResultConverter
import com.sylebex.data.chat.pubnub.entity.PubNubChatMessageBuilder
import com.sylebex.data.chat.pubnub.formatter.PubNubPublisherIdFormatter
import com.sylebex.data.chat.pubnub.mapper.PubNubMessageActionResultMapper
import com.sylebex.data.chat.pubnub.mapper.PubNubMessageListToChatMessageListMapper
import com.sylebex.data.chat.pubnub.mapper.PubNubMessageListToMessageActionListMapper
import com.sylebex.data.chat.pubnub.mapper.PubNubMessageMapper
import com.sylebex.data.chat.pubnub.mapper.PubNubMessageResultMapper
import com.sylebex.data.chat.pubnub.mapper.PubNubTimeTokenMapper
import com.sylebex.data.network.InterceptorsModule
import com.sylebex.data.network.header.HeaderAuthorization
import com.sylebex.data.network.rest.RestNetworkModule
import com.sylebex.data.token.chat.ChatServiceTokenProvider
import com.sylebex.data.token.chat.ChatTokenDataSourceFactory
import com.sylebex.data.token.chat.network.ChatTokenApi
import com.sylebex.features.chat.ChatController
import com.sylebex.features.chat.client.ChatClientInitFlowControllerImpl
import com.sylebex.features.chat.token.ChatTokenController
import config.RemoteConfig
import io.reactivex.Observable
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import pubnub.PubNubServer
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer
import java.lang.reflect.Proxy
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
    private lateinit var controller: ChatController
    private lateinit var service: PubNubServiceDataSource

    @After
    fun stop() {
        service.dispose()
        backend.stop()
        pubNub.stop()
    }

    /** An interface that the job does not reach; a call that is handled by [calls] is answered. */
    private inline fun <reified T> part(crossinline calls: (String, Array<Any?>?) -> Any? = { name, _ -> throw UnsupportedOperationException(name) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> calls(method.name, args) } as T

    private fun <T> holder(initial: T) = object : ValueHolder<T> {
        override var value: T = initial
        override val valueObservable: Observable<T> get() = Observable.just(value)
        override fun remove() {}
    }

    private fun buildController() {
        val token = object : StringStorage {
            var value = ""
            override fun get() = value
            override fun save(value: String) { this.value = value }
        }
        val interceptors = InterceptorsModule()
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptors.provideAuthorizationInterceptor(HeaderAuthorization(token), part(), token)).build()
        val rest = RestNetworkModule()
        val retrofit = rest.provideAuthRetrofit(interceptors.provideRestApiDynamicBaseUrlInterceptor(), GsonConverterFactory.create(),
            rest.provideRxJavaCallAdapterFactory(), client)
        token.save(AuthenticationRetrofitDataSource(retrofit.create(AuthenticationApi::class.java))
            .login(AuthenticationCredentials(email = "ana@example.org", bookingRef = "ANA-1234")).blockingGet().authToken)

        val gson = Gson()
        val formatter = PubNubPublisherIdFormatter()
        val timeTokens = PubNubTimeTokenMapper()
        val messageMapper = PubNubMessageMapper(formatter)
        val chatIdentity = holder("")
        val pubNubClient = PubNubChatService(PubNubConfigFactory("sub-key", "pub-key", formatter), gson)
        service = PubNubServiceDataSource(
            pubNubClient, pubNubClient, pubNubClient, pubNubClient, pubNubClient, pubNubClient,
            PubNubMessageListToChatMessageListMapper(messageMapper, PubNubMessageConverter(gson), timeTokens),
            PubNubMessageListToMessageActionListMapper(formatter),
            PubNubMessageResultMapper(PubNubMessageResultConverter(gson), messageMapper, timeTokens),
            PubNubChatMessageBuilder(formatter, chatIdentity),
            PubNubMessageActionResultMapper(formatter),
            ReceiptMessageActionFactory(),
            gson,
            part<RemoteConfig> { name, _ -> if (name == "getChatPublicRoles") emptyList<String>() else throw UnsupportedOperationException(name) }
        )
        val tokens = ChatServiceTokenProvider(ChatTokenDataSourceFactory(retrofit.create(ChatTokenApi::class.java)),
            object : ObservableProvider<com.sylebex.data.token.chat.datasource.TokenStatus> {
                override fun observable() = Observable.never<com.sylebex.data.token.chat.datasource.TokenStatus>()
            })
        val initFlow = ChatClientInitFlowControllerImpl(ChatTokenController(tokens, ServiceSelectionController()), part())
        val provider = ChatDataSourceProvider(part(), part(),
            part { name, args -> if (name == "updateLastMessage") lastMessages.add(args!![0] as ChatMessage) else throw UnsupportedOperationException(name) },
            service, initFlow, ChannelToChatChannelMapper(), chatIdentity)
        controller = ChatController(provider, part(), part(), part())
    }

    @Test
    fun initSubscribesWithTheChatTokenAndMessagesReachTheController() {
        pubNub.addToGroup("cg-event22", "channel-1")
        buildController()

        controller.init()
        service.isInitialised().filter { it }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        Thread.sleep(1000)
        service.sendChatMessage("channel-1", "hello", "pending-1").blockingAwait(10, TimeUnit.SECONDS)

        val received = lastMessages.poll(10, TimeUnit.SECONDS)!!
        assertEquals("hello", received.body)
        assertEquals("channel-1", received.channelSid)
        assertEquals("att-ana", received.participant!!.personId)
        assertEquals("att-ana:android", pubNub.messages("channel-1").single().publisher)
    }
}
