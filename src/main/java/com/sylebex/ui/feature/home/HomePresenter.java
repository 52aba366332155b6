package com.sylebex.ui.feature.home;

import android.os.Bundle;
import android.view.View;

import app.attendance.monitor.MissingAttendanceObserver;

import app.auth.MingleUserTokenUrlBuilder;

import branch.referral.BranchReferringParameters;
import branch.referral.DeepLinkType;
import branch.referral.TitledLink;

import app.chat.channel.ChatChannelStore;

import com.sylebex.data.session.SessionController;
import com.sylebex.data.token.fcm.FcmTokenProviderContract;
import com.sylebex.features.chat.ChatControllerContract;
import com.sylebex.features.chat.notification.config.NotificationConfigFactory;
import com.sylebex.features.chat.notification.config.NotificationConfigListener;

import config.RemoteConfig;

import contacts.request.provider.ContactRequestProviderContract;

import app.context2.DebugNavigator;

import io.reactivex.Observable;

import app.observe.EventPublisher;

import io.reactivex.disposables.Disposable;

import app.injection.chat.SystemIntentLauncher;

import survey.SurveyPreferencesJson;

import io.reactivex.functions.Consumer;

import mainmenu.MainMenuItem;

import app.di.context.Navigator;

import app.ui.context.NotificationLauncher;

import app.activity.ProfileNavigator;

import app.search2.SearchQuery;

import app.di.session.ProfileRepository;

import app.qrscan.ItemClickListener;

import app.schedule.navigation.ScheduleNavigator;

import app.analytics7.ScreenTitle;

import app.search.inject.SearchContract;
import app.search.inject.SearchEvent;
import app.search.inject.SearchResultState;

import app.splash.SplashRouter;

import app.survey.SurveyPreferencesData;

import util.TextUtils;

import app.analytics.FirebaseAnalyticTracker;

import app.update.AppUpdateController;
import app.update.AppUpdateStatusProvider;

import survey2.ShouldShowSurveyUseCase;

import app.model.user.User;

import app.value.ValueHolder;

import app.util.OptionalViewUtils;

import app.webapp.WebAppLauncher;

import java.util.List;

/**
 * Presenter for HomeActivity. It drives tab selection, the survey banner state, the unread badge,
 * deep-link and session handling, and screen analytics.
 */
public final class HomePresenter extends nucleus5.presenter.RxPresenter<HomeActivity> {
  /**
   * Each index is passed to a registration call and then to v with the same value. Keep each pair
   * in step, and keep the two values distinct.
   */
  private static final int FEED_INDEX = 2;

  private static final int SEARCH_FEED_INDEX = 3;

  protected SplashRouter linkHandler;

  SystemIntentLauncher urlRouter;

  WebAppLauncher webAppLauncher;

  FcmTokenProviderContract fcmTokenProvider;

  EventPublisher<SearchEvent> eventBus;

  SearchContract lifecycleObserver;

  ProfileRepository feedProvider;

  MingleUserTokenUrlBuilder deepLinkResolver;

  Navigator shareManager;

  MissingAttendanceObserver syncManager;

  ContactRequestProviderContract contactsRepository;

  AppUpdateController unreadObserver;

  FirebaseAnalyticTracker analytics;

  /**
   * startNotificationsSync only subscribes while this reports disposed, so the initial value
   * decides whether the first CHAT selection starts a refresh.
   */
  private Disposable notificationsDisposable = io.reactivex.disposables.Disposables.disposed();

  ChatControllerContract chatController;

  /**
   * Reassigned in k and disposed in i. It is never passed to n, so i is the only place it is
   * released.
   */
  private Disposable unreadDisposable = io.reactivex.disposables.Disposables.disposed();

  RemoteConfig onboardingPrefs;

  ValueHolder<Boolean> registrationGuideShown;

  ScheduleNavigator trackingController;

  SessionController sessionController;

  ShouldShowSurveyUseCase loadHomeUseCase;

  DebugNavigator bannerController;

  ValueHolder<String> badgeTextSubject;

