package app.chat.channel3;

import a60.d_2;

import app.analytics.FirebaseAnalyticTracker;
import app.attendance.OptionalAttendanceLoader;
import app.chat2.ChatBlockContract;
import app.di.usecases.SettingsUpdatesObserver;
import app.userflow.CurrentUserUseCase;

import com.sylebex.features.chat.channels.usecase.RefreshChatChannelUseCase;
import com.sylebex.features.chat.notification.config.NotificationConfigFactory;
import com.sylebex.features.chat.notification.config.NotificationConfigListener;
import com.sylebex.features.chat.usecase.GetMessagesUseCase;
import com.sylebex.features.chat.usecase.RefreshLastMessagesUseCase;
import com.sylebex.features.chat.usecase.RefreshMessageHistoryUseCase;
import com.sylebex.features.chat.usecase.RefreshMessagesUseCase;
import com.sylebex.features.chat.usecase.UpdateLastMessageStatusUseCase;
import com.sylebex.features.chat.usecase.memberactivity.typing.MarkUserTypingUseCase;

import config.RemoteConfig;

import network.NetworkStateController;

import n70.a_2;

/**
 * Supplies ChatViewModel instances from sixteen dependency sources, one for each view model
 * constructor argument. Several field names differ from the types they hold, so go by the type and
 * its position when wiring.
 */
public final class ChatMessagesFactory implements d_2<ChatViewModel> {
    /**
     * Supplies the NetworkStateController, which is passed first as chatRepository.
     */
    private final a_2<NetworkStateController> chatRepositoryProvider;
    private final a_2<RefreshChatChannelUseCase> refreshChannelUseCaseProvider;
    private final a_2<ChatBlockContract> chatStoreProvider;
    private final a_2<GetMessagesUseCase> getMessagesUseCaseProvider;
    /**
     * Supplies the SettingsUpdatesObserver, which is passed fifth as messageSender.
     */
    private final a_2<SettingsUpdatesObserver> messageSenderProvider;
    private final a_2<RefreshMessagesUseCase> refreshMessagesUseCaseProvider;
    private final a_2<UpdateLastMessageStatusUseCase> updateLastMessageStatusUseCaseProvider;
    private final a_2<MarkUserTypingUseCase> markUserTypingUseCaseProvider;
    private final a_2<RefreshMessageHistoryUseCase> refreshMessageHistoryUseCaseProvider;
    /**
     * Supplies the OptionalAttendanceLoader, which is passed tenth as eventBus.
     */
    private final a_2<OptionalAttendanceLoader> eventBusProvider;
    /**
     * Supplies the CurrentUserUseCase, which is passed eleventh as logger.
     */
    private final a_2<CurrentUserUseCase> loggerProvider;
    /**
     * Supplies the FirebaseAnalyticTracker, which is passed twelfth as preferences.
     */
    private final a_2<FirebaseAnalyticTracker> preferencesProvider;
    /**
     * Supplies the RemoteConfig, which is passed thirteenth as analytics.
     */
    private final a_2<RemoteConfig> analyticsProvider;
    /**
     * The notification config factory and listener sit next to each other and go fourteenth and
     * fifteenth.
     */
    private final a_2<NotificationConfigFactory> notificationConfigFactoryProvider;
    private final a_2<NotificationConfigListener> notificationConfigListenerProvider;
    private final a_2<RefreshLastMessagesUseCase> refreshLastMessagesUseCaseProvider;

    /**
     * Only stores the sources. Nothing is fetched until get() runs, so building this factory has
     * no side effects on them.
     */
    public ChatMessagesFactory(a_2<NetworkStateController> chatRepositoryProvider,
                               a_2<RefreshChatChannelUseCase> refreshChannelUseCaseProvider,
                               a_2<ChatBlockContract> chatStoreProvider,
                               a_2<GetMessagesUseCase> getMessagesUseCaseProvider,
                               a_2<SettingsUpdatesObserver> messageSenderProvider,
                               a_2<RefreshMessagesUseCase> refreshMessagesUseCaseProvider,
                               a_2<UpdateLastMessageStatusUseCase> updateLastMessageStatusUseCaseProvider,
                               a_2<MarkUserTypingUseCase> markUserTypingUseCaseProvider,
                               a_2<RefreshMessageHistoryUseCase> refreshMessageHistoryUseCaseProvider,
                               a_2<OptionalAttendanceLoader> eventBusProvider,
                               a_2<CurrentUserUseCase> loggerProvider,
                               a_2<FirebaseAnalyticTracker> preferencesProvider,
                               a_2<RemoteConfig> analyticsProvider,
                               a_2<NotificationConfigFactory> notificationConfigFactoryProvider,
                               a_2<NotificationConfigListener> notificationConfigListenerProvider,
                               a_2<RefreshLastMessagesUseCase> refreshLastMessagesUseCaseProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.refreshChannelUseCaseProvider = refreshChannelUseCaseProvider;
        this.chatStoreProvider = chatStoreProvider;
        this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
        this.messageSenderProvider = messageSenderProvider;
        this.refreshMessagesUseCaseProvider = refreshMessagesUseCaseProvider;
        this.updateLastMessageStatusUseCaseProvider = updateLastMessageStatusUseCaseProvider;
        this.markUserTypingUseCaseProvider = markUserTypingUseCaseProvider;
        this.refreshMessageHistoryUseCaseProvider = refreshMessageHistoryUseCaseProvider;
        this.eventBusProvider = eventBusProvider;
        this.loggerProvider = loggerProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.notificationConfigFactoryProvider = notificationConfigFactoryProvider;
        this.notificationConfigListenerProvider = notificationConfigListenerProvider;
        this.refreshLastMessagesUseCaseProvider = refreshLastMessagesUseCaseProvider;
    }

