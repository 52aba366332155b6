/*
 * Dagger factory that assembles a DeepLinkLoginViewModel from seven dependencies: an analytic
 * tracker, a chat initialization use case, a login use case, an attendance sync use case, a
 * session disposable, an error mapper and an Analytics instance. The constructor stores seven
 * providers, and create() is a static wrapper around it. get() resolves every provider and hands
 * the values to newInstance, which forwards them positionally to the view model's constructor. No
 * instance is kept between calls.
 */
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

public final class DeepLinkLoginViewModelFactory implements Factory<DeepLinkLoginViewModel> {
    /**
     * Field names do not follow their types here: repository holds the FirebaseAnalyticTracker
     * provider, chatService the LoginUseCase, chatRepository the AttendanceSyncUseCase, analytics
     * the ErrorMapper and config the Analytics. Match fields by type when editing.
     */
    private final Provider<FirebaseAnalyticTracker> repository;

    private final Provider<InitializationUseCase> initializationUseCase;

    private final Provider<LoginUseCase> chatService;

    private final Provider<AttendanceSyncUseCase> chatRepository;

    private final Provider<SessionDisposable> sessionDisposable;

    private final Provider<ErrorMapper> analytics;

    private final Provider<Analytics> config;

    /**
     * Only stores the providers. None is resolved until get() runs, so building this factory
     * creates no dependencies.
     */
    public DeepLinkLoginViewModelFactory(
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

    public static DeepLinkLoginViewModelFactory create(
            Provider<FirebaseAnalyticTracker> repository,
            Provider<InitializationUseCase> initializationUseCase,
            Provider<LoginUseCase> chatService,
            Provider<AttendanceSyncUseCase> chatRepository,
            Provider<SessionDisposable> sessionDisposable,
            Provider<ErrorMapper> analytics,
            Provider<Analytics> config) {
        return new DeepLinkLoginViewModelFactory(
                repository,
                initializationUseCase,
                chatService,
                chatRepository,
                sessionDisposable,
                analytics,
                config);
    }

    /**
     * Arguments pass straight to DeepLinkLoginViewModel's constructor in this order. Keep both orders
     * aligned when either changes.
     */
    public static DeepLinkLoginViewModel newInstance(
            FirebaseAnalyticTracker repository,
            InitializationUseCase initializationUseCase,
            LoginUseCase chatService,
            AttendanceSyncUseCase chatRepository,
            SessionDisposable sessionDisposable,
            ErrorMapper analytics,
            Analytics config) {
        return new DeepLinkLoginViewModel(
                repository,
                initializationUseCase,
                chatService,
                chatRepository,
                sessionDisposable,
                analytics,
                config);
    }

    @Override
    public DeepLinkLoginViewModel get() {
        // The argument order here must follow newInstance's parameters. Because all seven types
        // differ, a misordering fails to compile instead of silently swapping dependencies. Each
        // call resolves all seven providers, so a fresh view model with freshly resolved
        // dependencies is built every time.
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
