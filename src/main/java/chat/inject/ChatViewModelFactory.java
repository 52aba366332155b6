package chat.inject;

import dagger.internal.Factory;

import analytics.Analytics;

import app.analytics.FirebaseAnalyticTracker;

import app.di.chat2.AttendanceSyncUseCase;

import app.error.ErrorMapper;

import com.sylebex.data.session.SessionDisposable;
import com.sylebex.features.chat.usecase.InitializationUseCase;

import login.LoginUseCase;

import javax.inject.Provider;

/**
 * Field names and types pair as declared: repository holds the analytic tracker, chatService the
 * login use case, chatRepository the attendance sync use case, analytics the error mapper and
 * config the analytics.
 */
public final class ChatViewModelFactory implements Factory<ChatViewModel> {
    private final Provider<FirebaseAnalyticTracker> repository;

    private final Provider<InitializationUseCase> initializationUseCase;

    private final Provider<LoginUseCase> chatService;

    private final Provider<AttendanceSyncUseCase> chatRepository;

    private final Provider<SessionDisposable> sessionDisposable;

    private final Provider<ErrorMapper> analytics;

    private final Provider<Analytics> config;

    public ChatViewModelFactory(
            Provider<FirebaseAnalyticTracker> repository,
            Provider<InitializationUseCase> initializationUseCase,
            Provider<LoginUseCase> chatService,
            Provider<AttendanceSyncUseCase> chatRepository,
            Provider<SessionDisposable> sessionDisposable,
            Provider<ErrorMapper> analytics,
            Provider<Analytics> config) {
        this.repository = repository;
        this.initializationUseCase = initializationUseCase;
        this.chatService = chatService;
        this.chatRepository = chatRepository;
        this.sessionDisposable = sessionDisposable;
        this.analytics = analytics;
        this.config = config;
    }

    public static ChatViewModelFactory create(
            Provider<FirebaseAnalyticTracker> repository,
            Provider<InitializationUseCase> initializationUseCase,
            Provider<LoginUseCase> chatService,
            Provider<AttendanceSyncUseCase> chatRepository,
            Provider<SessionDisposable> sessionDisposable,
            Provider<ErrorMapper> analytics,
            Provider<Analytics> config) {
        return new ChatViewModelFactory(
                repository,
                initializationUseCase,
                chatService,
                chatRepository,
                sessionDisposable,
                analytics,
                config);
    }

    /**
     * Arguments pass straight to ChatViewModel's constructor in this order. Keep both orders
     * aligned when either changes.
     */
    public static ChatViewModel newInstance(
            FirebaseAnalyticTracker repository,
            InitializationUseCase initializationUseCase,
            LoginUseCase chatService,
            AttendanceSyncUseCase chatRepository,
            SessionDisposable sessionDisposable,
            ErrorMapper analytics,
            Analytics config) {
        return new ChatViewModel(
                repository,
                initializationUseCase,
                chatService,
                chatRepository,
                sessionDisposable,
                analytics,
                config);
    }

    /**
     * Every call resolves all seven providers in declaration order and builds a new view model.
     * Nothing is cached here.
     */
    @Override
    public ChatViewModel get() {
        return newInstance(
                repository.get(),
                initializationUseCase.get(),
                chatService.get(),
                chatRepository.get(),
                sessionDisposable.get(),
                analytics.get(),
                config.get());
    }
}