  /**
   * Converts badgeState to and from the string held in badgeTextSubject. Every change to
   * badgeState is written back through it.
   */
  private final SurveyPreferencesJson badgeFormatter = new SurveyPreferencesJson();

  NotificationConfigFactory notificationConfigFactory;

  NotificationConfigListener notificationConfigListener;

  /**
   * Null until setCurrentTab or selectTab runs. k passes it to createMainConfig as is.
   */
  private MainMenuItem currentTab;

  /**
   * Does the same as publishEvent: each query becomes a QueryChange on the search event bus.
   */
  public Consumer<SearchQuery> searchQueries=new Consumer<SearchQuery>()
  {
    @Override public void accept(SearchQuery searchQuery) {
      eventBus.publish(new SearchEvent.QueryChange(searchQuery));
    }


  };

  ProfileNavigator notificationManager;

  ChatChannelStore settingsStore;

  NotificationLauncher pushPromptController;

  ItemClickListener tooltipPresenter;

  /**
   * Null until g(Bundle) reads it from badgeTextSubject. onStateLoaded, onMessageSent and
   * incrementBadge dereference it, so they must only run after g.
   */
  private SurveyPreferencesData badgeState = null;

  private void requestLogout(BranchReferringParameters params) {
    sessionController.notifyLogoutRequest(params);
  }

  private void observeHomeEvents() {
    add(lifecycleObserver.observeState()
        .subscribe(this::handleHomeEvent));
  }

  private void loadContacts() {
    add(contactsRepository.get()
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .compose(deliverLatestCache())
        .subscribe(split(this::showContacts, OptionalViewUtils::rethrow)));
  }

  private void setupRestartableFeed() {
    restartableLatestCache(FEED_INDEX, this::createFeedSource, this::onFeedLoaded, OptionalViewUtils::rethrow);
    start(FEED_INDEX);
  }

  private void dispatchOpenAction(SearchResultState.Loading loading) {
    add(view().compose(OptionalViewUtils.optionalViewTransformer())
        .subscribe(homeActivity -> openItem(loading, homeActivity))
    );
  }

  private void unregisterLifecycleObserver() {
    add(view()
        .compose(OptionalViewUtils.optionalViewTransformer())
        .subscribe(this::removeLifecycleObserver)
    );
  }

  private void registerLifecycleObserver() {
    add(view()
        .compose(OptionalViewUtils.optionalViewTransformer())
        .subscribe(this::addLifecycleObserver));
  }

  /**
   * Sends the current badgeState with the request, which is why g loads badgeState before calling
   * this.
   */
  private void loadHomeState() {
    add(loadHomeUseCase.execute(new ShouldShowSurveyUseCase.Param(badgeState))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnSuccess(this::onStateLoaded)
        .doOnError(this::onLoadError)
        .subscribe());
  }

  /**
   * A null response or null survey data leaves both badgeState and the stored string unchanged.
   */
  private void onStateLoaded(ShouldShowSurveyUseCase.Response response) {
    if(response==null||response.getSurveyData()==null)
      return;

    // The URL is stored and saved even when the banner is not shown, so the saved state always
    // carries the latest survey URL.
    badgeState.setUrl(response.getSurveyData().getUrl());
    badgeTextSubject.setValue(badgeFormatter.toJson2(badgeState));
    if(response.getShouldShow())
    add(view().compose(OptionalViewUtils.optionalViewTransformer()).subscribe(surveyBannerView -> {
      showState(response,surveyBannerView);    }));
  }

  private void onLoadError(Throwable throwable) {
    // Failing to load the survey state is ignored.
  }

  private void addLifecycleObserver(HomeActivity homeActivity) throws Exception {
    homeActivity.getLifecycle().addObserver(lifecycleObserver);
  }

  private static void showState(ShouldShowSurveyUseCase.Response response,HomeActivity surveyBannerView)throws Exception {
    surveyBannerView.showSurveyBanner(response.getSurveyData());
  }

  /**
   * Reselecting CHAT while a refresh is still subscribed does not start a second one.
   */
  private void startNotificationsSync() {
    if (notificationsDisposable.isDisposed()) {
      add(notificationsDisposable = settingsStore
          .refresh()
          .subscribe(HomePresenter::onSyncComplete, HomePresenter::logNotificationSyncError));
    }
  }

