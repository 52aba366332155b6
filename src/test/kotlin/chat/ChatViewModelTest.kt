package chat

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.sylebex.ui.feature.home.chats.channel.input.ChannelInputView
import app.chat.cluster.MessageClusterAdapter
import chat.holders.MessageBubbleStyles
import com.cilabs.conf.ces.R
import com.stfalcon.chatkit.messages.MessagesList
import com.sylebex.data.DateUtils
import com.sylebex.data.chat.pubnub.ChatClientType
import com.sylebex.features.chat.entity.ChatMessageStatusDisplayFormatter
import org.robolectric.Robolectric
import android.os.Looper
import app.analytics.FirebaseAnalyticTracker
import app.attendance.OptionalAttendanceLoader
import app.chat.channel3.ChatViewModel
import app.chat.channel3.ChatViewModel.ViewState
import app.chat2.ChatBlockManager
import app.chat2.TextMessageHandler
import app.di.session.ProfileRepository
import app.di.usecases.SettingsUpdatesObserver
import app.messages.QueuedMessage
import app.messages2.ChatMessage
import app.messages2.ChatUser
import app.model.user.User
import app.settings2.AppSettingsRepository
import app.userflow.CurrentUserUseCase
import app.value.ValueHolder
import com.sylebex.data.base.DiskDataSourceFactory
import com.sylebex.data.chat.ServiceSelectionController
import com.sylebex.data.messagequeue.MessageQueueDataSourceProvider
import com.sylebex.data.messagequeue.datasource.MessageQueueDiskDataSource
import com.sylebex.domain.chat.block.ChatBlockProviderContract
import com.sylebex.domain.chat.usecase.UpdateMessageReadStatusUseCase
import com.sylebex.features.chat.channels.usecase.RefreshChatChannelUseCase
import com.sylebex.features.chat.notification.config.NotificationConfigFactory
import com.sylebex.features.chat.notification.config.NotificationConfigListener
import com.sylebex.features.chat.notification.config.NotificationConfigType
import com.sylebex.features.chat.usecase.FetchChannelsUseCase
import com.sylebex.features.chat.usecase.GetMessagesUseCase
import com.sylebex.features.chat.usecase.ObservableLastMessageEventUseCase
import com.sylebex.features.chat.usecase.RefreshLastMessagesUseCase
import com.sylebex.features.chat.usecase.RefreshMessageHistoryUseCase
import com.sylebex.features.chat.usecase.RefreshMessagesUseCase
import com.sylebex.features.chat.usecase.UpdateLastMessageStatusUseCase
import com.sylebex.features.chat.usecase.memberactivity.typing.MarkUserTypingUseCase
import config.RemoteConfig
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import message.MessageStatus
import models.Optional
import repository2.AttendanceRepository
import app.chat2.ChatBlockContract
import app.chat3.ChatBlock
import attendance.model.Attendance
import chat.block.ChatBlockPost
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.chatblock.ChatBlockDataSourceProvider
import com.sylebex.data.chatblock.datasource.ChatBlockDiskDataSource
import com.sylebex.data.chatblock.datasource.ChatBlockNetworkDataSource
import com.sylebex.data.chatblock.datasource.ChatBlockRetrofitDataSource
import com.sylebex.data.chatblock.network.ChatBlockApi
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pubnub.PubNubServer
import server.BackendServer

