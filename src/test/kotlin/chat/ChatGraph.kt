package chat

import app.di.graph.ChatBindings
import app.di.session.ProfileRepository
import app.messages2.ChatChannel
import app.messages2.ChatMessage
import app.messages2.ChatUser
import app.model.user.User
import app.storage.StringStorage
import app.value.ValueHolder
import com.google.gson.Gson
import com.sylebex.data.authentication.datasource.AuthenticationRetrofitDataSource
import com.sylebex.data.authentication.network.AuthenticationApi
import com.sylebex.data.authentication.network.AuthenticationCredentials
import com.sylebex.data.chat.ChatDataSourceProvider
import com.sylebex.data.network.graphql.GraphQLNetworkModule
import app.deviceinfo.DeviceInfo
import com.sylebex.data.chat.pubnub.PubNubServiceDataSource
import com.sylebex.data.messagequeue.MessageQueueContract
import com.sylebex.data.network.InterceptorsModule
import com.sylebex.data.network.header.HeaderAuthorization
import com.sylebex.data.network.rest.RestNetworkModule
import com.sylebex.domain.chat.ChatDiskDataSource
import com.sylebex.domain.chat.block.ChatBlockProviderContract
import com.sylebex.features.chat.ChatController
import config.RemoteConfig
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import models.Optional
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/** An interface that the job does not reach; a call that is handled by [calls] is answered. */
inline fun <reified T> part(crossinline calls: (String, Array<Any?>?) -> Any? = { name, _ -> throw UnsupportedOperationException(name) }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> calls(method.name, args) } as T

/** A disk source holding one stored channel and the messages saved for it (the app's is Realm). */
fun memoryDisk(channel: ChatChannel): ChatDiskDataSource {
    val saved = BehaviorSubject.createDefault(emptyList<ChatMessage>())
    return part { name, args ->
        when (name) {
            "getChannel" -> Observable.just(channel)
            "getOptionalChannel" -> Single.just(Optional.of(channel))
            "getAllMessages" -> saved
            "saveMessages" -> saved.onNext(saved.value!! + @Suppress("UNCHECKED_CAST") (args!![1] as List<ChatMessage>)).let { null }
            "getChatUserFirst" -> channel.participants.firstOrNull { it.personId == args!![0] }
            "updateLastMessage", "updateIsArchived", "removeChannel" -> null
            else -> throw UnsupportedOperationException(name)
        }
    }
}

fun channel(id: String, serviceIdentifier: String, vararg participants: ChatUser) =
    ChatChannel(id, serviceIdentifier, null, participants.toList(), 0, null, null, null, null, null, null, false, true)

/**
 * One signed-in attendee's chat, joined as the app's chat module joins it: the backend
 * replacement's REST and GraphQL clients, and the chat area bound over them and the given stores as the app binds it
 * (ChatBindings): the PubNub data source, the chat data source provider over [disk] and the ChatController. [start] runs ChatController.init and waits for the PubNub client.
 */
class ChatGraph(email: String, bookingRef: String, disk: ChatDiskDataSource, queue: MessageQueueContract = part(),
                personId: String = "", blocks: ChatBlockProviderContract = part()) {
    val service: PubNubServiceDataSource
    val provider: ChatDataSourceProvider
    val controller: ChatController
    /** The signed-in attendee's REST client. */
    val retrofit: retrofit2.Retrofit

    init {
        val token = object : StringStorage {
            var value = ""
            override fun get() = value
            override fun save(value: String) { this.value = value }
        }
        val interceptors = InterceptorsModule()
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptors.provideAuthorizationInterceptor(HeaderAuthorization(token), part(), token)).build()
        val rest = RestNetworkModule()
        retrofit = rest.provideAuthRetrofit(interceptors.provideRestApiDynamicBaseUrlInterceptor(), GsonConverterFactory.create(),
            rest.provideRxJavaCallAdapterFactory(), client)
        token.save(AuthenticationRetrofitDataSource(retrofit.create(AuthenticationApi::class.java))
            .login(AuthenticationCredentials(email = email, bookingRef = bookingRef)).blockingGet().authToken)

        // The chat area as the app binds it (ChatBindings), over this attendee's clients and the given stores.
        val chatIdentity = holder("")
        val interceptorsApollo = GraphQLNetworkModule().provideAuthApolloClient(interceptors.provideGraphQLDynamicBaseUrlInterceptor(), client,
            interceptors.provideApolloClientAwarenessInterceptor(DeviceInfo("app", "app", "1.0", null, null, null, null, null, null, null)))
        val user = User(personId, personId, null, null, 0, emptyList(), emptyList(), true, null, null, null, null)
        val chat = ChatBindings(
            authRetrofit = { retrofit },
            authApolloClient = { interceptorsApollo },
            disk = { disk },
            messageQueue = { queue },
            chatBlocks = { blocks },
            profile = { part<ProfileRepository> { name, _ -> if (name == "getFirst") user else throw UnsupportedOperationException(name) } },
            remoteConfig = { part<RemoteConfig> { name, _ -> if (name == "getChatPublicRoles") emptyList<String>() else throw UnsupportedOperationException(name) } },
            chatIdentity = { chatIdentity },
            networkStateController = { part() },
            gson = { Gson() },
            messageActions = { part() },
            firstLoadChannels = { part() },
        )
        service = chat.serviceDataSource
        provider = chat.chatDataSourceProvider.get()
        controller = chat.chatControllerProvider.get()
    }

    fun start(): ChatGraph {
        controller.init()
        service.isInitialised().filter { it }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        Thread.sleep(1000)
        return this
    }

    private fun <T> holder(initial: T) = object : ValueHolder<T> {
        override var value: T = initial
        override val valueObservable: Observable<T> get() = Observable.just(value)
        override fun remove() {}
    }
}
