package chat.inject;

import a60.d_2;

import analytics.Analytics;

import app.analytics.FirebaseAnalyticTracker;

import app.di.chat2.AttendanceSyncUseCase;

import app.error.ErrorMapper;

import com.sylebex.data.session.SessionDisposable;
import com.sylebex.features.chat.usecase.InitializationUseCase;

import login.LoginUseCase;

import n70.a_2;

/**
 * Field names and types pair as declared: repository holds the analytic tracker, chatService the
 * login use case, chatRepository the attendance sync use case, analytics the error mapper and
 * config the analytics.
 */
public final class ChatViewModelFactory implements d_2<ChatViewModel> {
    private final a_2<FirebaseAnalyticTracker> repository;

    private final a_2<InitializationUseCase> initializationUseCase;

    private final a_2<LoginUseCase> chatService;

    private final a_2<AttendanceSyncUseCase> chatRepository;

    private final a_2<SessionDisposable> sessionDisposable;

    private final a_2<ErrorMapper> analytics;

    private final a_2<Analytics> config;

    public ChatViewModelFactory(
            a_2<FirebaseAnalyticTracker> repository,
            a_2<InitializationUseCase> initializationUseCase,
            a_2<LoginUseCase> chatService,
            a_2<AttendanceSyncUseCase> chatRepository,
            a_2<SessionDisposable> sessionDisposable,
            a_2<ErrorMapper> analytics,
            a_2<Analytics> config) {
        this.repository = repository;
        this.initializationUseCase = initializationUseCase;
        this.chatService = chatService;
        this.chatRepository = chatRepository;
        this.sessionDisposable = sessionDisposable;
        this.analytics = analytics;
        this.config = config;
    }

    public static ChatViewModelFactory create(
            a_2<FirebaseAnalyticTracker> repository,
            a_2<InitializationUseCase> initializationUseCase,
            a_2<LoginUseCase> chatService,
            a_2<AttendanceSyncUseCase> chatRepository,
            a_2<SessionDisposable> sessionDisposable,
            a_2<ErrorMapper> analytics,
            a_2<Analytics> config) {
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
