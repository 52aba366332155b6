/*
 * A per-activity graph whose lazy members are the state it shares: the splash router, attendee
 * search, global search and profile objects are each built once, on first use, for
 * contextProvider's activity, and every injection through this graph gets those same instances.
 * Activity injections start with injectBase for the common fields, then add what the screen needs,
 * mostly by delegating to an area's bindings on AppGraph; presenters, views and fragments skip
 * injectBase and go straight to their area. Other values are read from AppGraph's providers or
 * built new at inject time, so nothing is resolved until a screen is injected.
 */
package app.di.graph

import app.ui.util.KeyboardHelper
import app.injection.ActivityComponent
import app.injection.ActivityContextProvider
import app.injection.DebugFragmentComponent
import app.splash.SplashRouter
import app.ui.base.BaseActivity
import app.ui.media.ImageDisplayInjector
import schedule4.ScheduleActivity
import app.ui.base.MembersInjectorSetters
import nucleus5.presenter.Presenter
import app.schedule.recommended.RecommendedScheduleScreen
import app.schedule4.MyScheduleFragmentPresenter
import app.injection.search.AttendanceSearchView
import app.nownext.NowNextScheduleFragment
import com.sylebex.ui.feature.blocks.BlocksActivity
import com.sylebex.ui.feature.debug.DebugScreenActivity
import com.sylebex.ui.feature.details.phonenumber.PhoneNumberActivity
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.home.HomeMembersInjector
import com.sylebex.ui.feature.home.HomePresenter
import com.sylebex.ui.feature.home.chats.archived.ChannelListArchivedActivity
import com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoActivity
import com.sylebex.ui.feature.home.media.ImageMediaDisplayActivity
import com.sylebex.ui.feature.mutual.MutualConnectionsActivity
import com.sylebex.ui.feature.notification.NotificationsActivity
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity
import app.navigation2.DefaultOnboardingIntentFactory
import com.sylebex.ui.feature.qrscan.QrScanActivity
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity
import com.sylebex.ui.feature.schedule.track.TrackScheduleActivity
import app.schedule.track.TrackSchedulePresenter
import com.sylebex.ui.feature.schedule.nownext.NowNextScheduleActivity
import com.sylebex.ui.feature.schedule.recommended.RecommendedScheduleActivity
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
import com.sylebex.ui.feature.search.attendance.SearchAttendanceActivity
import com.sylebex.ui.feature.search.global.GlobalSearchActivity
import com.sylebex.ui.feature.search.schedule.SearchScheduleItemActivity
import com.sylebex.ui.feature.settings.SettingsActivity
import com.sylebex.ui.feature.splash.SplashActivity
import com.sylebex.ui.feature.webapp.WebAppLoginActivity
import com.sylebex.ui.feature.webview.WebViewActivity
import search2.GlobalSearchPresenter
import schedule5.FullSchedulePresenter
import splash.SplashPresenter
import startup.InitDeepLinksUseCase
import analytics.TopicLoader
import app.init.NewRelicInitializer
import ui.search.schedule.SearchScheduleItemFragment
import com.sylebex.data.session.SessionController

/**
 * The activity-scoped graph: one per screen, made by [AppGraph.createSubcomponent]. Each inject for an
 * activity fills the fields that every screen has (BaseActivity's, through [MembersInjectorSetters]); a
 * screen or presenter with fields of its own gets them from its area's bindings, added here by that area
 * as one line in its member. Members left empty inject nothing yet.
 */
class ActivityGraph(val app: AppGraph, val contextProvider: ActivityContextProvider) : ActivityComponent {

    /** Opens the app's top-level screens from this graph's activity. */
    private val splashRouter by lazy { app.deepLinks.splashRouter(contextProvider.provideActivity()) }

    /** This screen's attendee search objects, shared by the screen, its list and their presenters. */
    val attendanceSearch by lazy { app.peopleBindings.AttendanceSearchScreen() }

    /** This screen's global search (its list, filter sheet and their presenters share it), alive as long as the screen. */
    val globalSearch by lazy { app.search.GlobalSearch(contextProvider.lifecycle()) }

    /** This screen's profile objects (ProfileBindings). */
    val profile by lazy { app.profile.ProfileScreen(contextProvider.provideActivity()) }

