package app.di.graph

import androidx.lifecycle.ViewModel
import app.analytics.FirebaseAnalyticTracker
import app.attendance.OptionalAttendanceLoader
import app.channelinfo.ChannelInfoFragment
import app.channelinfo.ChannelInfoViewModel
import app.chat.channel3.ChannelActivityInjector
import app.chat.channel3.ChannelActivitySubcomponent
import app.chat.channel3.ChannelDetailsViewModel
import app.chat.channel3.ChannelFragment
import app.chat.channel3.ChatMessageInjector
import app.chat.channel3.ChatViewModel
import app.chat2.ChatBlockManager
import app.chat2.TextMessageHandler
import app.di.usecases.SettingsUpdatesObserver
import app.model2.Conversation
import app.notification2.PendingIntentFactory
import app.ui.base.BaseActivity2
import app.userflow.CurrentUserUseCase
import app.chat.navigation.ChannelIntentFactoryImpl
import chat.channels.ChannelInjector
import chat.channels.ChannelListFragment
import com.sylebex.chat.pubnub.domain.PubNubPushNotificationIntentFactory
import com.sylebex.domain.chat.usecase.ArchiveChannelUseCase
import com.sylebex.domain.chat.usecase.GetChannelUseCase
import com.sylebex.domain.chat.usecase.UpdateMessageReadStatusUseCase
import com.sylebex.features.chat.channels.usecase.RefreshChatChannelUseCase
import com.sylebex.features.chat.entity.ChatChannelFormatter
import com.sylebex.features.chat.entity.ChatMessageStatusDisplayFormatter
import com.sylebex.features.chat.notification.config.NotificationConfigFactory
import com.sylebex.features.chat.notification.config.action.PubNubPushPayloadMapper
import com.sylebex.features.chat.usecase.FetchChannelsUseCase
import com.sylebex.features.chat.usecase.GetMessagesUseCase
import com.sylebex.features.chat.usecase.LeaveChannelUseCase
import com.sylebex.features.chat.usecase.ObservableLastMessageEventUseCase
import com.sylebex.features.chat.usecase.RefreshLastMessagesUseCase
import com.sylebex.features.chat.usecase.RefreshMessageHistoryUseCase
import com.sylebex.features.chat.usecase.RefreshMessagesUseCase
import com.sylebex.features.chat.usecase.UpdateLastMessageStatusUseCase
import com.sylebex.features.chat.usecase.UpdateMessagesStatusUseCase
import com.sylebex.features.chat.usecase.memberactivity.GetChannelMemberActivityUseCase
import com.sylebex.features.chat.usecase.memberactivity.activenow.GetActiveNowUpdatesUseCase
import com.sylebex.features.chat.usecase.memberactivity.cache.TypingUpdateCache
import com.sylebex.features.chat.usecase.memberactivity.typing.GetTypingUpdatesUseCase
import com.sylebex.features.chat.usecase.memberactivity.typing.MarkUserTypingUseCase
import com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditActivity
import app.ui.screen.CalendarEventSubcomponent
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import dagger.android.AndroidInjector
import io.realm.Realm
import io.realm.kotlin.where
import notification.TargetPushNotification
import javax.inject.Provider

/**
 * The channel screens' bindings (a channel's messages, its info): their view models over the chat area's one
 * controller, data source provider and stores ([AppGraph.chat]), the people area's attendances and chat blocks, the
 * settings, and the push filter that the open channel silences; the screens' injectors; and the intent a chat push
 * opens. [tracker] is the screens' analytics tracker. One instance, held by [AppGraph].
 */
class ChannelBindings(private val app: AppGraph, private val tracker: Provider<FirebaseAnalyticTracker>) {

    private val chat get() = app.chat
    private val provider get() = chat.chatDataSourceProvider.get()
    private val controller get() = chat.chatControllerProvider.get()
    private val profile get() = app.start.userRepositoryProvider.get()

    /** Who is typing in which channel: one cache, so the channel screen and its info screen agree. */
    private val typingUpdates = TypingUpdateCache()

    private fun formatter() = ChatChannelFormatter(profile, app.contextProvider.get(), app.settings.dateUtils)

    private fun refreshChannel() = RefreshChatChannelUseCase(provider,
        FetchChannelsUseCase(provider, chat.serviceSelectionController), chat.firstLoadChannels.get())

    private fun typing() = GetTypingUpdatesUseCase(controller, typingUpdates)

    /** The channel screen's header: the channel, who is active in it, its archive state. */
    private fun channelDetailsViewModel() = ChannelDetailsViewModel(
        GetChannelUseCase(provider),
        UpdateMessagesStatusUseCase(provider),
        GetChannelMemberActivityUseCase(typing(), GetActiveNowUpdatesUseCase(formatter(), com.sylebex.features.chat.usecase.GetChannelUseCase(controller))),
        formatter(),
        chat.observeMessageActions(),
        tracker.get(),
        CurrentUserUseCase(profile),
        ArchiveChannelUseCase(provider),
        refreshChannel(),
    )

