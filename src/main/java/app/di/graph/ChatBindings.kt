package app.di.graph

import androidx.lifecycle.ViewModel
import app.di.session.ProfileRepository
import chat.channels.ChannelListViewModel
import com.sylebex.chat.pubnub.domain.usecase.ObserveMessageActionUseCase
import com.sylebex.chat.pubnub.domain.usecase.UpdateChatChannelsLastReadMessagesUseCase
import com.sylebex.chat.pubnub.domain.usecase.UpdateChatChannelsMessagesUseCase
import com.sylebex.data.chat.pubnub.message.MessageActionDataSourceProvider
import com.sylebex.data.chat.pubnub.message.MessageActionDiskDataSource
import com.sylebex.data.rx.subject.event.SnackbarEventRelay
import com.sylebex.domain.chat.usecase.ObserveAllChatChannelsUseCase
import com.sylebex.domain.chat.usecase.ToggleArchivedChannelUseCase
import com.sylebex.features.chat.channels.usecase.RefreshAllChatChannelsUseCase
import com.sylebex.features.chat.usecase.ChannelAddedUseCase
import com.sylebex.features.chat.usecase.FetchChannelsUseCase
import com.sylebex.features.chat.usecase.GetChannelUseCase
import com.sylebex.features.chat.usecase.IsChatInitialisedUseCase
import com.sylebex.features.chat.usecase.ObservableLastMessageEventUseCase
import com.sylebex.features.chat.usecase.RefreshChannelsUseCase
import com.sylebex.features.chat.usecase.RefreshLastMessageUseCase
import com.sylebex.features.chat.usecase.UpdateLastMessageStatusUseCase
import app.value.ValueHolder
import com.apollographql.apollo.ApolloClient
import com.google.gson.Gson
import com.sylebex.data.chat.ChatDataModule
import com.sylebex.data.chat.ChatDataSourceProvider
import com.sylebex.data.chat.ServiceSelectionController
import com.sylebex.data.chat.mapper.ChannelToChatChannelMapper
import com.sylebex.data.chat.mapper.ChatChannelByProviderEntityMapper
import com.sylebex.data.chat.mapper.ChatChannelQueryMapper
import com.sylebex.data.chat.mapper.ChatChannelsQueryDataMapper
import com.sylebex.data.chat.pubnub.PubNubChatService
import com.sylebex.data.chat.pubnub.PubNubQAService
import com.sylebex.data.chat.pubnub.PubNubRoomsService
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
import com.sylebex.data.messagequeue.MessageQueueContract
import com.sylebex.data.token.chat.ChatServiceTokenProvider
import com.sylebex.data.token.chat.ChatTokenDataSourceFactory
import com.sylebex.data.token.chat.network.ChatTokenApi
import com.sylebex.domain.chat.ChatDiskDataSource
import com.sylebex.domain.chat.block.ChatBlockProviderContract
import com.sylebex.features.chat.ChatController
import com.sylebex.features.chat.client.ChatClientInitFlowControllerImpl
import com.sylebex.features.chat.token.ChatTokenController
import com.sylebex.features.chat.token.TokenStatusDelegate
import com.sylebex.ui.image.cache.glide.GlideImageLoader
import config.RemoteConfig
import network.NetworkStateController
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * The chat area's bindings, joined as ChatModule and ChatDataModule declare them: the PubNub clients (chat, rooms,
 * Q&A) behind the PubNub data source, the chat token from the backend (me/chat_token), the channels from its REST
 * and GraphQL APIs, kept in [disk]; the chat data source provider and the one ChatController over them. [AppGraph]
 * hands in its clients and stores; each is read on first use. Also the image loader that shows and saves the
 * pictures of the chat screens (one Glide loader, as the image loader, the chat image downloader and the saver).
 */