/**
 * The channel screen's view model (job: open a channel, send a message, it shows): ChatViewModel
 * joined to the chat controller, the block check, the message queue and the PubNub replacement, its
 * messages applied to the channel's message list (MessageClusterAdapter in a MessagesList) as the screen applies them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatViewModelTest {
    private val backend = BackendServer.start()
    private val pubNub = PubNubServer().start().apply { addToGroup("cg-event22", "channel-1") }
    private val bo = ChatUser("p-bo", "att-bo", "Bo", "Berg", "Bo Berg", null, null, null, null)
    private val ana = ChatUser("att-ana", "att-ana", "Ana", "Silva", "Ana Silva", null, null, null, null)
    private val channel = channel("chan-1", "channel-1", ana, bo)
    private lateinit var graph: ChatGraph

    @After
    fun stop() {
        graph.service.dispose()
        backend.stop()
        pubNub.stop()
    }

    /** The send queue, kept in memory as the app keeps it on disk. */
    private fun memoryQueue(): MessageQueueDataSourceProvider {
        val queued = BehaviorSubject.createDefault(emptyList<QueuedMessage>())
        return MessageQueueDataSourceProvider(object : DiskDataSourceFactory<MessageQueueDiskDataSource> {
            override fun createDiskDataSource() = part<MessageQueueDiskDataSource> { name, args ->
                when (name) {
                    "getAll" -> queued
                    "save" -> (args!![0] as QueuedMessage).also { queued.onNext(queued.value!! + it) }.let { Single.just(it) }
                    "update" -> queued.value!!.filter { it.id == args!![0] }.forEach { it.status = (args!![1] as MessageStatus).id }.let { null }
                    "remove" -> queued.onNext(queued.value!!.filter { it.status != MessageStatus.SENT.id }).let { null }
                    else -> throw UnsupportedOperationException(name)
                }
            }
        })
    }

    private val remoteConfig = part<RemoteConfig> { name, _ ->
        when (name) {
            "getChatMessageMaxLength" -> 500
            "getShouldSendChatMessageStatus" -> false
            else -> throw UnsupportedOperationException(name)
        }
    }

    @Test
    fun aMessageSentInAnOpenChannelShowsInItsMessages() {
        val queue = memoryQueue()
        val blocks = part<ChatBlockProviderContract> { name, _ ->
            if (name == "getPersonBlockStatus") Observable.just(Optional.empty<Any>()) else throw UnsupportedOperationException(name)
        }
        graph = ChatGraph("ana@example.org", "ANA-1234", memoryDisk(channel), queue, "att-ana", blocks).start()
        val viewModel = viewModel(queue, blocks)
        // The channel screen's message list, fed as the screen feeds it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = MessagesList(activity)
        val adapter = MessageClusterAdapter(viewModel.currentUserName, { _, _, _ -> }, MessageBubbleStyles(activity),
            ChatMessageStatusDisplayFormatter(remoteConfig), DateUtils(remoteConfig, activity, part()), ChatClientType.CHAT)
        list.setAdapter(adapter)
        val input = ChannelInputView(activity)
        // As the channel screen answers its input view: the trimmed text goes to the view model.
        input.setInputListener(object : ChannelInputView.InputListener {
            override fun canSend(input: CharSequence): Boolean {
                viewModel.sendMessage(input.trim().toString())
                return true
            }
            override fun onAttachmentsOpened() {}
        })
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(list, LinearLayout.LayoutParams(480, 700))
            addView(input)
        })
        val shown = mutableListOf<List<String?>>()
        viewModel.viewState.observeForever { state ->
            if (state is ViewState.ShowMessages) {
                shown += state.changeResult.newList.map { it.text }
                adapter.applyChanges(state.changeResult, true)
            }
        }

        viewModel.setChannel("chan-1")
        await { shown.isNotEmpty() }
        input.findViewById<EditText>(R.id.messageInput).setText(" hello Bo ")
        input.findViewById<View>(R.id.sendButton).performClick()

        await { shown.lastOrNull() == listOf("hello Bo") && pubNub.messages("channel-1").isNotEmpty() }
        assertEquals("hello Bo", pubNub.messages("channel-1").single().payload.asJsonObject.getAsJsonObject("data").get("body").asString)
        assertEquals(500, viewModel.maxMessageLength)
        assertEquals("", input.findViewById<EditText>(R.id.messageInput).text.toString())
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.messageText)?.text?.toString() == "hello Bo" }
        assertNotNull("an own message shows in an outgoing row", row.findViewById(R.id.messageStatusLabel))
    }

    /** The channel screen's view model over [graph], joined as the app joins it. */
    private fun viewModel(queue: MessageQueueDataSourceProvider, blocks: ChatBlockProviderContract): ChatViewModel {
        val user = User("att-ana", "att-ana", null, null, 0, emptyList(), emptyList(), true, null, null, null, null)
        val profile = part<ProfileRepository> { name, _ -> if (name == "getFirst") user else throw UnsupportedOperationException(name) }
        val settings = part<AppSettingsRepository> { name, _ ->
            when (name) {
                "get" -> Observable.never<Any>()
                "getLatest" -> null
                "shouldSendReadReceipts" -> false
                else -> throw UnsupportedOperationException(name)
            }
        }
        val tracker = part<FirebaseAnalyticTracker> { _, _ -> null }
        val provider = graph.provider
        return ChatViewModel(
            part { _, _ -> Observable.never<Any>() },
            RefreshChatChannelUseCase(provider, FetchChannelsUseCase(provider, ServiceSelectionController()), part<ValueHolder<Boolean>>()),
            ChatBlockManager(mapOf(1 to TextMessageHandler(graph.controller, tracker)), graph.controller, blocks),
            GetMessagesUseCase(provider, queue),
            SettingsUpdatesObserver(settings, UpdateMessageReadStatusUseCase(provider, profile, settings)),
            RefreshMessagesUseCase(provider, profile, settings),
            UpdateLastMessageStatusUseCase(ObservableLastMessageEventUseCase(provider), part { _, _ -> Observable.never<Any>() }, provider),
            MarkUserTypingUseCase(graph.controller),
            RefreshMessageHistoryUseCase(provider),
            OptionalAttendanceLoader(attendances),
            CurrentUserUseCase(profile),
            tracker,
            remoteConfig,
            NotificationConfigFactory(),
            object : NotificationConfigListener {
                override var config: NotificationConfigType = NotificationConfigFactory().defaultConfig
                override val observe: Observable<NotificationConfigType> get() = Observable.never()
            },
            RefreshLastMessagesUseCase(provider)
        )
    }

    /** The attendees the profile lookups find: none, so an unblock is not tracked. */
    private val attendances = part<AttendanceRepository> { name, _ ->
        if (name == "getOptional") Observable.just(Optional.empty<Attendance>()) else throw UnsupportedOperationException(name)
    }

    @Test
    fun unblockAndSendLiftsTheBlockOnTheBackendThenSends() {
        val queue = memoryQueue()
        // The blocks as the app keeps them: the REST source against the backend replacement, the stored ones in memory.
        val stored = BehaviorSubject.createDefault(emptyList<ChatBlock>())
        val blocks = ChatBlockDataSourceProvider(object : DataSourceFactory<ChatBlockNetworkDataSource, ChatBlockDiskDataSource>() {
            override fun createNetworkDataSource() = ChatBlockRetrofitDataSource(graph.retrofit.create(ChatBlockApi::class.java))
            override fun createDiskDataSource() = part<ChatBlockDiskDataSource> { name, args ->
                when (name) {
                    "save" -> stored.onNext(stored.value!! + args!![0] as ChatBlock).let { null }
                    "delete" -> stored.onNext(stored.value!! - args!![0] as ChatBlock).let { null }
                    // Bo's person id is p-bo, his attendance att-speaker.
                    "getPersonBlockStatus" -> stored.map { all -> Optional.of(all.firstOrNull { args!![0] == "p-bo" && it.attendanceId == "att-speaker" }) }
                    else -> throw UnsupportedOperationException(name)
                }
            }
        })
        graph = ChatGraph("ana@example.org", "ANA-1234", memoryDisk(channel), queue, "att-ana", blocks).start()
        blocks.block(ChatBlockPost("att-speaker")).blockingAwait(10, TimeUnit.SECONDS)
        val block = stored.value!!.single()
        assertEquals(1, blocks.fetchAll().blockingGet().size)
        val viewModel = viewModel(queue, blocks)
        viewModel.viewState.observeForever { }
        viewModel.setChannel("chan-1")
        await { pubNub.messages("channel-1").isEmpty() && stored.value!!.isNotEmpty() }

        viewModel.unblockAndSend(block, ChatBlockContract.MessageType.TextMessage("chan-1", "hello again"))

        await { pubNub.messages("channel-1").isNotEmpty() }
        assertEquals(emptyList<ChatBlock>(), blocks.fetchAll().blockingGet())
        assertEquals(emptyList<ChatBlock>(), stored.value)
        assertEquals("hello again", pubNub.messages("channel-1").single().payload.asJsonObject.getAsJsonObject("data").get("body").asString)
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
