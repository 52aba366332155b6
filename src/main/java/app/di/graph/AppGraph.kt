package app.di.graph

import com.sylebex.ui.feature.home.chats.ChannelAvatar
import app.ui.inject2.AvatarInjector
import android.content.Context
import app.di.AppComponent
import app.di2.AppModule
import app.di2.PreferenceProvider
import app.context.NotificationIdsPendingIntentFactory
import app.context.SplashPendingIntentFactory
import app.init.AppInitializers
import app.init.ChatHandlerFactory
import com.sylebex.features.chat.ChatControllerContract
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import com.sylebex.data.chat.datasource.ChatRealmDataSource
import com.sylebex.data.chat.pubnub.message.MessageActionRealmDataSource
import com.sylebex.data.chat.pubnub.entity.PendingMediaInProgressList
import com.sylebex.data.messagequeue.MessageQueueDataSourceProvider
import com.sylebex.data.messagequeue.MessageQueueSourceFactory
import app.init.EmptyFactory4
import app.init.Initializer
import app.init.SetFactory
import app.di.context2.ContextFactory
import network.NetworkStateController
import app.analytics2.AnalyticsLogger
import app.analytics2.CrashlyticsAnalyticsLogger
import app.deeplink.DeepLinkFactory
import app.di.noargs.NoArgsFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.injection.ActivityComponent
import app.injection.ActivityContextProvider
import app.injection2.ApplicationInjector
import com.sylebex.application.CilabsApplication
import com.sylebex.features.background.task.service.AbstractJobService
import com.sylebex.features.notifications.DeleteNotificationReceiver
import com.sylebex.features.notifications.firebase.FirebaseInstanceIdService
import com.sylebex.features.notifications.firebase.FirebaseMessagingService
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Provider
import com.sylebex.data.session.SessionController
import app.app.LogoutIntentFactoryImpl
import com.sylebex.ui.common.view.MutualConnectionsView
import com.sylebex.ui.common.view.ProfilePhoto
import com.sylebex.ui.common.view.StageView

/**
 * The app's dependency graph, built by hand from the factories: the one place where bindings are made.
 * Singletons are providers made with [single]; each area of the app adds its bindings as lazy
 * providers in its own file beside this one, and its inject members here or in
 * [ActivityGraph].
 */
class AppGraph private constructor(val module: AppModule) : AppComponent {

    class Builder : AppComponent.Builder {
        private var module: AppModule? = null
        override fun setModule(module: AppModule): AppComponent.Builder = apply { this.module = module }
        override fun build(): AppComponent = AppGraph(checkNotNull(module) { "AppModule not set" })
    }

    val contextProvider: Provider<Context> = single { module.getContext() }

    val networkStateControllerProvider: Provider<NetworkStateController> =
        ContextFactory.create(contextProvider).let { factory -> single { factory.get() } }

    /** Screen impressions and interactions go to Crashlytics' log. */
    val analyticsLoggerProvider: Provider<AnalyticsLogger> = single {
        CrashlyticsAnalyticsLogger(FirebaseCrashlytics.getInstance(), NoArgsFactory.newInstance(), DeepLinkFactory())
    }

    /** The screens' analytics tracker (AnalyticsBindings.kt). */
    val analytics by lazy { AnalyticsBindings(this) }

    /** The signed-in user's REST client, preferences and remote config. */
    val rest by lazy { RestBindings(this) }

    /** The database, its migration at the start and the Realm data sources (RealmBindings.kt). */
    val realm by lazy { RealmBindings(this) }

    /** The settings job. */
    val settings by lazy {
        SettingsBindings(contextProvider.get(), rest, start.userRepositoryProvider)
    }

    /**
     * Background work, push notifications and their start steps (BackgroundBindings.kt). The session,
     * the REST client and the database are read only when a worker or a push first needs them; their
     * areas bind them.
     */
    val background = BackgroundBindings(
        contextProvider, Provider { getRemoteConfig() },
        sessionControllerProvider = Provider { session.sessionControllerProvider.get() },
        authRetrofitProvider = Provider { rest.authRetrofit },
        realmConfigurationProvider = Provider { realm.realmConfigurationProvider.get() },
        authTokenStorageProvider = Provider { start.authTokenStorageProvider.get() },
        isFcmTokenSentProvider = Provider { PreferenceProvider().isFcmTokenSentPreference(rest.preferenceDelegate) },
        fcmTokenPreferenceProvider = Provider { PreferenceProvider().fcmTokenPreference(rest.preferenceDelegate) },
        chatProviderContractProvider = Provider { chat.chatDataSourceProvider.get() },
        notificationIntentsProvider = single { channels.pushIntents(SplashPendingIntentFactory(contextProvider.get(), module.provideNotificationRequestCodeGenerator(
            PreferenceProvider().notificationRequestCodePreference(rest.preferenceDelegate)))) },
        notificationListIntentsProvider = Provider { NotificationIdsPendingIntentFactory() },
        jobInfoDataSourceFactoryProvider = Provider { realm.jobInfoDataSourceFactoryProvider.get() },
        areaJobProviders = Provider { peopleBindings.jobProviders + scheduleBindings.jobProviders + discovery.jobProviders +
            conferenceData.jobProviders + dataBindings.jobProviders + feed.jobProviders + catalog.jobProviders +
            connections.jobProviders },
    )

