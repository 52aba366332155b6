package app.di.graph

import android.content.Context
import app.di.inject2.FirebaseInstanceIdInjector
import app.di.inject2.FirebaseMessagingInjector
import app.di.inject2.FirebaseNotificationService
import app.di.inject2.NotificationHelperFactory
import app.di.inject2.NotificationServiceModule
import app.di.inject2.RemovableNotificationServiceFactory
import app.notification2.ActionFactoryProvider
import app.notification2.ItemHandler
import app.notification2.NotificationReceiverInjector
import app.notification2.PendingIntentFactory
import app.notification2.StringListFactory
import app.notifications.NotificationFactory
import app.notifications.NotificationFactoryProvider
import app.notifications.TargetNotificationFactory
import app.storage.StringStorage
import app.value.ValueHolder
import com.sylebex.data.token.fcm.FcmTokenDataSourceFactory_Factory
import com.sylebex.data.token.fcm.FcmTokenDataSourceProvider_Factory
import com.sylebex.data.token.fcm.FcmTokenModule
import com.sylebex.data.token.fcm.`FcmTokenModule_ProvideFcmTokenApi$data_cesReleaseFactory`
import com.sylebex.data.token.fcm.FcmTokenProviderContract
import com.sylebex.features.background.task.service.AbstractJobService
import com.sylebex.features.notifications.DeleteNotificationReceiver
import com.sylebex.features.notifications.firebase.FirebaseInstanceIdService
import com.sylebex.features.notifications.firebase.FirebaseMessagingService
import jobs.JobManager
import com.sylebex.domain.chat.ChatProviderContract
import com.sylebex.features.chat.notification.NotificationFilterServiceDecorator
import com.sylebex.features.chat.notification.NotificationFilterServiceDecorator_Factory
import com.sylebex.features.chat.notification.config.action.PubNubPushPayloadMapper
import app.di2.RemoteConfigModule
import app.injection.storage.ContextAndSettingsFactory
import app.injection.storage.WorkManagerScheduler
import background.jobs.StoreFactory
import config.RemoteConfig
import app.injection.storage.ContextBoundFactory
import app.injection.storage.JobServiceController
import app.repository2.LinkRepository
import com.sylebex.data.background.datasource.JobInfoDiskDataSource
import com.sylebex.data.base.DiskDataSourceFactory
import com.sylebex.data.background.JobInfoDataSourceProvider_Factory
import notification.TargetPushNotification
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import app.chat.channel.ChatChannelStore
import app.di.workers.JobFactory
import app.di.workers.WorkerFactoryModule
import app.init.ContextFactory
import app.init.EmptyFactory
import app.init.EmptyFactory2
import app.init.EmptyFactory3
import app.init.Initializer
import app.job2.RefreshNotificationsJob
import app.remoteconfig2.RefreshRemoteConfigJob
import app.remoteconfig2.RemoteConfigPreferencesFactory
import app.remoteconfig2.RemoteConfigWrapperFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sylebex.data.notification.NotificationDataSourceFactory_Factory
import com.sylebex.data.notification.NotificationDataSourceProvider_Factory
import com.sylebex.data.notification.NotificationModule
import com.sylebex.data.notification.`NotificationModule_ProvideNotificationApi$data_cesReleaseFactory`
import com.sylebex.data.session.SessionController
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.features.background.task.workmanager.DefaultWorker
import com.sylebex.features.background.task.workmanager.DefaultWorkerFactory
import io.realm.RealmConfiguration
import retrofit2.Retrofit
import sync2.NotificationSync
import work.RxWorkerCreator
import javax.inject.Provider

/**
 * Background work, push notifications and the start steps, built from the first commit's factories.
 * [AppGraph] hands in what other areas bind (context, remote config, session, network, database)
 * and takes the providers below.
 */