    /**
     * Same as the constructor. The parameter order must match it, because both forward their
     * arguments by position.
     */
    public static ChatMessagesFactory create(a_2<NetworkStateController> chatRepositoryProvider,
                                             a_2<RefreshChatChannelUseCase> refreshChannelUseCaseProvider,
                                             a_2<ChatBlockContract> chatStoreProvider,
                                             a_2<GetMessagesUseCase> getMessagesUseCaseProvider,
                                             a_2<SettingsUpdatesObserver> messageSenderProvider,
                                             a_2<RefreshMessagesUseCase> refreshMessagesUseCaseProvider,
                                             a_2<UpdateLastMessageStatusUseCase> updateLastMessageStatusUseCaseProvider,
                                             a_2<MarkUserTypingUseCase> markUserTypingUseCaseProvider,
                                             a_2<RefreshMessageHistoryUseCase> refreshMessageHistoryUseCaseProvider,
                                             a_2<OptionalAttendanceLoader> eventBusProvider,
                                             a_2<CurrentUserUseCase> loggerProvider,
                                             a_2<FirebaseAnalyticTracker> preferencesProvider,
                                             a_2<RemoteConfig> analyticsProvider,
                                             a_2<NotificationConfigFactory> notificationConfigFactoryProvider,
                                             a_2<NotificationConfigListener> notificationConfigListenerProvider,
                                             a_2<RefreshLastMessagesUseCase> refreshLastMessagesUseCaseProvider) {
        return new ChatMessagesFactory(chatRepositoryProvider, refreshChannelUseCaseProvider, chatStoreProvider, getMessagesUseCaseProvider, messageSenderProvider, refreshMessagesUseCaseProvider, updateLastMessageStatusUseCaseProvider, markUserTypingUseCaseProvider, refreshMessageHistoryUseCaseProvider, eventBusProvider, loggerProvider, preferencesProvider, analyticsProvider, notificationConfigFactoryProvider, notificationConfigListenerProvider, refreshLastMessagesUseCaseProvider);
    }

    /**
     * Arguments reach the ChatViewModel constructor by position, in exactly this order. Adding,
     * removing or reordering a dependency means changing that constructor, this method, create and
     * get() together.
     */
    public static ChatViewModel newInstance(NetworkStateController chatRepository,
                                            RefreshChatChannelUseCase refreshChannelUseCase,
                                            ChatBlockContract chatStore,
                                            GetMessagesUseCase getMessagesUseCase,
                                            SettingsUpdatesObserver messageSender,
                                            RefreshMessagesUseCase refreshMessagesUseCase,
                                            UpdateLastMessageStatusUseCase updateLastMessageStatusUseCase,
                                            MarkUserTypingUseCase markUserTypingUseCase,
                                            RefreshMessageHistoryUseCase refreshMessageHistoryUseCase,
                                            OptionalAttendanceLoader eventBus, CurrentUserUseCase logger,
                                            FirebaseAnalyticTracker preferences, RemoteConfig analytics,
                                            NotificationConfigFactory notificationConfigFactory,
                                            NotificationConfigListener notificationConfigListener,
                                            RefreshLastMessagesUseCase refreshLastMessagesUseCase) {
        return new ChatViewModel(chatRepository, refreshChannelUseCase, chatStore, getMessagesUseCase, messageSender, refreshMessagesUseCase, updateLastMessageStatusUseCase, markUserTypingUseCase, refreshMessageHistoryUseCase, eventBus, logger, preferences, analytics, notificationConfigFactory, notificationConfigListener, refreshLastMessagesUseCase);
    }

    /**
     * Fetches all sixteen dependencies in field order on every call, so each call yields a
     * separate ChatViewModel. Values are passed through unchecked, null included.
     */
    @Override
    public ChatViewModel get() {
        return newInstance(chatRepositoryProvider.get(), refreshChannelUseCaseProvider.get(), chatStoreProvider.get(), getMessagesUseCaseProvider.get(), messageSenderProvider.get(), refreshMessagesUseCaseProvider.get(), updateLastMessageStatusUseCaseProvider.get(), markUserTypingUseCaseProvider.get(), refreshMessageHistoryUseCaseProvider.get(), eventBusProvider.get(), loggerProvider.get(), preferencesProvider.get(), analyticsProvider.get(), notificationConfigFactoryProvider.get(), notificationConfigListenerProvider.get(), refreshLastMessagesUseCaseProvider.get());
    }
}