    /** The channel's messages and the sending of new ones, through the block check and the message queue. */
    private fun chatViewModel(): ChatViewModel {
        val settings = app.settings.settingsRepository
        return ChatViewModel(
            app.networkStateControllerProvider.get(),
            refreshChannel(),
            ChatBlockManager(mapOf(MESSAGE_HANDLER_TEXT to TextMessageHandler(controller, tracker.get())), controller,
                app.peopleBindings.chatBlocks),
            GetMessagesUseCase(provider, chat.messageQueue.get()),
            SettingsUpdatesObserver(settings, UpdateMessageReadStatusUseCase(provider, profile, settings)),
            RefreshMessagesUseCase(provider, profile, settings),
            UpdateLastMessageStatusUseCase(ObservableLastMessageEventUseCase(provider), chat.messageActionProvider, provider),
            MarkUserTypingUseCase(controller),
            RefreshMessageHistoryUseCase(provider),
            OptionalAttendanceLoader(app.peopleBindings.attendanceRepository),
            CurrentUserUseCase(profile),
            tracker.get(),
            app.rest.remoteConfig,
            NotificationConfigFactory(),
            app.background.notificationFilterProvider.get(),
            RefreshLastMessagesUseCase(provider),
        )
    }

    /** The channel info screen: the members, archive and leave. */
    private fun channelInfoViewModel() = ChannelInfoViewModel(
        typing(),
        tracker.get(),
        ArchiveChannelUseCase(provider),
        GetChannelUseCase(provider),
        LeaveChannelUseCase(controller),
        formatter(),
        CurrentUserUseCase(profile),
    )

    val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        ChannelDetailsViewModel::class.java to Provider { channelDetailsViewModel() },
        ChatViewModel::class.java to Provider { chatViewModel() },
        ChannelInfoViewModel::class.java to Provider { channelInfoViewModel() },
    )

    /** A screen that hosts injected fragments hands them its own injector, the app's. */
    private fun injectHost(activity: BaseActivity2) {
        app.injectFragmentHost(activity)
    }

    /** The Dagger-Android injectors of the channel screens and their fragments. */
    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
        ChannelActivity::class.java to Provider {
            object : ChannelActivitySubcomponent.Factory {
                override fun create(instance: ChannelActivity) = object : ChannelActivitySubcomponent {
                    override fun inject(instance: ChannelActivity) {
                        injectHost(instance)
                        ChannelActivityInjector.injectDependency(instance, chat.glideImageLoaderProvider.get())
                    }
                }
            }
        },
        ChannelFragment::class.java to Provider {
            AndroidInjector.Factory<ChannelFragment> {
                AndroidInjector<ChannelFragment> {
                    app.injectBaseView(it)
                    ChatMessageInjector.injectDispatcher(it, chat.glideImageLoaderProvider.get())
                    ChatMessageInjector.injectDateUtils(it, app.settings.dateUtils)
                    ChatMessageInjector.injectStatusFormatter(it, ChatMessageStatusDisplayFormatter(app.rest.remoteConfig))
                }
            }
        },
        ChannelListFragment::class.java to Provider {
            AndroidInjector.Factory<ChannelListFragment> {
                AndroidInjector<ChannelListFragment> {
                    app.injectBaseView(it)
                    ChannelInjector.injectChannelFormatter(it, formatter())
                    ChannelInjector.injectImageFileDownloader(it, chat.glideImageLoaderProvider.get())
                }
            }
        },
        ChannelInfoFragment::class.java to Provider {
            AndroidInjector.Factory<ChannelInfoFragment> { AndroidInjector<ChannelInfoFragment> { app.injectBaseView(it) } }
        },
        CalendarEventCreateEditActivity::class.java to Provider {
            object : CalendarEventSubcomponent.Builder {
                override fun create(instance: CalendarEventCreateEditActivity) = object : CalendarEventSubcomponent {
                    override fun inject(instance: CalendarEventCreateEditActivity) = injectHost(instance)
                }
            }
        },
    )

    /**
     * The intent a push's tap opens: a chat push opens its channel, marked as opened from a notification; every
     * other push what [others] makes of it. A chat push is one whose `channel_id` names a channel of the chat's
     * store, as the push filter tells them (ChannelNotificationConfigAction looks the mapped id up with
     * getOptionalChannel); a campaign's `channel_id` ("general") names none.
     */
    fun pushIntents(others: PendingIntentFactory<TargetPushNotification>): PendingIntentFactory<TargetPushNotification> {
        val channelIntents = PubNubPushNotificationIntentFactory(ChannelIntentFactoryImpl(app.contextProvider.get()))
        val payloads = PubNubPushPayloadMapper()
        return object : PendingIntentFactory<TargetPushNotification> {
            override fun getPendingIntent(context: android.content.Context, item: TargetPushNotification) =
                if (isStoredChannel(payloads.transformTo(item).channelId)) channelIntents.getPendingIntent(context, item)
                else others.getPendingIntent(context, item)
        }
    }

    /**
     * Whether the chat's store holds [channelId], matched as getOptionalChannel matches it (service identifier or id),
     * read at once: a push's intent is made on the thread that shows the push, which may be the main thread that
     * getOptionalChannel's lookup is scheduled on.
     */
    private fun isStoredChannel(channelId: String) = Realm.getInstance(app.realm.realmConfigurationProvider.get()).use { db ->
        db.where<Conversation>().equalTo("serviceIdentifier", channelId).or().equalTo("_id", channelId).findFirst() != null
    }

    private companion object {
        /** ChatBlockManager's key of its text message handler. */
        const val MESSAGE_HANDLER_TEXT = 1
    }
}
