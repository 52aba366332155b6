package app.di.graph

import android.content.Context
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
import dagger.internal.DoubleCheck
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
    firebaseRemoteConfigProvider: Provider<FirebaseRemoteConfig>,
    sessionControllerProvider: Provider<SessionController>,
    authRetrofitProvider: Provider<Retrofit>,
    realmConfigurationProvider: Provider<RealmConfiguration>,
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
        single(JobFactory.create(workerFactoryModule) { jobProviders })

    private val workerCreators: Map<Class<out ListenableWorker>, Provider<RxWorkerCreator>> = mapOf(
        DefaultWorker::class.java to Provider { DefaultWorkerFactory.create(jobFactoryProvider, sessionControllerProvider).get() },
    )

    /** The factory WorkManager creates the app's workers with. */
    val workerFactoryProvider: Provider<WorkerFactory> =
        single(app.di.workers.WorkerFactory.create(workerFactoryModule, { workerCreators }, contextProvider))

    /** The start steps of this area, in the order they run; [AppGraph] adds them to its set. */
    val initializerProviders: List<Provider<out Initializer>> = listOf(
        EmptyFactory.create(),
        EmptyFactory3.create(),
        EmptyFactory2.create(),
        ContextFactory.create(workerFactoryProvider),
    )

    /** One instance for the life of the graph. */
    private fun <T : Any> single(provider: Provider<T>): Provider<T> = DoubleCheck.provider<Provider<T>, T>(provider)
}