    /**
     * The signed-in session, its logout and what a logout disposes (SessionBindings.kt): the chat client, the
     * attendances (for the missing-attendance watch) and the logout screen's intents come from their areas.
     */
    val session by lazy {
        SessionBindings(this,
            chatClientDisposableProvider = Provider { chat.chatControllerProvider.get() },
            attendanceRepositoryProvider = Provider { peopleBindings.attendanceRepository },
            logoutIntentsProvider = Provider { LogoutIntentFactoryImpl(contextProvider.get()) },
        )
    }

    val sessionControllerProvider: Provider<SessionController> = Provider { session.sessionControllerProvider.get() }

    /** The start's session, user, jobs and tracker (StartBindings.kt). */
    val start by lazy { StartBindings(this) }

    /** The chat area's bindings (ChatBindings.kt): over the signed-in user's clients, the app's Realm and its preferences. */
    val chat by lazy {
        val realmConfiguration = Provider { realm.realmConfigurationProvider.get() }
        ChatBindings(
            authRetrofit = Provider { rest.authRetrofit },
            authApolloClient = Provider { rest.authApolloClient },
            disk = Provider { ChatRealmDataSource(realmConfiguration.get()) },
            messageQueue = single { MessageQueueDataSourceProvider(MessageQueueSourceFactory(realmConfiguration.get(), PendingMediaInProgressList())) },
            chatBlocks = Provider { peopleBindings.chatBlocks },
            profile = Provider { start.userRepositoryProvider.get() },
            remoteConfig = Provider { rest.remoteConfig },
            chatIdentity = single { PreferenceProvider().chatIdentityPreference(rest.preferenceDelegate) },
            networkStateController = networkStateControllerProvider,
            gson = Provider { rest.gson },
            messageActions = Provider { MessageActionRealmDataSource(realmConfiguration.get()) },
            firstLoadChannels = single { PreferenceProvider().firstLoadChannelsPreference(rest.preferenceDelegate) },
        )
    }

    /** The channel screens' bindings (ChannelBindings.kt): a channel's messages and its info, and the chat push's intent. */
    val channels by lazy { ChannelBindings(this, analytics.trackerProvider) }

    /** The start steps; each area adds its initializer's provider to this set. */
    val initializersProvider: Provider<Set<Initializer>> = Provider {
        setOf<Initializer>(EmptyFactory4.create().get(), realm.migrationInitializerProvider.get()) + background.initializerProviders.map { it.get() } +
            ChatHandlerFactory.create(start.authTokenStorageProvider) { lazyChatController }.get() + analytics.initializerProviders.map { it.get() }
    }

