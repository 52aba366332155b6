/*
 * Sets dependencies on an already constructed HomePresenter by writing straight into its fields,
 * with one static method per field. Each method does a single assignment with no check, so a null
 * argument is stored as null and a repeated call replaces the earlier value. The methods share no
 * state and need no order among themselves. A presenter field keeps its prior value until its
 * matching method runs. Because the writes are direct, those fields must be visible to this class
 * rather than private.
 */
package com.sylebex.ui.feature.home;

import app.attendance.monitor.MissingAttendanceObserver;

import app.auth.MingleUserTokenUrlBuilder;

import app.chat.channel.ChatChannelStore;

import com.sylebex.data.session.SessionController;
import com.sylebex.data.token.fcm.FcmTokenProviderContract;
import com.sylebex.features.chat.ChatControllerContract;
import com.sylebex.features.chat.notification.config.NotificationConfigFactory;
import com.sylebex.features.chat.notification.config.NotificationConfigListener;

import config.RemoteConfig;

import contacts.request.provider.ContactRequestProviderContract;

import app.context2.DebugNavigator;

import app.observe.EventPublisher;

import app.injection.chat.SystemIntentLauncher;

import app.di.context.Navigator;

import app.ui.context.NotificationLauncher;

import app.activity.ProfileNavigator;

import app.di.session.ProfileRepository;

import app.qrscan.ItemClickListener;

import app.schedule.navigation.ScheduleNavigator;

import app.search.inject.SearchContract;
import app.search.inject.SearchEvent;

import app.splash.SplashRouter;

import app.analytics.FirebaseAnalyticTracker;

import app.update.AppUpdateController;

import survey2.ShouldShowSurveyUseCase;

import app.value.ValueHolder;

import app.webapp.WebAppLauncher;

public final class HomeMembersInjector {
  /**
   * Only the chatController field changes; no other presenter state is touched or notified of the
   * new controller.
   */
  public static void injectChatController(HomePresenter instance, ChatControllerContract chatControllerContract) {
    instance.chatController = chatControllerContract;
  }

  public static void injectBannerController(HomePresenter instance, DebugNavigator debugNavigator) {
    instance.bannerController = debugNavigator;
  }

  public static void injectAnalytics(HomePresenter instance, FirebaseAnalyticTracker firebaseAnalyticTracker) {
    instance.analytics = firebaseAnalyticTracker;
  }

  public static void injectDeepLinkResolver(HomePresenter instance, MingleUserTokenUrlBuilder mingleUserTokenUrlBuilder) {
    instance.deepLinkResolver = mingleUserTokenUrlBuilder;
  }

  /**
   * The loadHomeUseCase field receives a ShouldShowSurveyUseCase, so whatever HomePresenter calls
   * through that field is served by this object.
   */
  public static void injectLoadHomeUseCase(HomePresenter instance, ShouldShowSurveyUseCase loadHomeUseCase) {
    instance.loadHomeUseCase = loadHomeUseCase;
  }

  public static void injectLifecycleObserver(HomePresenter instance, SearchContract searchContract) {
    instance.lifecycleObserver = searchContract;
  }

  /**
   * The publisher's type argument is fixed to SearchEvent, so a publisher of any other event type
   * cannot be passed and is rejected at compile time.
   */
  public static void injectEventBus(HomePresenter instance, EventPublisher<SearchEvent> eventPublisher) {
    instance.eventBus = eventPublisher;
  }

  public static void injectUnreadObserver(HomePresenter instance, AppUpdateController appUpdateController) {
    instance.unreadObserver = appUpdateController;
  }

  public static void injectShareManager(HomePresenter instance, Navigator shareManager) {
    instance.shareManager = shareManager;
  }

  /**
   * ValueHolder<Boolean> here and ValueHolder<String> in injectBadgeTextSubject are different
   * parameter types, so the compiler stops either holder from being passed to the other field.
   */
  public static void injectRegistrationGuideShown(HomePresenter instance, ValueHolder<Boolean> valueHolder) {
    instance.registrationGuideShown = valueHolder;
  }

  public static void injectSyncManager(HomePresenter instance, MissingAttendanceObserver missingAttendanceObserver) {
    instance.syncManager = missingAttendanceObserver;
  }

  public static void injectContactsRepository(HomePresenter instance,
      ContactRequestProviderContract contactRequestProviderContract) {
    instance.contactsRepository = contactRequestProviderContract;
  }

  public static void injectNotificationConfigFactory(HomePresenter instance, NotificationConfigFactory notificationConfigFactory) {
    instance.notificationConfigFactory = notificationConfigFactory;
  }

  /**
   * The notification config factory and this listener are set by separate calls; setting one
   * leaves the other field as it was.
   */
  public static void injectNotificationConfigListener(HomePresenter instance,
      NotificationConfigListener notificationConfigListener) {
    instance.notificationConfigListener = notificationConfigListener;
  }

  public static void injectSettingsStore(HomePresenter instance, ChatChannelStore chatChannelStore) {
    instance.settingsStore = chatChannelStore;
  }

  public static void injectPushPromptController(HomePresenter instance, NotificationLauncher notificationLauncher) {
    instance.pushPromptController = notificationLauncher;
  }

  public static void injectNotificationManager(HomePresenter instance, ProfileNavigator profileNavigator) {
    instance.notificationManager = profileNavigator;
  }

  public static void injectTooltipPresenter(HomePresenter instance, ItemClickListener itemClickListener) {
    instance.tooltipPresenter = itemClickListener;
  }

  /**
   * The RemoteConfig, passed under the name event, ends up in onboardingPrefs; the parameter name
   * has no effect on which field is written.
   */
  public static void injectOnboardingPrefs(HomePresenter instance, RemoteConfig event) {
    instance.onboardingPrefs = event;
  }

  public static void injectTrackingController(HomePresenter instance, ScheduleNavigator scheduleNavigator) {
    instance.trackingController = scheduleNavigator;
  }

  public static void injectSessionController(HomePresenter instance, SessionController sessionController) {
    instance.sessionController = sessionController;
  }

  public static void injectLinkHandler(HomePresenter instance, SplashRouter splashRouter) {
    instance.linkHandler = splashRouter;
  }

  public static void injectBadgeTextSubject(HomePresenter instance, ValueHolder<String> valueHolder) {
    instance.badgeTextSubject = valueHolder;
  }

  public static void injectUrlRouter(HomePresenter instance, SystemIntentLauncher systemIntentLauncher) {
    instance.urlRouter = systemIntentLauncher;
  }

  /**
   * The field takes the contract type, so any FcmTokenProviderContract implementation can be
   * supplied.
   */
  public static void injectFcmTokenProvider(HomePresenter instance,
      FcmTokenProviderContract fcmTokenProviderContract) {
    instance.fcmTokenProvider = fcmTokenProviderContract;
  }

  public static void injectFeedProvider(HomePresenter instance, ProfileRepository profileRepository) {
    instance.feedProvider = profileRepository;
  }

  /**
   * Only a WebAppLauncher or one of its subtypes can be passed, and it is stored as given.
   */
  public static void injectWebAppLauncher(HomePresenter instance, WebAppLauncher webAppLauncher) {
    instance.webAppLauncher = webAppLauncher;
  }
}
