package app.di.graph

import analytics.TopicLoader
import app.app.LogoutIntentFactory
import app.app.LogoutNavigatorImpl
import app.attendance.monitor.MissingAttendanceObserver
import app.attendance.usecase.FetchMissingAttendancesBatchUseCase
import app.attendance.usecase.FetchMissingAttendancesUseCase
import app.attendance.usecase.ObserveMissingAttendancesUseCase
import app.config.JobInfoFetcher
import app.di.inject2.NotificationServiceModule
import app.di2.PreferenceProvider
import app.di2.SessionDisposableFactory
import app.di2.SessionModule2
import app.job.JobSessionDisposable
import app.logout.LogoutUseCase
import com.sylebex.data.injection.RealmModule
import com.sylebex.data.injection.RealmModule_ProvideRealmSessionDisposableFactory
import com.sylebex.data.logout.LogoutDataSourceProvider
import com.sylebex.data.logout.datasource.LogoutRetrofitDataSource
import com.sylebex.data.logout.di.LogoutModule
import com.sylebex.data.session.Session
import com.sylebex.data.session.SessionController
import com.sylebex.data.session.SessionDisposable
import com.sylebex.data.session.SessionDisposer
import com.sylebex.data.session.SessionModule
import com.sylebex.data.session.SessionModule_ProvideDisposablesIterableFactory
import com.sylebex.data.session.UserSession
import com.sylebex.data.session.UserSessionController_Factory
import com.sylebex.data.session.UserSessionDisposer_Factory
import javax.inject.Provider
import app.model.user.User
import tracking.Tracker
import repository2.ConnectionRepository

/**
 * The signed-in session: its token ([UserSession]), the logout (POST me/logout, then the logout screen) and what a
 * logout disposes, in SessionModule's order: the session's preferences, the shown notifications, the database's
 * session data, the chat client, the missing-attendance watch, the trackers' user and the scheduled jobs. Any 401
 * that the REST client meets logs out too. One instance, held by [AppGraph]; the chat client, the attendance repository
 * and the logout screen's intents come from their areas.
 */
class SessionBindings(
    private val app: AppGraph,
    chatClientDisposableProvider: Provider<out SessionDisposable>,
    attendanceRepositoryProvider: Provider<out ConnectionRepository>,
    logoutIntentsProvider: Provider<out LogoutIntentFactory>,
) {
    private val preferenceProvider = PreferenceProvider()

    val sessionProvider: Provider<Session> = single { UserSession(app.rest.authToken) }

    /** The preferences that a logout removes (PreferenceProvider.getSessionPreferences). */
    val preferencesDisposableProvider: Provider<SessionDisposable> = Provider {
        val delegate = app.rest.preferenceDelegate
        preferenceProvider.createSessionDisposable(preferenceProvider.run {
            getSessionPreferences(
                userSocialDataPreference(delegate, app.rest.gson), numberTwitterBannerShownPreference(delegate),
                recentSearchesPreference(delegate, app.rest.gson), notificationIdPreference(delegate),
                notificationRequestCodePreference(delegate), isFcmTokenSentPreference(delegate), fcmTokenPreference(delegate),
                registrationQrCodeGuidePreference(delegate), settingsPreference(delegate, app.rest.gson),
                scanAutoAcceptDialogShownPreference(delegate), autoDownloadImagesDialogShownPreference(delegate),
                autoDownloadFilesDialogShownPreference(delegate), firstLoadChannelsPreference(delegate),
                chatIdentityPreference(delegate), timeZoneSelectionPreference(delegate),
                showedWarningConnectAttendancePreference(delegate),
            )
        })
    }

    /** The database's session data (RealmSessionDisposable, through DatabaseDisposable). */
    private val databaseDisposableProvider: Provider<SessionDisposable> = SessionDisposableFactory.create(
        SessionModule2(), RealmModule_ProvideRealmSessionDisposableFactory.create(RealmModule(), app.realm.realmConfigurationProvider)
    )

    /**
     * The trackers' user: the one that the splash sets at each start. Each tracker is made when it is first told
     * a user, not with the start steps that hold this (Firebase's trackers need Firebase started first).
     */
    val userAnalyticsProvider: Provider<TopicLoader> = single {
        TopicLoader(listOf(app.analyticsLoggerProvider, app.analytics.trackerProvider).map { tracker ->
            object : Tracker<Any> {
                override fun setUser(user: User?) = tracker.get().setUser(user)
            }
        })
    }

    /** Fetches the attendances that the store lacks once the sync job is done and the network is up (Home starts it). */
    val missingAttendanceObserverProvider: Provider<MissingAttendanceObserver> = single {
        val attendances = attendanceRepositoryProvider.get()
        MissingAttendanceObserver(JobInfoFetcher(app.background.jobManagerProvider.get(), app.background.jobInfoRepositoryProvider.get()),
            ObserveMissingAttendancesUseCase(attendances, FetchMissingAttendancesUseCase(attendances, FetchMissingAttendancesBatchUseCase(attendances))),
            app.networkStateControllerProvider.get())
    }

    /** The three job runners: WorkManager's periodic work, the immediate runner and the foreground batch. */
    private val jobsDisposableProvider: Provider<JobSessionDisposable> = Provider {
        JobSessionDisposable(app.background.workManagerSchedulerProvider.get(), app.baseBindings.jobRunnerProvider.get(),
            app.background.jobServiceControllerProvider.get())
    }

    private val disposablesProvider: Provider<Iterable<SessionDisposable>> = SessionModule_ProvideDisposablesIterableFactory.create(
        SessionModule(), databaseDisposableProvider, preferencesDisposableProvider,
        Provider { NotificationServiceModule().provideSessionDisposable(app.background.firebaseNotificationServiceProvider.get()) },
        @Suppress("UNCHECKED_CAST") (chatClientDisposableProvider as Provider<SessionDisposable>),
        missingAttendanceObserverProvider, userAnalyticsProvider, jobsDisposableProvider,
    )

    val sessionDisposerProvider: Provider<SessionDisposer> = single(UserSessionDisposer_Factory.create(disposablesProvider))

    /** POST me/logout with this device's push token. */
    val logoutUseCaseProvider = Provider {
        LogoutUseCase(LogoutDataSourceProvider(LogoutRetrofitDataSource(LogoutModule().provideLogoutApi(app.rest.authRetrofit))),
            preferenceProvider.fcmTokenPreference(app.rest.preferenceDelegate))
    }

    val sessionControllerProvider: Provider<SessionController> = single(UserSessionController_Factory.create(
        sessionProvider, sessionDisposerProvider, Provider { app.rest.unauthorizedObserver },
        Provider { LogoutNavigatorImpl(app.contextProvider.get(), logoutIntentsProvider.get()) }, logoutUseCaseProvider,
    ))
}