    /** A schedule screen: the base fields, then the schedule's own (ScheduleBindings). */
    private fun injectSchedule(activity: ScheduleActivity<*>) {
        // The schedule's own fields are set after the common ones, so if ScheduleBindings set any
        // of the same fields its value would be the one left.
        injectBase(activity)
        app.scheduleBindings.inject(activity)
    }

    /**
     * Sets the six fields that every BaseActivity gets; each comes from an AppGraph provider at
     * call time except the splash router, which is this graph's.
     */
    private fun injectBase(activity: BaseActivity) {
        MembersInjectorSetters.setFirebaseAnalyticTracker<Presenter<*>>(activity, app.analytics.trackerProvider.get())
        // The logger and the network state controller come from AppGraph's single providers, so
        // every screen gets the same instances.
        MembersInjectorSetters.setCrashlyticsAnalyticTracker<Presenter<*>>(activity, app.analyticsLoggerProvider.get())
        // Shared: every screen injected through this graph gets the same router, built on first
        // use for contextProvider's activity.
        MembersInjectorSetters.setSplashRouter<Presenter<*>>(activity, splashRouter)
        MembersInjectorSetters.setNetworkStateController<Presenter<*>>(activity, app.networkStateControllerProvider.get())
        MembersInjectorSetters.setApiErrorController<Presenter<*>>(activity, app.baseBindings.apiErrorControllerProvider.get())
        MembersInjectorSetters.setExecuteSyncableJobsUseCase<Presenter<*>>(activity, app.baseBindings.executeSyncableJobsUseCaseProvider.get())
    }

