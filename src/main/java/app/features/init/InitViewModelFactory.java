/*
 * Creates LoginViewModel objects from twelve injected providers. They cover analytics,
 * initialization, the login and magic link use cases, attendance sync, session disposal, remote
 * configuration, periodic refresh, resources, logging and a build check. The constructor and
 * create only keep the providers; get reads each one once in a fixed order and hands the twelve
 * values to newInstance, which calls the LoginViewModel constructor. A new view model is built on
 * every get call, and the factory holds no other state.
 */
package app.features.init;

import dagger.internal.Factory;

import android.content.res.Resources;

import app.analytics.FirebaseAnalyticTracker;

import app.analytics2.AnalyticsLogger;

import app.di.chat2.AttendanceSyncUseCase;

import app.refresh.PeriodicalRefreshWorker;

import com.sylebex.data.session.SessionDisposable;
import com.sylebex.features.chat.usecase.InitializationUseCase;

import config.RemoteConfig;

import login.LoginUseCase;
import login.MagicLinkUseCase;
import login.MagicLinkWithEmailUseCase;

import javax.inject.Provider;

public final class InitViewModelFactory implements Factory<LoginViewModel> {
    private final Provider<FirebaseAnalyticTracker> sessionProvider;

    /**
     * initializationProvider supplies the InitializationUseCase, the second constructor argument.
     */
    private final Provider<InitializationUseCase> initializationProvider;

    private final Provider<LoginUseCase> stateProvider;

    private final Provider<MagicLinkUseCase> eventProvider;

    /**
     * connectionProvider supplies the AttendanceSyncUseCase, the fifth argument.
     */
    private final Provider<AttendanceSyncUseCase> connectionProvider;

    private final Provider<SessionDisposable> disposableProvider;

    /**
     * sessionManagerProvider supplies the RemoteConfig, the seventh argument of the view model
     * constructor.
     */
    private final Provider<RemoteConfig> sessionManagerProvider;

    /**
     * tokenProvider supplies a PeriodicalRefreshWorker, which is passed eighth.
     */
    private final Provider<PeriodicalRefreshWorker> tokenProvider;

    private final Provider<Resources> resourcesProvider;

    /**
     * cacheProvider supplies the AnalyticsLogger, the tenth argument.
     */
    private final Provider<AnalyticsLogger> cacheProvider;

    /**
     * navigatorProvider supplies an IsCesBuildUseCase, the type NoArgsProvider in this package
     * produces.
     */
    private final Provider<IsCesBuildUseCase> navigatorProvider;

    /**
     * viewModelProvider supplies the MagicLinkWithEmailUseCase, the last constructor argument.
     */
    private final Provider<MagicLinkWithEmailUseCase> viewModelProvider;

    /**
     * Keeps the providers without reading them, so no dependency is created or checked until get
     * runs.
     */
    public InitViewModelFactory(Provider<FirebaseAnalyticTracker> sessionProvider,
                                      Provider<InitializationUseCase> initializationProvider,
                                      Provider<LoginUseCase> stateProvider,
                                      Provider<MagicLinkUseCase> eventProvider,
                                      Provider<AttendanceSyncUseCase> connectionProvider,
                                      Provider<SessionDisposable> disposableProvider,
                                      Provider<RemoteConfig> sessionManagerProvider,
                                      Provider<PeriodicalRefreshWorker> tokenProvider,
                                      Provider<Resources> resourcesProvider,
                                      Provider<AnalyticsLogger> cacheProvider,
                                      Provider<IsCesBuildUseCase> navigatorProvider,
                                      Provider<MagicLinkWithEmailUseCase> viewModelProvider) {
        this.sessionProvider = sessionProvider;
        this.initializationProvider = initializationProvider;
        this.stateProvider = stateProvider;
        this.eventProvider = eventProvider;
        this.connectionProvider = connectionProvider;
        this.disposableProvider = disposableProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.tokenProvider = tokenProvider;
        this.resourcesProvider = resourcesProvider;
        this.cacheProvider = cacheProvider;
        this.navigatorProvider = navigatorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static InitViewModelFactory create(Provider<FirebaseAnalyticTracker> sessionProvider,
                                                    Provider<InitializationUseCase> initializationProvider,
                                                    Provider<LoginUseCase> stateProvider,
                                                    Provider<MagicLinkUseCase> eventProvider,
                                                    Provider<AttendanceSyncUseCase> connectionProvider,
                                                    Provider<SessionDisposable> disposableProvider,
                                                    Provider<RemoteConfig> sessionManagerProvider,
                                                    Provider<PeriodicalRefreshWorker> tokenProvider,
                                                    Provider<Resources> resourcesProvider,
                                                    Provider<AnalyticsLogger> cacheProvider,
                                                    Provider<IsCesBuildUseCase> navigatorProvider,
                                                    Provider<MagicLinkWithEmailUseCase> viewModelProvider) {
        // All twelve providers are forwarded in declaration order. Each has a distinct Provider
        // type, so a swapped pair would not compile.
        return new InitViewModelFactory(sessionProvider, initializationProvider, stateProvider, eventProvider, connectionProvider, disposableProvider, sessionManagerProvider, tokenProvider, resourcesProvider, cacheProvider, navigatorProvider, viewModelProvider);
    }

    public static LoginViewModel newInstance(FirebaseAnalyticTracker session,
                                                   InitializationUseCase initialization,
                                                   LoginUseCase state,
                                                   MagicLinkUseCase event,
                                                   AttendanceSyncUseCase connection,
                                                   SessionDisposable disposable,
                                                   RemoteConfig sessionManager,
                                                   PeriodicalRefreshWorker token,
                                                   Resources resources,
                                                   AnalyticsLogger cache,
                                                   IsCesBuildUseCase navigator,
                                                   MagicLinkWithEmailUseCase viewModel) {
        // The arguments are positional. For example, the ninth value, resources, is the Android
        // Resources object, and the eleventh, navigator, is the build check use case.
        return new LoginViewModel(session, initialization, state, event, connection, disposable, sessionManager, token, resources, cache, navigator, viewModel);
    }

    @Override
    public LoginViewModel get() {
        // Java evaluates these arguments left to right, so sessionProvider is read first and
        // viewModelProvider last. If any provider throws, the later ones are not read and no view
        // model is returned.
        return newInstance(sessionProvider.get(), initializationProvider.get(), stateProvider.get(), eventProvider.get(), connectionProvider.get(), disposableProvider.get(), sessionManagerProvider.get(), tokenProvider.get(), resourcesProvider.get(), cacheProvider.get(), navigatorProvider.get(), viewModelProvider.get());
    }
}