  private static void onSyncComplete() throws Exception {

  }

  /**
   * An error takes precedence, and a blank error counts as none. Only LOGIN links open the
   * auto-login dialog; other link types do nothing.
   */
  private static void handleSessionAction(BranchReferringParameters branchParameters, HomeActivity homeActivity) throws Exception {
    String error = branchParameters.getError();
    if (!TextUtils.isNullOrBlank(error)) {
      homeActivity.showDeepLinkError(error);
      return;
    }

    if (branchParameters.getType() == DeepLinkType.LOGIN) {
      homeActivity.showAutoLoginDialog(branchParameters);
      return;
    }
  }

  private void handleHomeEvent(SearchResultState searchResultState) throws Exception {
    if (searchResultState instanceof SearchResultState.Query) {
      handleInvitationEvent((SearchResultState.Query) searchResultState);
    } else if (searchResultState instanceof SearchResultState.Loading) {
      dispatchOpenAction((SearchResultState.Loading) searchResultState);
    }
  }

  /**
   * An empty result falls back to the repository's initial list, so the drawer is always filled.
   */
  private void showContacts(HomeActivity homeActivity, List item) throws Exception {
    if (!item.isEmpty()) {
      homeActivity.showDrawerItems(item);
    } else {
      homeActivity.showDrawerItems(contactsRepository.getInitial());
    }
  }

  private void handleInvitationEvent(SearchResultState.Query query) {
    add(view().compose(OptionalViewUtils.optionalViewTransformer())
        .subscribe(homeActivity -> showInvitation(query, homeActivity))
    );
  }

  private Observable createFeedSource() {
    return feedProvider.get();
  }


  private void onFeedLoaded(HomeActivity homeActivity, User data) throws Exception {
    homeActivity.bindUser(data);

    // The ticket dialog appears at most once. It needs no check-in time, the guide not yet shown,
    // and the remote flag on. Setting the flag afterwards makes later user updates skip it.
    if (data.getCheckedInAt() == null && !registrationGuideShown.getValue() && onboardingPrefs.getShowRegistrationQrCodeGuide()) {
      homeActivity.showTicketDialog();
      registrationGuideShown.setValue(true);
    }
  }

  private static void onTokenRegistered() throws Exception {
  }

  private static void logTokenRegistrationError(Throwable throwable) throws Exception {
    timber.log.Timber.e(throwable, "FCM token registration fail");
  }

  private Observable loadUnreadCount() {
    return settingsStore.getUnreadCount();
  }

  private static void showUnreadBadge(HomeActivity homeActivity, Integer count) throws Exception {
    // Zero or negative counts hide the badge.
    homeActivity.setNotificationBadgeVisible(count > 0);
  }

  private void onProfileChanged(AppUpdateStatusProvider.AppUpdateStatus.UpdateFinishedRequireRestart data) throws Exception {
    add(view().compose(OptionalViewUtils.optionalViewTransformer()).subscribe(HomeActivity::showUpdateSnackbar));
  }

  private static void openItem(SearchResultState.Loading data, HomeActivity homeActivity) throws Exception {
    homeActivity.setCurrentTabLoading(data.getLoading());
  }

  private static void routeTabSelection(MainMenuItem fv, HomeActivity homeActivity) throws Exception {
    // QR_CODE is never made the selected tab; it opens the scanner instead.
    if (fv != MainMenuItem.QR_CODE) {
      homeActivity.selectTab(fv);
    } else {
      homeActivity.openScanner();
    }
  }

  void onContactsOpened() {
    analytics.logScreenViewOpened(ScreenTitle.CONTACTS);
  }

  void onConnectionsOpened() {
    analytics.logScreenViewOpened(ScreenTitle.CONNECTIONS);
  }

  void onInfoOpened() {
    analytics.logScreenViewOpened(ScreenTitle.INFO);
  }

  void onJobsOpened() {
    analytics.logScreenViewOpened(ScreenTitle.JOBS_LIST);
  }