    /** The data download's screen: the base fields, and where it leads once done (the start's next step, or home). */
    override fun injectOnboardingDownloadActivity(activity: OnboardingDownloadActivity) {
        injectBase(activity)
        // Both objects are built new for the activity passed in rather than for contextProvider's;
        // the router comes from StartBindings.
        activity.onboardingRouter = app.start.onboardingRouter(activity)
        activity.onboardingIntentFactory = DefaultOnboardingIntentFactory(activity)
    }
    override fun injectHomeActivity(activity: HomeActivity) {
        injectBase(activity)
        app.homeBindings.inject(activity, contextProvider)
    }
    /**
     * Screens with nothing beyond BaseActivity's fields get only injectBase.
     */
    override fun injectBlocksActivity(activity: BlocksActivity) = injectBase(activity)
    override fun injectFullScheduleActivity(activity: FullScheduleActivity) = injectSchedule(activity)
    override fun injectTrackScheduleActivity(activity: TrackScheduleActivity) = injectSchedule(activity)
    /**
     * These presenter, view and fragment injections go straight to ScheduleBindings, with none of
     * the common BaseActivity fields.
     */
    override fun injectProfileView(view: TrackSchedulePresenter) = app.scheduleBindings.inject(view)
    override fun injectRecommendedScheduleActivity(activity: RecommendedScheduleActivity) = injectSchedule(activity)
    override fun injectMyScheduleActivity(activity: MyScheduleActivity) = injectSchedule(activity)
    override fun injectScheduleView(presenter: FullSchedulePresenter) = app.scheduleBindings.inject(presenter)
    override fun injectAddToMyScheduleView(view: RecommendedScheduleScreen) = app.scheduleBindings.inject(view)
    /** The splash presenter's fields: its router and links here, the session, jobs and tracker from [StartBindings]. */
    override fun injectDetailsView(view: SplashPresenter) {
        view.splashRouter = splashRouter
        // A new use case per inject, while the router is this graph's shared one.
        view.initDeepLinksUseCase = InitDeepLinksUseCase()
        view.userAnalytics = app.session.userAnalyticsProvider.get()
        view.crashlyticsAnalyticTracker = app.analyticsLoggerProvider.get()
        // Here the onboarding router is built for contextProvider's activity rather than for an
        // argument, unlike in injectOnboardingDownloadActivity.
        view.onboardingRouter = app.start.onboardingRouter(contextProvider.provideActivity())
        // StartBindings fills its fields last, so any field it also sets replaces the value
        // assigned above.
        app.start.inject(view)
    }
    override fun injectHomeFragment(presenter: HomePresenter) {
        // Home gets the same splash router as every screen on this graph.
        app.homeBindings.inject(presenter, splashRouter, contextProvider)
        // Reading profile builds this graph's ProfileScreen on first use, for contextProvider's
        // activity.
        HomeMembersInjector.injectNotificationManager(presenter, profile.profileRouter)
        // The globalSearch passed here is the one injectSearchView also passes, so the home
        // presenter and GlobalSearchPresenter on one graph share it.
        app.search.inject(presenter, globalSearch)
    }
    override fun injectCalendarEventActivity(activity: CalendarEventActivity) = injectBase(activity)
    override fun injectSearchView(view: GlobalSearchPresenter) = app.search.inject(view, globalSearch)
    override fun injectChannelListArchivedActivity(activity: ChannelListArchivedActivity) = injectBase(activity)
    /**
     * Unlike the other schedule injections, this one also passes the activity itself.
     */
    override fun injectPushService(presenter: MyScheduleFragmentPresenter) = app.scheduleBindings.inject(presenter, contextProvider.provideActivity())
    override fun injectNowNextScheduleActivity(activity: NowNextScheduleActivity) = injectSchedule(activity)
    override fun injectMyScheduleView(view: SearchScheduleItemFragment) = app.scheduleBindings.inject(view)
    override fun injectAttendanceSearchView(view: AttendanceSearchView) {
        // attendanceSearch is the same object injectSearchAttendanceActivity uses, so the search
        // screen and its view share one set of search objects.
        attendanceSearch.inject(view)
        // A new search launcher per inject, for this graph's activity.
        view.searchRouter = app.search.searchLauncher(contextProvider.provideActivity())
    }
    override fun injectSettingsActivity(activity: SettingsActivity) = injectBase(activity)
    override fun injectMutualConnectionsActivity(activity: MutualConnectionsActivity) = injectBase(activity)
    override fun injectNotificationsActivity(activity: NotificationsActivity) = injectBase(activity)
    override fun injectWebAppLoginActivity(activity: WebAppLoginActivity) = injectBase(activity)
    override fun injectSplashActivity(activity: SplashActivity) {
        injectBase(activity)
        // A new initializer per inject; only the splash screen gets one from this graph.
        activity.newRelicInitializer = NewRelicInitializer()
    }
    override fun injectWebViewActivity(activity: WebViewActivity) = injectBase(activity)
    override fun injectImageMediaDisplayActivity(activity: ImageMediaDisplayActivity) {
        injectBase(activity)
        // The two fields get separate reads of the chat area's image loader provider.
        ImageDisplayInjector.injectFirst(activity, app.chat.glideImageLoaderProvider.get())
        ImageDisplayInjector.injectSecond(activity, app.chat.glideImageLoaderProvider.get())
    }
    override fun injectMediaView(view: NowNextScheduleFragment) = app.scheduleBindings.inject(view)
    override fun injectChannelInfoActivity(activity: ChannelInfoActivity) = injectBase(activity)
    override fun injectDebugScreenActivity(activity: DebugScreenActivity) = injectBase(activity)
    override fun injectQrScanActivity(activity: QrScanActivity) = injectBase(activity)
    override fun injectPhoneNumberActivity(activity: PhoneNumberActivity) {
        injectBase(activity)
        // A new KeyboardHelper wrapping the activity itself; injectGlobalSearchActivity builds its
        // own the same way.
        activity.keyboardUtils = KeyboardHelper(activity)
    }
    override fun injectGlobalSearchActivity(activity: GlobalSearchActivity) {
        injectBase(activity)
        activity.keyboardUtils = KeyboardHelper(activity)
    }
    override fun injectSearchAttendanceActivity(activity: SearchAttendanceActivity) {
        injectBase(activity)
        // Base fields first, then this graph's shared attendee search objects, the same ones its
        // views get through injectAttendanceSearchView.
        attendanceSearch.inject(activity)
    }
    override fun injectSearchScheduleItemActivity(activity: SearchScheduleItemActivity) = injectSchedule(activity)

    /**
     * Not cached here: each read goes back to AppGraph's provider.
     */
    override val sessionController: SessionController get() = app.sessionControllerProvider.get()

    /**
     * Built once per activity graph, on first use, and given this graph.
     */
    override val debugComponent: DebugFragmentComponent by lazy { DebugFragmentGraph(this) }
}
