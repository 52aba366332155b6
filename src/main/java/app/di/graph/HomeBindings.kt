/*
 * Fills HomeActivity and HomePresenter by hand, one call each, from objects of three lifetimes.
 * The user-preference file, its two preferences, the remote config controller, the notification
 * config factory, the image loader and the update manager are kept here, so every injected
 * activity and presenter shares them. Other app-wide objects come from AppGraph's providers. The
 * routers and launchers are built new on each presenter inject around the activity that
 * contextProvider gives. The lazy fields are first built inside an inject call, so AppGraph's
 * context provider must already answer by then.
 */
package app.di.graph

import app.auth.MingleUserTokenUrlBuilder
import app.context2.DebugNavigatorImpl
import app.deeplink3.DefaultUriResolver
import app.di.context.ActivityNavigator
import app.di.context.WebViewIntentFactory
import app.injection.chat.ActivityIntentLauncher
import app.injection.chat.SocialIntentFactory
import app.schedule.navigation.ScheduleIntentFactoryImpl
import app.schedule.navigation.ScheduleNavigatorImpl
import app.context2.DebugScreenIntentFactoryImpl
import app.di2.PreferenceProvider
import app.di2.RemoteConfigModule
import app.injection.ActivityContextProvider
import app.webapp.ContextWebAppIntentFactory
import app.webapp.WebAppLauncher
import app.splash.SplashRouter
import app.ui.context.NotificationIntentFactoryImpl
import app.ui.context.NotificationLauncherImpl
import app.update.AppUpdateModule
import app.update.PlayAppUpdateStatusProvider
import app.util.DialogHelper
import com.google.gson.Gson
import com.sylebex.data.preferences.RxPreferenceDelegate
import com.sylebex.data.survey.SurveyDataConverter
import com.sylebex.data.survey.SurveyDataSourceProvider
import com.sylebex.data.survey.SurveyFirebaseRemoteDataSource
import com.sylebex.features.chat.notification.config.NotificationConfigFactory
import com.sylebex.features.inappupdate.InAppUpdateController
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.home.HomeMembersInjector
import com.sylebex.ui.feature.home.HomePresenter
import com.sylebex.ui.image.cache.glide.GlideImageLoader
import navigation.MainTabsProvider
import survey2.ShouldShowSurveyUseCase

/**
 * Home's bindings, kept once for the app: the user preferences, remote config and update manager that
 * HomePresenter reads, and what HomeActivity and HomePresenter get on each inject: the drawer's menus, the
 * user, the push token, the chat controller (unread badge), the chat's push filter, the survey banner's use
 * case, the session controller, the routers of the drawer's web, e-mail, link, companion and schedule entries;
 * the unread badge and the toolbar's inbox read the push campaigns store.
 */
class HomeBindings(private val app: AppGraph) {

    /**
     * This one instance opens the user file and also builds both preferences read from it.
     */
    private val preferenceProvider = PreferenceProvider()

    /** The "user_preference" file, as the preference module reads it. */
    private val userPreferences: RxPreferenceDelegate by lazy {
        // Deferred by the lazy until the first inject that reads a preference, so the application
        // context is taken from AppGraph only at that point.
        val context = app.contextProvider.get()
        RxPreferenceDelegate(preferenceProvider.createRxSharedPreferences(preferenceProvider.getUserSharedPreferences(context)))
    }

    /**
     * Built over the same delegate as survey below, so both read and write the one user file.
     */
    private val registrationQrCodeGuide by lazy { preferenceProvider.registrationQrCodeGuidePreference(userPreferences) }

    private val survey by lazy { preferenceProvider.surveyPreference(userPreferences) }

    /**
     * HomePresenter gets this controller, built over app.getRemoteConfig(), while the survey data
     * source below reads app.rest.remoteConfig.
     */
    private val remoteConfig by lazy { RemoteConfigModule().provideRemoteConfigController(app.getRemoteConfig()) }

    private val notificationConfigFactory by lazy { NotificationConfigFactory() }

    /**
     * One loader for every HomeActivity injected here.
     */
    private val imageLoader by lazy { GlideImageLoader() }

    /**
     * Not lazy: the same module makes the shared update manager and, on each inject, the
     * installer, so both come from one module.
     */
    private val appUpdateModule = AppUpdateModule()

    /**
     * Made once with the application context and reused by every presenter, unlike the installer,
     * which is bound to each inject's activity.
     */
    private val appUpdateManager by lazy { appUpdateModule.provideAppUpdateManager(app.contextProvider.get()) }