class ChatBindings(
    authRetrofit: Provider<Retrofit>,
    authApolloClient: Provider<ApolloClient>,
    disk: Provider<ChatDiskDataSource>,
    internal val messageQueue: Provider<MessageQueueContract>,
    chatBlocks: Provider<ChatBlockProviderContract>,
    private val profile: Provider<ProfileRepository>,
    remoteConfig: Provider<RemoteConfig>,
    chatIdentity: Provider<ValueHolder<String>>,
    networkStateController: Provider<NetworkStateController>,
    gson: Provider<Gson>,
    /** The stored message actions (read and received receipts). */
    private val messageActions: Provider<MessageActionDiskDataSource>,
    /** Set once the first channel refresh has run. */
    internal val firstLoadChannels: Provider<ValueHolder<Boolean>>,
) {
    val glideImageLoaderProvider: Provider<GlideImageLoader> = single { GlideImageLoader() }

    private val formatter = PubNubPublisherIdFormatter()

    private val pubNubConfigFactory by lazy { ChatDataModule().pubNubConfigChatFactory(formatter) }

    /** The three PubNub clients, each both the client and its status (ChatModule's named sets). */
    private val chatService by lazy { PubNubChatService(pubNubConfigFactory, gson.get()) }
    private val roomsService by lazy { PubNubRoomsService(pubNubConfigFactory) }
    private val qaService by lazy { PubNubQAService(pubNubConfigFactory) }

    /** Published and observed token statuses go through this one delegate. */
    private val tokenStatus = TokenStatusDelegate()

    val serviceDataSource: PubNubServiceDataSource by lazy {
        val timeTokens = PubNubTimeTokenMapper()
        val messageMapper = PubNubMessageMapper(formatter)
        PubNubServiceDataSource(
            chatService, roomsService, qaService, chatService, roomsService, qaService,
            PubNubMessageListToChatMessageListMapper(messageMapper, PubNubMessageConverter(gson.get()), timeTokens),
            PubNubMessageListToMessageActionListMapper(formatter),
            PubNubMessageResultMapper(PubNubMessageResultConverter(gson.get()), messageMapper, timeTokens),
            PubNubChatMessageBuilder(formatter, chatIdentity.get()),
            PubNubMessageActionResultMapper(formatter),
            ReceiptMessageActionFactory(),
            gson.get(),
            remoteConfig.get(),
        )
    }

    internal val serviceSelectionController = ServiceSelectionController()

    val chatDataSourceProvider: Provider<ChatDataSourceProvider> = single {
        val data = ChatDataModule()
        val tokens = ChatServiceTokenProvider(ChatTokenDataSourceFactory(authRetrofit.get().create(ChatTokenApi::class.java)), tokenStatus)
        ChatDataSourceProvider(
            data.provideChatRetrofitDataSource(data.provideChatApi(authRetrofit.get())),
            data.provideChatApolloDataSource(data.provideChatApolloApi(authApolloClient.get()), ChatChannelsQueryDataMapper(),
                ChatChannelQueryMapper(), ChatChannelByProviderEntityMapper()),
            disk.get(),
            serviceDataSource,
            ChatClientInitFlowControllerImpl(ChatTokenController(tokens, serviceSelectionController), networkStateController.get()),
            ChannelToChatChannelMapper(),
            chatIdentity.get(),
        )
    }

    val chatControllerProvider: Provider<ChatController> = single {
        ChatController(chatDataSourceProvider.get(), profile.get(), chatBlocks.get(), messageQueue.get())
    }

    internal val messageActionProvider by lazy { MessageActionDataSourceProvider(messageActions.get(), chatIdentity.get()) }

    /** The channels' refresh from the backend, which sets the first-load flag (the channel list's and the full data download's). */
    val refreshAllChatChannelsProvider: Provider<RefreshAllChatChannelsUseCase> = Provider {
        val chat = chatDataSourceProvider.get()
        RefreshAllChatChannelsUseCase(chat, FetchChannelsUseCase(chat, serviceSelectionController), firstLoadChannels.get())
    }

    /** Each channel's last message and its receipts, refreshed after the channels (the full data download's). */
    val refreshLastMessageProvider: Provider<RefreshLastMessageUseCase> = Provider {
        val chat = chatDataSourceProvider.get()
        RefreshLastMessageUseCase(chat, messageActionProvider, UpdateChatChannelsMessagesUseCase(messageActionProvider, chat,
            UpdateChatChannelsLastReadMessagesUseCase(messageActionProvider, GetChannelUseCase(chatControllerProvider.get())), profile.get()))
    }

    /** The chat's events (a channel archived), published and observed through this one relay (SubjectModule's). */
    val eventRelay = SnackbarEventRelay()

    /** The channel list's view model: the stored channels, refreshed from the backend once the chat client is up. */
    val channelListViewModelProvider: Provider<ChannelListViewModel> = Provider {
        val chat = chatDataSourceProvider.get()
        val lastMessageEvents = ObservableLastMessageEventUseCase(chat)
        val updateMessages = updateChannelsMessages()
        ChannelListViewModel(
            ObserveAllChatChannelsUseCase(chat),
            remoteConfig.get(),
            eventRelay,
            ChannelAddedUseCase(chat),
            RefreshChannelsUseCase(lastMessageEvents, chat,
                refreshAllChatChannelsProvider.get(),
                RefreshLastMessageUseCase(chat, messageActionProvider, updateMessages)),
            IsChatInitialisedUseCase(chat),
            UpdateLastMessageStatusUseCase(lastMessageEvents, messageActionProvider, chat),
            observeMessageActions(),
            networkStateController.get(),
            firstLoadChannels.get(),
            ToggleArchivedChannelUseCase(chat),
        )
    }

    /** Brings the channels' messages and last read messages up to date with the stored message actions. */
    private fun updateChannelsMessages() = UpdateChatChannelsMessagesUseCase(messageActionProvider, chatDataSourceProvider.get(),
        UpdateChatChannelsLastReadMessagesUseCase(messageActionProvider, GetChannelUseCase(chatControllerProvider.get())), profile.get())

    /** Stores the read and received receipts that arrive and updates the channels' messages with them. */
    internal fun observeMessageActions() =
        ObserveMessageActionUseCase(chatDataSourceProvider.get(), messageActionProvider, updateChannelsMessages())

    /** The chat screens' view models, by class, for the app's view-model factory. */
    val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        ChannelListViewModel::class.java to Provider { channelListViewModelProvider.get() },
    )
}