  void onPerksOpened() {
    analytics.logScreenViewOpened(ScreenTitle.PERKS_LIST);
  }

  void logout() {
    requestLogout(null);
  }

  void onNavigationItemSelected(MainMenuItem mainMenuItem) {
    add(view().compose(OptionalViewUtils.optionalViewTransformer())
        .subscribe(homeActivity -> routeTabSelection(mainMenuItem, homeActivity))
    );
  }

  void onTabSelected(MainMenuItem mainMenuItem) {
    add(view().compose(OptionalViewUtils.optionalViewTransformer())
        .subscribe(homeActivity -> selectTab(mainMenuItem,homeActivity))
    );
  }

  private void selectTab(MainMenuItem mainMenuItem,HomeActivity homeActivity) throws Exception {
    // currentTab must be set before the config is rebuilt so the notification config matches the
    // new tab.
    currentTab = mainMenuItem;
    notificationConfigListener.setConfig(notificationConfigFactory.createMainConfig(currentTab));
    // Only CHAT starts a notifications sync. Tabs not listed here are not tracked.
    if (currentTab == MainMenuItem.CHAT) {
      analytics.logScreenViewCustom(ScreenTitle.CHAT);
      startNotificationsSync();
    } else if (currentTab == MainMenuItem.SCHEDULE) {
      analytics.logScreenViewCustom(ScreenTitle.SCHEDULE);
    } else if (currentTab == MainMenuItem.HOME) {
      analytics.logScreenViewCustom(ScreenTitle.HOME);
    } else if (currentTab == MainMenuItem.EXPLORE) {
      analytics.logScreenViewCustom(ScreenTitle.EXPLORE);
    } else if (currentTab == MainMenuItem.CONNECTIONS) {
      analytics.logScreenViewCustom(ScreenTitle.CONNECTIONS);
    }
    // Toolbar search is shown only on EXPLORE and hidden on every other tab.
    homeActivity.setToolbarSearchVisible(currentTab == MainMenuItem.EXPLORE);
  }

  void search(SearchQuery searchQuery) {
    eventBus.publish(new SearchEvent.QueryChange(searchQuery));
  }

  public void openSurvey(String url) {
    // The opened flag is saved before the web view opens, so it persists even if the user leaves
    // the survey.
    badgeState.setOpenedSurvey(true);
    badgeTextSubject.setValue(badgeFormatter.toJson2(badgeState));
    add(view().compose(OptionalViewUtils.optionalViewTransformer()).subscribe(surveyBannerView -> {
      showMessage(url,surveyBannerView);    }));
  }

  private static void showMessage(String url,HomeActivity surveyBannerView)throws Exception {
    surveyBannerView.openSurveyWebView(url);
  }

  public void dismissSurvey() {

    // Counts banner closes. For example, a stored timesClosed of 2 becomes 3 and is saved before
    // the banner is hidden.
    int timesClosed=badgeState.getTimesClosed();
    badgeState.setTimesClosed(timesClosed+1);
    badgeTextSubject.setValue(badgeFormatter.toJson2(badgeState));
    add(view().compose(OptionalViewUtils.optionalViewTransformer()).subscribe(surveyBannerView -> {
      showDefaultScreen(surveyBannerView);    }));
  }

  private static void showDefaultScreen(HomeActivity surveyBannerView)throws Exception {
    surveyBannerView.hideSurveyBanner();
  }

  private void removeLifecycleObserver(HomeActivity homeActivity) throws Exception {
    homeActivity.getLifecycle().removeObserver(lifecycleObserver);
  }

  private static void logNotificationSyncError(Throwable throwable) throws Exception {
    timber.log.Timber.e(throwable, "Notifications sync error");
  }

  private static void showInvitation(SearchResultState.Query query, HomeActivity homeActivity) throws Exception {
    homeActivity.appendSearchQuery(query.getQuery());
  }

  @Override
  protected void onTakeView(HomeActivity homeActivity) {
    super.onTakeView(homeActivity);
    // The config is re-applied on every k so it reflects currentTab, which may still be null.
    notificationConfigListener.setConfig(notificationConfigFactory.createMainConfig(currentTab));
    unreadDisposable = chatController.getUnreadChannels()
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(homeActivity::showChannelNotification);
  }

