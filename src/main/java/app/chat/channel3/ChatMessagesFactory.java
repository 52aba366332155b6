/*
 * Builds ChatViewModel instances for Dagger from sixteen providers, one for each view model
 * constructor argument. The constructor or the static create method stores the providers without
 * calling them. Each get asks every provider for one value, in argument order, and hands the
 * sixteen values to newInstance, which calls the ChatViewModel constructor. Nothing is cached, so
 * every get returns a new view model. The declared type of each field and parameter shows which
 * dependency it carries; that type is what must match the view model constructor.
 */
package app.chat.channel3;

import dagger.internal.Factory;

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

import javax.inject.Provider;

public final class ChatMessagesFactory implements Factory<ChatViewModel> {
    /**
     * Supplies the NetworkStateController, passed first as the chatRepository argument.
     */
    private final Provider<NetworkStateController> chatRepositoryProvider;
    private final Provider<RefreshChatChannelUseCase> refreshChannelUseCaseProvider;
    /**
     * Supplies the ChatBlockContract, passed third as the chatStore argument.
     */
    private final Provider<ChatBlockContract> chatStoreProvider;
    private final Provider<GetMessagesUseCase> getMessagesUseCaseProvider;
    /**
     * Supplies the SettingsUpdatesObserver, passed fifth as the messageSender argument.
     */
    private final Provider<SettingsUpdatesObserver> messageSenderProvider;
    private final Provider<RefreshMessagesUseCase> refreshMessagesUseCaseProvider;
    private final Provider<UpdateLastMessageStatusUseCase> updateLastMessageStatusUseCaseProvider;
    private final Provider<MarkUserTypingUseCase> markUserTypingUseCaseProvider;
    /**
     * Supplies the RefreshMessageHistoryUseCase, the ninth argument. It is a separate type from
     * the refresh-messages and refresh-last-messages use cases.
     */
    private final Provider<RefreshMessageHistoryUseCase> refreshMessageHistoryUseCaseProvider;
    /**
     * Supplies the OptionalAttendanceLoader, passed tenth as the eventBus argument.
     */
    private final Provider<OptionalAttendanceLoader> eventBusProvider;
    /**
     * Supplies the CurrentUserUseCase, passed eleventh as the logger argument.
     */
    private final Provider<CurrentUserUseCase> loggerProvider;
    /**
     * Supplies the FirebaseAnalyticTracker, passed twelfth as the preferences argument.
     */
    private final Provider<FirebaseAnalyticTracker> preferencesProvider;
    /**
     * Supplies the RemoteConfig, passed thirteenth as the analytics argument.
     */
    private final Provider<RemoteConfig> analyticsProvider;
    /**
     * Supplies the NotificationConfigFactory (fourteenth argument). It is paired with the
     * NotificationConfigListener that follows it.
     */
    private final Provider<NotificationConfigFactory> notificationConfigFactoryProvider;
    private final Provider<NotificationConfigListener> notificationConfigListenerProvider;
    /**
     * Supplies the RefreshLastMessagesUseCase, the sixteenth and last argument.
     */
    private final Provider<RefreshLastMessagesUseCase> refreshLastMessagesUseCaseProvider;

    /**
     * Only assigns the sixteen providers and calls none of them, so constructing the factory
     * resolves no dependency.
     */
    public ChatMessagesFactory(Provider<NetworkStateController> chatRepositoryProvider,
                               Provider<RefreshChatChannelUseCase> refreshChannelUseCaseProvider,
                               Provider<ChatBlockContract> chatStoreProvider,
                               Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
                               Provider<SettingsUpdatesObserver> messageSenderProvider,
                               Provider<RefreshMessagesUseCase> refreshMessagesUseCaseProvider,
                               Provider<UpdateLastMessageStatusUseCase> updateLastMessageStatusUseCaseProvider,
                               Provider<MarkUserTypingUseCase> markUserTypingUseCaseProvider,
                               Provider<RefreshMessageHistoryUseCase> refreshMessageHistoryUseCaseProvider,
                               Provider<OptionalAttendanceLoader> eventBusProvider,
                               Provider<CurrentUserUseCase> loggerProvider,
                               Provider<FirebaseAnalyticTracker> preferencesProvider,
                               Provider<RemoteConfig> analyticsProvider,
                               Provider<NotificationConfigFactory> notificationConfigFactoryProvider,
                               Provider<NotificationConfigListener> notificationConfigListenerProvider,
                               Provider<RefreshLastMessagesUseCase> refreshLastMessagesUseCaseProvider) {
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
     * Does the same as the constructor. All sixteen provider types differ, so the compiler catches
     * two arguments passed in swapped order.
     */
    public static ChatMessagesFactory create(Provider<NetworkStateController> chatRepositoryProvider,
                                             Provider<RefreshChatChannelUseCase> refreshChannelUseCaseProvider,
                                             Provider<ChatBlockContract> chatStoreProvider,
                                             Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
                                             Provider<SettingsUpdatesObserver> messageSenderProvider,
                                             Provider<RefreshMessagesUseCase> refreshMessagesUseCaseProvider,
                                             Provider<UpdateLastMessageStatusUseCase> updateLastMessageStatusUseCaseProvider,
                                             Provider<MarkUserTypingUseCase> markUserTypingUseCaseProvider,
                                             Provider<RefreshMessageHistoryUseCase> refreshMessageHistoryUseCaseProvider,
                                             Provider<OptionalAttendanceLoader> eventBusProvider,
                                             Provider<CurrentUserUseCase> loggerProvider,
                                             Provider<FirebaseAnalyticTracker> preferencesProvider,
                                             Provider<RemoteConfig> analyticsProvider,
                                             Provider<NotificationConfigFactory> notificationConfigFactoryProvider,
                                             Provider<NotificationConfigListener> notificationConfigListenerProvider,
                                             Provider<RefreshLastMessagesUseCase> refreshLastMessagesUseCaseProvider) {
        return new ChatMessagesFactory(chatRepositoryProvider, refreshChannelUseCaseProvider, chatStoreProvider, getMessagesUseCaseProvider, messageSenderProvider, refreshMessagesUseCaseProvider, updateLastMessageStatusUseCaseProvider, markUserTypingUseCaseProvider, refreshMessageHistoryUseCaseProvider, eventBusProvider, loggerProvider, preferencesProvider, analyticsProvider, notificationConfigFactoryProvider, notificationConfigListenerProvider, refreshLastMessagesUseCaseProvider);
    }

    /**
     * Forwards every argument unchanged to the ChatViewModel constructor in the same order. Adding
     * or removing a view model dependency means changing this method, create, the constructor, the
     * fields and get together.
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

    @Override
    public ChatViewModel get() {
        // Calls each of the sixteen providers once per get, in constructor order. Whether view
        // models share an instance depends on each provider's scope.
        return newInstance(chatRepositoryProvider.get(), refreshChannelUseCaseProvider.get(), chatStoreProvider.get(), getMessagesUseCaseProvider.get(), messageSenderProvider.get(), refreshMessagesUseCaseProvider.get(), updateLastMessageStatusUseCaseProvider.get(), markUserTypingUseCaseProvider.get(), refreshMessageHistoryUseCaseProvider.get(), eventBusProvider.get(), loggerProvider.get(), preferencesProvider.get(), analyticsProvider.get(), notificationConfigFactoryProvider.get(), notificationConfigListenerProvider.get(), refreshLastMessagesUseCaseProvider.get());
    }
}