    /**
     * Every field but the image loader is new for this activity, taken from its own context
     * provider.
     */
    fun inject(activity: HomeActivity, contextProvider: ActivityContextProvider) {
        activity.fragmentManager = contextProvider.provideFragmentManager()
        activity.bottomNavigationItemComposer = MainTabsProvider()
        activity.dialogUtils = DialogHelper(contextProvider.provideActivity())
        activity.appImageLoader = imageLoader
    }

    /**
     * Each HomeMembersInjector setter takes the value shown. App-wide objects come from AppGraph's
     * providers, and activity-bound routers are built fresh below.
     */
    fun inject(presenter: HomePresenter, splashRouter: SplashRouter, contextProvider: ActivityContextProvider) {
        HomeMembersInjector.injectLinkHandler(presenter, splashRouter)
        HomeMembersInjector.injectRegistrationGuideShown(presenter, registrationQrCodeGuide)
        HomeMembersInjector.injectBadgeTextSubject(presenter, survey)
        HomeMembersInjector.injectOnboardingPrefs(presenter, remoteConfig)
        HomeMembersInjector.injectNotificationConfigFactory(presenter, notificationConfigFactory)
        HomeMembersInjector.injectSessionController(presenter, app.sessionControllerProvider.get())
        HomeMembersInjector.injectSyncManager(presenter, app.session.missingAttendanceObserverProvider.get())
        HomeMembersInjector.injectContactsRepository(presenter, app.dataBindings.drawerProvider.get())
        HomeMembersInjector.injectFeedProvider(presenter, app.start.userRepositoryProvider.get())
        HomeMembersInjector.injectFcmTokenProvider(presenter, app.background.fcmTokenProviderProvider.get())
        HomeMembersInjector.injectChatController(presenter, app.chat.chatControllerProvider.get())
        HomeMembersInjector.injectNotificationConfigListener(presenter, app.background.notificationFilterProvider.get())
        // Built new on each inject: the survey data is read from app.rest.remoteConfig and parsed
        // with a fresh Gson, and the user repository is the app's.
        HomeMembersInjector.injectLoadHomeUseCase(presenter, ShouldShowSurveyUseCase(
            SurveyDataSourceProvider(SurveyFirebaseRemoteDataSource(app.rest.remoteConfig, SurveyDataConverter(Gson()))),
            app.start.userRepositoryProvider.get()))
        // Taken once so that every router and launcher below wraps the same activity.
        val activity = contextProvider.provideActivity()
        HomeMembersInjector.injectBannerController(presenter, DebugNavigatorImpl(activity, DebugScreenIntentFactoryImpl(activity)))
        HomeMembersInjector.injectWebAppLauncher(presenter, WebAppLauncher(activity, ContextWebAppIntentFactory(activity)))
        HomeMembersInjector.injectAnalytics(presenter, app.analytics.trackerProvider.get())
        HomeMembersInjector.injectTooltipPresenter(presenter, app.deepLinks.scanButtonHandler(activity))
        HomeMembersInjector.injectSettingsStore(presenter, app.background.chatChannelStoreProvider.get())
        HomeMembersInjector.injectPushPromptController(presenter, NotificationLauncherImpl(activity, NotificationIntentFactoryImpl(activity)))
        HomeMembersInjector.injectUrlRouter(presenter, ActivityIntentLauncher(activity, SocialIntentFactory(activity, DefaultUriResolver(activity))))
        // Built over app.rest.authToken as it stands when the presenter is injected.
        HomeMembersInjector.injectDeepLinkResolver(presenter, MingleUserTokenUrlBuilder(app.rest.authToken))
        HomeMembersInjector.injectShareManager(presenter, ActivityNavigator(activity, WebViewIntentFactory(activity)))
        HomeMembersInjector.injectTrackingController(presenter, ScheduleNavigatorImpl(activity, ScheduleIntentFactoryImpl(activity)))
        // The status provider and the installer share the one update manager, so status and
        // install act on the same manager; the lifecycle and the installer's activity are this
        // screen's.
        HomeMembersInjector.injectUnreadObserver(presenter, InAppUpdateController(
            contextProvider.lifecycle(),
            PlayAppUpdateStatusProvider(appUpdateManager),
            appUpdateModule.createAppUpdateInstaller(appUpdateManager, contextProvider.provideActivity())
        ))
    }
}