  void openCompanion(String url) {
    urlRouter.openUrl(deepLinkResolver.buildUserTokenUrl(url));
  }

  void openDeepLink(String deepLink) {
    linkHandler.openDeepLink(deepLink);
  }

  void openActionUrl(String url) {
    urlRouter.openUrl(url);
  }

  void setInitialItem(MainMenuItem mainMenuItem) {
    currentTab = mainMenuItem;
  }

  void sendEmail(String supportEmail) {
    analytics.logScreenViewOpened(ScreenTitle.SUPPORT);
    urlRouter.sendEmail(supportEmail, null);
  }

  void openDebugMenu() {
    bannerController.openDebugScreen();
  }

  void restartApp() {
    unreadObserver.startUpdateFlow();
  }

  void openMeetings() {
    trackingController.openMeetings();
  }

  void autoLogin(BranchReferringParameters branchParameter) {
    // A non-blank token passes the parameters on. Otherwise logout is requested with null
    // parameters. branchParameter itself must not be null.
    if (!TextUtils.isNullOrBlank(branchParameter.getToken())) {
      requestLogout(branchParameter);
    } else {
      logout();
    }
  }

  void openMyProfile() {
    notificationManager.openMyProfile();
  }

  void openMySchedule() {
    trackingController.openMySchedule();
  }

  void onToolbarActionClicked() {
    pushPromptController.launch();
  }

  void openScanner(View view) {
    // Anchors at the root view's horizontal centre and bottom edge. For example, a 1080x1920 root
    // gives (540, 1920); odd widths round down.
    tooltipPresenter.onItemClick(view, view.getRootView().getWidth() / 2, view.getRootView().getHeight());
  }

  void handleDeepLink(BranchReferringParameters params) {
    // Null parameters, or a link that was not clicked, are ignored.
    if (params != null && params.isClickedBranchLink()) {
      add(view().compose(OptionalViewUtils.optionalViewTransformer())
          .subscribe(homeActivity -> handleSessionAction(params, homeActivity))
      );
    }
  }

  void openSettings() {
    notificationManager.openSettings();
  }

  public void onDelayedStart() {
    eventBus.publish(SearchEvent.Dismiss.INSTANCE);
  }

  void openWebAppLogin() {
    analytics.logScreenViewOpened(ScreenTitle.WEB_APP_LOGIN);
    webAppLauncher.openWebApp();
  }

  void openWebView(TitledLink titledLink) {
    shareManager.openWebView(titledLink.getTitle(), titledLink.getUrl());
  }

  void onAboutOpened() {
    analytics.logScreenViewOpened(ScreenTitle.ABOUT);
  }

  void onCheckInOpened() {
    analytics.logQrCodeShown();
    analytics.logScreenViewOpened(ScreenTitle.REGISTRATION_INFO);
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // badgeState must be loaded first, because loadHomeState and the banner callbacks read it.
    badgeState=badgeFormatter.fromJson2(badgeTextSubject.getValue());
    setupRestartableFeed();
    loadContacts();
    add(fcmTokenProvider.register()
        .subscribe(HomePresenter::onTokenRegistered, HomePresenter::logTokenRegistrationError));

    restartableLatestCache(SEARCH_FEED_INDEX, this::loadUnreadCount, HomePresenter::showUnreadBadge, null);
    start(SEARCH_FEED_INDEX);

    add(unreadObserver.observe().subscribe(this::onProfileChanged));
    syncManager.observeMissingAttendances();
    observeHomeEvents();
    registerLifecycleObserver();
    loadHomeState();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Removes the observer added by registerLifecycleObserver in g.
    unregisterLifecycleObserver();
  }

  @Override
  protected void onDropView() {
    // The config is reset and the unread subscription released before the superclass step runs.
    notificationConfigListener.setConfig(notificationConfigFactory.getDefaultConfig());
    unreadDisposable.dispose();
    super.onDropView();
  }
}