    /**
     * The chat controller as the chat's start step gets it: made on its first call, so that the chat and the clients
     * under it are built only for a signed-in user (the step calls it only when a token is stored).
     */
    private val lazyChatController: ChatControllerContract = Proxy.newProxyInstance(
        ChatControllerContract::class.java.classLoader, arrayOf(ChatControllerContract::class.java)
    ) { _, method, args ->
        try {
            method.invoke(chat.chatControllerProvider.get(), *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    } as ChatControllerContract

    val appInitializersProvider: Provider<AppInitializers> = SetFactory.create(initializersProvider)

    /** Dagger-Android injectors by class, for the screens that ask through AndroidInjection (BaseActivity2's). */
    val androidInjectorProvider: Provider<DispatchingAndroidInjector<Any>> = Provider {
        DispatchingAndroidInjector_Factory.newInstance<Any>(screenInjectors(), emptyMap())
    }

    /** The screen bases' error mapper, sync on reconnection and view-model factory, over the app's one Gson (RestBindings'). */
    val baseBindings by lazy {
        BaseBindings(
            background.jobManagerProvider, Provider { rest.gson },
            areaViewModelsProvider = Provider { scheduleBindings.viewModels + peopleBindings.viewModels + loginBindings.viewModels + onboardingBindings.viewModels + chat.viewModels + channels.viewModels + feed.viewModels + deepLinks.viewModels + company.viewModels +
                rooms.viewModels + profile.viewModels +
                editProfile.viewModels +
                social.viewModels +
                contacts.viewModels +
                debug.viewModels +
                about.viewModels },
        )
    }

    /** Home's app-wide bindings (its preferences and remote config), made once. */
    val homeBindings by lazy { HomeBindings(this) }

    /** The deep links' and the offerings screen's bindings (DeepLinkBindings.kt). */
    val deepLinks by lazy { DeepLinkBindings(this) }

    /** The scanning screens' bindings (ScanBindings.kt). */
    val scan by lazy { ScanBindings(this) }

    /** The social networks' bindings: the onboarding step and the Twitter connect screen (SocialBindings.kt). */
    val social by lazy { SocialBindings(this) }

    /** The contacts screen's bindings (ContactsBindings.kt). */
    val contacts by lazy { ContactsBindings(this) }

    /** The profile form's bindings (EditProfileBindings.kt). */
    val editProfile by lazy { EditProfileBindings(this) }

    /** The onboarding steps' bindings (OnboardingBindings.kt). */
    val onboardingBindings by lazy { OnboardingBindings(this) }

    /** The sign-in screens' bindings (LoginBindings.kt). */
    val loginBindings by lazy { LoginBindings(this) }

    /** The schedule screens' bindings (ScheduleBindings.kt). */
    val scheduleBindings by lazy { ScheduleBindings(this) }

    /** The connections area's queued requests and their job (ConnectionBindings.kt). */
    val connections by lazy { ConnectionBindings(this) }

    /** The full data download and its stores (DataBindings.kt). */
    val dataBindings by lazy { DataBindings(this) }

    /** The company screens' bindings (CompanyBindings.kt). */
    val company by lazy { CompanyBindings(this) }

    /** The people area's bindings (PeopleBindings.kt). */
    val peopleBindings by lazy { PeopleBindings(this) }

    /** The profile screens' bindings (ProfileBindings.kt). */
    val profile by lazy { ProfileBindings(this) }

    /** The discovery lists and their refresh job (DiscoveryBindings.kt). */
    val discovery by lazy { DiscoveryBindings(this) }

    /** The conference's shared lists and their refresh jobs (ConferenceDataBindings.kt). */
    val conferenceData by lazy { ConferenceDataBindings(this) }

    /** The home feed's contexts and their refresh job (FeedBindings.kt). */
    val feed by lazy { FeedBindings(this) }

    /** The About and conference info screens (AboutBindings.kt). */
    val about by lazy { AboutBindings(this) }

    /** The debug screen's Dagger-Android pages (DebugBindings.kt). */
    val debug by lazy { DebugBindings(this) }

    /** The virtual rooms and the video player (RoomsBindings.kt). */
    val rooms by lazy { RoomsBindings(this) }

    /** The conference's reference data and its download before sign-in (CatalogBindings.kt). */
    val catalog by lazy { CatalogBindings(this) }

    /** The global search (search/filter part). */
    val search by lazy { SearchBindings(this) }

    override fun injectChannelAvatar(avatar: ChannelAvatar) =
        AvatarInjector.injectImageLoader(avatar, chat.glideImageLoaderProvider.get())

    override fun injectProfilePhoto(photo: ProfilePhoto) = peopleBindings.inject(photo)

    override fun injectStageView(view: StageView) { view.imageLoader = chat.glideImageLoaderProvider.get() }

    override fun injectMutualConnectionsView(view: MutualConnectionsView) = peopleBindings.inject(view)

    override fun injectApplication(application: CilabsApplication) {
        ApplicationInjector.injectDispatchingInjector(application, androidInjectorProvider.get())
        ApplicationInjector.injectFactory(application, appInitializersProvider.get())
    }

    override fun getRemoteConfig(): FirebaseRemoteConfig = rest.firebaseRemoteConfig

    override fun injectFirebaseMessagingService(service: FirebaseMessagingService) = background.injectFirebaseMessagingService(service)

    override fun injectFirebaseInstanceIdService(service: FirebaseInstanceIdService) = background.injectFirebaseInstanceIdService(service)

    override fun injectDeleteNotificationReceiver(receiver: DeleteNotificationReceiver) = background.injectDeleteNotificationReceiver(receiver)

    override fun injectTaskService(service: AbstractJobService) = background.injectTaskService(service)

    override fun createSubcomponent(contextProvider: ActivityContextProvider): ActivityComponent =
        ActivityGraph(this, contextProvider)

    /** A provider that makes its value once, on first use: the graph's singletons. */
    private fun <T> single(create: () -> T): Provider<T> {
        val value by lazy(create)
        return Provider { value }
    }

    companion object {
        fun builder(): AppComponent.Builder = Builder()
    }
}
