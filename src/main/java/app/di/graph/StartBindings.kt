package app.di.graph

import analytics.Analytics
import android.app.Activity
import app.background.jobs.AuthTokenJob
import app.di.conversation.JobExecutorTask
import app.di.mappers.RemoteConfigRefreshJobs
import app.di.session.ProfileRepository
import app.di2.MatomoModule
import app.di2.PreferenceProvider
import app.jobs.JobScheduler
import app.navigation2.DefaultOnboardingIntentFactory
import app.navigation2.Navigator
import app.navigation2.StartupNavigator
import app.jobs3.AllDataRefreshJob
import app.jobs3.CalendarEventsRefreshJob
import app.jobs3.ChatBlocksRefreshJob
import app.jobs3.ChatChannelsRefreshJob
import app.jobs3.DiscoverRefreshJob
import app.jobs3.DrawerDataRefreshJob
import app.jobs3.JobOfferingsRefreshJob
import app.jobs3.LocationsRefreshJob
import app.jobs3.NotificationsRefreshJob
import app.jobs3.PerkOfferingsRefreshJob
import app.jobs3.ResponseStatusesRefreshJob
import app.jobs3.UiComponentsRefreshJob
import app.notification2.StringCallback
import app.refresh.PeriodicalRefreshWorker
import app.storage.StringStorage
import app.sync2.ClearJobInfoUseCase
import app.userflow.CurrentUserUseCase
import app.userflow.ShouldDownloadOnboardingUseCase
import app.value.ValueHolder
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.user.UserDataSourceFactory_Factory
import com.sylebex.data.user.UserDataSourceProvider_Factory
import com.sylebex.data.user.UserModule
import com.sylebex.data.user.`UserModule_ProvideMeApi$data_cesReleaseFactory`
import com.sylebex.data.user.datasource.UserDiskDataSource
import com.sylebex.data.user.datasource.UserNetworkDataSource
import jobs.execution.SyncJob
import splash.SplashPresenter
import javax.inject.Provider

/**
 * The start's bindings: the stored session (auth token and user), the onboarding flags and router, the jobs the
 * splash starts and schedules, and the Matomo tracker. One instance, held by [AppGraph]; the splash
 * presenter gets its fields through [inject].
 */
class StartBindings(private val app: AppGraph) {

    private val preferenceProvider = PreferenceProvider()

    /** The one auth token store: the REST client's, which sends it as the Authorization header. */
    val authTokenStorageProvider: Provider<StringStorage> = Provider { app.rest.authToken }

    /** The signed-in user: fetched from me (the authorised REST client), kept in the app's Realm. */
    val userRepositoryProvider: Provider<ProfileRepository> = UserDataSourceProvider_Factory.create(
        UserDataSourceFactory_Factory.create(
            `UserModule_ProvideMeApi$data_cesReleaseFactory`.create(UserModule(), Provider { app.rest.authRetrofit }),
            Provider { app.realm.realmConfigurationProvider.get() }
        ).let { factory -> Provider<DataSourceFactory<UserNetworkDataSource, UserDiskDataSource>> { factory.get() } }
    ).let { factory -> single<ProfileRepository> { factory.get() } }

    private val beforeOnboardingDownloadPreference: ValueHolder<Boolean> by lazy {
        preferenceProvider.beforeOnboardingDownloadSuccessPreference(app.rest.preferenceDelegate)
    }

    private val afterOnboardingDownloadPreference: ValueHolder<Boolean> by lazy {
        preferenceProvider.downloadSuccessPreference(app.rest.preferenceDelegate)
    }

    val shouldPerformManualRefreshPreference: ValueHolder<Boolean> by lazy {
        preferenceProvider.shouldDoManualRefreshPreference(app.rest.preferenceDelegate)
    }

    /** App launches, events and screen views, sent to Matomo under the signed-in user. */
    val matomoAnalyticsProvider: Provider<Analytics> = single {
        val module = MatomoModule()
        val context = app.contextProvider.get()
        val users = CurrentUserUseCase(userRepositoryProvider.get())
        Analytics(module.provideMatomoTracker(module.provideMatomo(context), module.provideTrackerBuilder(), users), context, users)
    }

    /** Jobs that repeat: WorkManager, at each job's interval. */
    private val periodicScheduler: JobScheduler get() = app.background.workManagerSchedulerProvider.get()

    /** Jobs that run now, as one batch in the foreground JobService. */
    private val batchScheduler: JobScheduler get() = app.background.jobServiceControllerProvider.get()

    /** The refreshes that repeat while signed in, each scheduled only with a stored token. */
    fun authPeriodicRefreshes(token: StringStorage) = periodicScheduler.let { jobs ->
        PeriodicalRefreshWorker(
            CalendarEventsRefreshJob(jobs, token), ChatBlocksRefreshJob(jobs, token), AllDataRefreshJob(jobs, token),
            DiscoverRefreshJob(jobs, token), DrawerDataRefreshJob(jobs, token), ChatChannelsRefreshJob(jobs, token),
            LocationsRefreshJob(jobs, token), NotificationsRefreshJob(jobs, token), ResponseStatusesRefreshJob(jobs, token),
            PerkOfferingsRefreshJob(jobs, token), JobOfferingsRefreshJob(jobs, token), UiComponentsRefreshJob(jobs, token),
        )
    }

    /** A shown notification is cancelled by the push handler, made when the first id comes. */
    private val notificationCanceller = StringCallback { id -> app.background.firebaseNotificationServiceProvider.get().accept(id) }

    fun inject(presenter: SplashPresenter) {
        val token = authTokenStorageProvider.get()
        presenter.authTokenProviderContract = token
        presenter.userProviderContract = userRepositoryProvider.get()
        presenter.executeSyncableJobsUseCase = app.baseBindings.executeSyncableJobsUseCaseProvider.get()
        presenter.cancelableNotification = notificationCanceller
        presenter.refreshAuthDataUseCase = AuthTokenJob(batchScheduler, token)
        presenter.authPeriodicallyExecuteUseCaseCollection = authPeriodicRefreshes(token)
        presenter.nonAuthPeriodicallyExecuteUseCaseCollection = RemoteConfigRefreshJobs(SyncJob(periodicScheduler))
        presenter.refreshNonAuthDataUseCase = JobExecutorTask(batchScheduler)
        presenter.clearAllJobInfoUseCase = ClearJobInfoUseCase(app.background.jobInfoRepositoryProvider.get())
        presenter.isOnboardingAvailableUseCase = ShouldDownloadOnboardingUseCase(
            beforeOnboardingDownloadPreference, afterOnboardingDownloadPreference, userRepositoryProvider.get()
        )
        presenter.matomoAnalyticsTracker = matomoAnalyticsProvider.get()
        presenter.shouldPerformManualRefreshPreference = shouldPerformManualRefreshPreference
    }

    /** From the splash, the first unmet start step's screen (downloads, onboarding), else home. */
    fun onboardingRouter(activity: Activity): Navigator = StartupNavigator(
        activity, DefaultOnboardingIntentFactory(activity), beforeOnboardingDownloadPreference,
        afterOnboardingDownloadPreference, shouldPerformManualRefreshPreference, userRepositoryProvider.get()
    )
}