class BackgroundBindings(
    contextProvider: Provider<Context>,
    private val firebaseRemoteConfigProvider: Provider<FirebaseRemoteConfig>,
    sessionControllerProvider: Provider<SessionController>,
    authRetrofitProvider: Provider<Retrofit>,
    realmConfigurationProvider: Provider<RealmConfiguration>,
    private val authTokenStorageProvider: Provider<StringStorage>,
    isFcmTokenSentProvider: Provider<ValueHolder<Boolean>>,
    fcmTokenPreferenceProvider: Provider<ValueHolder<String>>,
    chatProviderContractProvider: Provider<ChatProviderContract>,
    notificationIntentsProvider: Provider<out PendingIntentFactory<TargetPushNotification>>,
    notificationListIntentsProvider: Provider<out PendingIntentFactory<List<String>>>,
    /** The job info store's one factory (RealmBindings'). */
    jobInfoDataSourceFactoryProvider: Provider<DiskDataSourceFactory<JobInfoDiskDataSource>>,
    /** The background jobs of the other areas (their stores are bound there), by class. */
    private val areaJobProviders: Provider<Map<Class<out BackgroundJob>, Provider<BackgroundJob>>> = Provider { emptyMap() },
) {
    private val workerFactoryModule = WorkerFactoryModule()

    /** The store of push notifications: fetched list on disk, the ones on screen in memory. */
    val chatChannelStoreProvider: Provider<ChatChannelStore> = NotificationDataSourceFactory_Factory.create(
        `NotificationModule_ProvideNotificationApi$data_cesReleaseFactory`.create(NotificationModule(), authRetrofitProvider),
        realmConfigurationProvider
    ).let { factory ->
        val store = NotificationDataSourceProvider_Factory.create { factory.get() }
        single<ChatChannelStore> { store.get() }
    }

    private val refreshRemoteConfigJobProvider =
        RemoteConfigPreferencesFactory.create(RemoteConfigWrapperFactory.create(firebaseRemoteConfigProvider))

    /** Each background job that a worker runs, by its class, as WorkManagerScheduler names them. */
    val jobProviders: Map<Class<out BackgroundJob>, Provider<BackgroundJob>> = mapOf(
        RefreshRemoteConfigJob::class.java to Provider { refreshRemoteConfigJobProvider.get() },
        RefreshNotificationsJob::class.java to Provider { RefreshNotificationsJob(NotificationSync(chatChannelStoreProvider.get())) },
    )

    val jobFactoryProvider: Provider<app.job.factory.JobFactory> =
        single(JobFactory.create(workerFactoryModule) { jobProviders + areaJobProviders.get() })

    private val workerCreators: Map<Class<out ListenableWorker>, Provider<RxWorkerCreator>> = mapOf(
        DefaultWorker::class.java to Provider { DefaultWorkerFactory.create(jobFactoryProvider, sessionControllerProvider).get() },
    )

    /** The factory WorkManager creates the app's workers with. */
    val workerFactoryProvider: Provider<WorkerFactory> =
        single(app.di.workers.WorkerFactory.create(workerFactoryModule, { workerCreators }, contextProvider))

    private val remoteConfigProvider: Provider<RemoteConfig> =
        single { RemoteConfigModule().provideRemoteConfigController(firebaseRemoteConfigProvider.get()) }

    /** Periodic work: each job class enqueued with WorkManager, at the interval and on the network its policy reads from remote config. */
    val workManagerSchedulerProvider: Provider<WorkManagerScheduler> =
        ContextAndSettingsFactory.create(contextProvider, StoreFactory.create(remoteConfigProvider)).let { factory -> single { factory.get() } }

    /** Deleting a notification from the shade: its ids go to the receiver, which clears them from the store. */
    @Suppress("UNCHECKED_CAST")
    private val deleteIntentsProvider = Provider { StringListFactory.provideStrings(ActionFactoryProvider()) as PendingIntentFactory<MutableList<String>> }

    /**
     * The push handler: one target notification alone, several as a group under a summary, each tap
     * opening the app at the notification's link.
     */
    internal val firebaseNotificationServiceProvider: Provider<FirebaseNotificationService> = NotificationHelperFactory.create(
        contextProvider,
        chatChannelStoreProvider,
        Provider {
            @Suppress("UNCHECKED_CAST")
            NotificationFactory(notificationIntentsProvider.get() as PendingIntentFactory<TargetPushNotification?>,
                deleteIntentsProvider.get() as PendingIntentFactory<List<String?>?>)
        },
        @Suppress("UNCHECKED_CAST")
        Provider { TargetNotificationFactory(notificationIntentsProvider.get() as PendingIntentFactory<TargetPushNotification?>) },
        @Suppress("UNCHECKED_CAST")
        Provider { NotificationFactoryProvider().createGroupNotificationFactory(
            notificationListIntentsProvider.get() as PendingIntentFactory<MutableList<String>>, deleteIntentsProvider.get()) },
    ).let { factory -> single { factory.get() } }

    private val notificationServiceModule = NotificationServiceModule()

    /**
     * Pushes go first through the chat filter, which holds back those of the chat channel on screen
     * (NotificationConfigListener) and hands the others to the push handler.
     */
    val notificationFilterProvider: Provider<NotificationFilterServiceDecorator> = NotificationFilterServiceDecorator_Factory.create(
        Provider { firebaseNotificationServiceProvider.get() }, chatProviderContractProvider, Provider { PubNubPushPayloadMapper() },
    ).let { factory -> single { factory.get() } }

    /** The FCM token: kept in preferences and registered with the backend (POST me/devices). */
    val fcmTokenProviderProvider: Provider<FcmTokenProviderContract> = FcmTokenDataSourceFactory_Factory.create(
        `FcmTokenModule_ProvideFcmTokenApi$data_cesReleaseFactory`.create(FcmTokenModule(), authRetrofitProvider),
        isFcmTokenSentProvider,
        fcmTokenPreferenceProvider,
    ).let { factory ->
        val provider = FcmTokenDataSourceProvider_Factory.create { factory.get() }
        single<FcmTokenProviderContract> { provider.get() }
    }

    fun injectFirebaseMessagingService(service: FirebaseMessagingService) {
        FirebaseMessagingInjector.injectSecondHandler(service, notificationFilterProvider.get())
        FirebaseMessagingInjector.injectFirstHandler(service, firebaseNotificationServiceProvider.get())
        FirebaseMessagingInjector.injectTokenProvider(service, fcmTokenProviderProvider.get())
        FirebaseMessagingInjector.injectDispatcher(service, authTokenStorageProvider.get())
    }

    fun injectFirebaseInstanceIdService(service: FirebaseInstanceIdService) {
        FirebaseInstanceIdInjector.injectTokenProvider(service, fcmTokenProviderProvider.get())
        FirebaseInstanceIdInjector.injectDispatcher(service, authTokenStorageProvider.get())
    }

    fun injectDeleteNotificationReceiver(receiver: DeleteNotificationReceiver) {
        NotificationReceiverInjector.injectRemovableServices(
            receiver,
            setOf(RemovableNotificationServiceFactory.create(notificationServiceModule, firebaseNotificationServiceProvider).get())
        )
    }

    /** The job info store: each job's latest status, by its tag. */
    val jobInfoRepositoryProvider: Provider<LinkRepository> = JobInfoDataSourceProvider_Factory.create(jobInfoDataSourceFactoryProvider)
        .let { provider -> single<LinkRepository> { provider.get() } }

    /** Runs jobs now, in the foreground JobService. */
    val jobServiceControllerProvider: Provider<JobServiceController> = single { ContextBoundFactory.create(contextProvider).get() }

    val jobManagerProvider: Provider<JobManager> =
        single { JobManager(jobFactoryProvider.get(), jobInfoRepositoryProvider.get(), jobServiceControllerProvider.get()) }

    fun injectTaskService(service: AbstractJobService) {
        service.jobDelegate = jobManagerProvider.get()
    }

    /** The start steps of this area, in the order they run; [AppGraph] adds them to its set. */
    val initializerProviders: List<Provider<out Initializer>> = listOf(
        EmptyFactory.create(),
        EmptyFactory3.create(),
        EmptyFactory2.create(),
        ContextFactory.create(workerFactoryProvider),
    )
}
