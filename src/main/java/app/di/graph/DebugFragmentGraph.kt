/*
 * Fills the fields of the debug activity's fragments and presenters. Most methods hand the target
 * to an area's bindings on activityGraph.app (connections, search, scan, login, company, schedule,
 * details) or to the activity graph's own profile and attendanceSearch graphs. Fragments built on
 * BaseFragment2 usually get the two analytics trackers from injectBase first, then their area's
 * fields. Presenters that open screens or show dialogs get the current activity from
 * activityGraph.contextProvider, or the provider itself for scan and web view. The debug pages
 * share one lazily built navigator, and the filter presenters share activityGraph.globalSearch.
 */
package app.di.graph

import app.injection.DebugFragmentComponent
import app.profile.AttendanceProfilePresenter
import app.profile.AttendeeProfileFragment
import app.profile.SocialNetworksFragment
import app.profile.UserProfileFragment
import app.authdata.AuthorizedDataStatusFragment
import app.authdata.AuthorizedDataStatusPresenter
import app.calendar.event.CalendarEventDetailPresenter
import app.calendar.event.CalendarEventFragment
import app.chat.service.NotificationsFragment
import app.chat.service.NotificationsPresenter
import app.connections4.ConnectionsFragment
import app.connections4.ConnectionsPresenter
import app.connections5.ConnectionRequestsPresenter
import app.connections5.PendingConnectionsFragment
import app.filter.FilterBottomSheetDialogFragment
import app.filter.FilterBottomSheetPresenter
import app.filter.ui.FilterComponentFragment
import app.filter.ui.FilterComponentPresenter
import app.filter.ui.FilterItemBottomSheet
import app.filter.ui.FilterItemPresenter
import app.di.inject.AppearanceFragment
import app.di.inject.AppearancePresenter
import app.injection.search.SearchListAttendanceFragment
import app.injection.search.SearchListAttendancePresenter
import app.manualdata.ManualDataStatusFragment
import app.manualdata.ManualDataStatusPresenter
import app.mutualconnections.MutualConnectionsFragment
import app.mutualconnections.MutualConnectionsPresenter
import app.nonauth.NonAuthorizedDataStatusFragment
import app.nonauth.NonAuthorizedDataStatusPresenter
import app.schedule3.ScheduleItemListFragment
import app.schedule3.ScheduleItemListPresenter
//LEFT-OUT: import app.detail.DetailsViewModel
import app.sessiondetails.SessionDetailsPresenter
import app.sessiondetails.ScheduleTimeslotFragment
import app.ui.inject2.ChannelSearchFragment
import app.ui.inject2.ChannelSearchPresenter
import app.webview.WebViewFragment
import app.webview.WebViewPresenter
import com.sylebex.ui.feature.debug.banner.DebugBannerFragment
import com.sylebex.ui.feature.debug.buttonwithloader.DebugButtonWithLoaderFragment
import com.sylebex.ui.feature.debug.fonts.DebugFontsFragment
import com.sylebex.ui.feature.debug.hapticfeedback.DebugHapticFeedbackFragment
import com.sylebex.ui.feature.debug.inputs.DebugInputsFragment
import com.sylebex.ui.feature.debug.menu.DebugMenuFragment
import com.sylebex.ui.feature.debug.navigation.DebugNavigationFragment
import qrscan.QrScanFragment
import qrscan.QrScanPresenter
import search2.GlobalSearchPresenter2
import search2.SearchListFragment
import settings.SettingsFragment
import settings.SettingsPresenter
import app.ui.base.BaseFragment2
import router.SettingsRouter
import app.context2.DebugNavigatorImpl
import app.context2.DebugScreenIntentFactoryImpl
import app.splash.SplashRouter
import app.debug.inject.DebugBannerInjector
import app.util.DialogHelper

/**
 * The fragment-level graph that [ActivityGraph.debugComponent] hands out. Each area fills the members of its
 * own fragments and presenters from its bindings, one line in each member; members left empty inject
 * nothing yet.
 */
class DebugFragmentGraph(private val activityGraph: ActivityGraph) : DebugFragmentComponent {

    /** The debug screen's pages move within its graph, or open it, from this graph's activity. */
    private val debugNavigator by lazy {
        // Being lazy, the activity is read only at first use; every later debug page injected
        // through this graph reuses the navigator built on that activity.
        val activity = activityGraph.contextProvider.provideActivity()
        DebugNavigatorImpl(activity, DebugScreenIntentFactoryImpl(activity))
    }

    /** The fields every presenter fragment has (BaseFragment2's); apiErrorController is still to bind. */
    private fun injectBase(fragment: BaseFragment2<*>) {
        // The providers are read again at each injection, so whether fragments share a tracker
        // depends on those providers, not on this graph.
        fragment.firebaseAnalyticTracker = activityGraph.app.analytics.trackerProvider.get()
        fragment.crashlyticsAnalyticTracker = activityGraph.app.analyticsLoggerProvider.get()
    }

    /**
     * These six pages need only the shared navigator; the menu page takes it in a field named
     * debugViewRouter rather than debugRouter.
     */
    override fun injectDebugButtonWithLoaderFragment(target: DebugButtonWithLoaderFragment) { target.debugRouter = debugNavigator }
    override fun injectDebugFontsFragment(target: DebugFontsFragment) { target.debugRouter = debugNavigator }
    override fun injectDebugMenuFragment(target: DebugMenuFragment) { target.debugViewRouter = debugNavigator }
    override fun injectDebugInputsFragment(target: DebugInputsFragment) { target.debugRouter = debugNavigator }
    override fun injectDebugHapticFeedbackFragment(target: DebugHapticFeedbackFragment) { target.debugRouter = debugNavigator }
    override fun injectDebugNavigationFragment(target: DebugNavigationFragment) { target.debugRouter = debugNavigator }
    /**
     * The banner page gets the shared navigator, plus a DialogHelper built on the activity at
     * injection time, and the preferences and remote config it reads.
     */
    override fun injectDebugBannerFragment(target: DebugBannerFragment) {
        val activity = activityGraph.contextProvider.provideActivity()
        DebugBannerInjector.injectDebugNavigator(target, debugNavigator)
        DebugBannerInjector.injectImageLoader(target, activityGraph.app.chat.glideImageLoaderProvider.get())
        DebugBannerInjector.injectDialogHelper(target, DialogHelper(activity))
        DebugBannerInjector.injectPreferences(target, activityGraph.app.rest.preferenceDelegate)
        DebugBannerInjector.injectRemoteConfig(target, activityGraph.app.rest.remoteConfig)
    }
    /**
     * injectBase runs before the company bindings fill the fragment's own fields.
     */
    override fun injectAppearanceView(target: AppearanceFragment) {
        injectBase(target)
        activityGraph.app.company.inject(target)
    }
    override fun injectAppearancePresenter(target: AppearancePresenter) =
        activityGraph.app.company.inject(target, activityGraph.contextProvider.provideActivity())
    /**
     * A new DetailsBindings is made at each call, so any state kept in that instance itself is not
     * shared between this view, its presenter or the timeslot screen.
     */
    override fun injectCalendarEventView(target: CalendarEventFragment) {
        injectBase(target)
        DetailsBindings(activityGraph.app).inject(target)
    }
    override fun injectEventPresenter(target: CalendarEventDetailPresenter) =
        DetailsBindings(activityGraph.app).inject(target, activityGraph.contextProvider.provideActivity())
    override fun injectOnboardingStrategy2View(target: UserProfileFragment) {
        injectBase(target)
        activityGraph.profile.inject(target)
    }
    override fun injectSceneFragment(target: ScheduleItemListFragment) {
        injectBase(target)
        activityGraph.app.scheduleBindings.inject(target)
    }
    override fun injectSceneListPresenter(target: ScheduleItemListPresenter) =
        activityGraph.app.scheduleBindings.inject(target, activityGraph.contextProvider.provideActivity())
    /**
     * The fragment takes only the base fields; its presenter is filled by the login bindings.
     */
    override fun injectAuthorizedSessionsView(target: AuthorizedDataStatusFragment) = injectBase(target)
    override fun injectAuthorizedSessionsPresenter(target: AuthorizedDataStatusPresenter) = activityGraph.app.loginBindings.inject(target)
    override fun injectSearchSchedulePresenter(target: SessionDetailsPresenter) =
        DetailsBindings(activityGraph.app).inject(target, activityGraph.contextProvider.provideActivity())
    override fun injectBadgeView(target: ScheduleTimeslotFragment) {
        injectBase(target)
        DetailsBindings(activityGraph.app).inject(target)
    }
//LEFT-OUT:     override fun injectSearchScheduleTestedView(target: DetailsViewModel) {}
    override fun injectSettingsFragment(target: SettingsFragment) = injectBase(target)
    /**
     * The settings presenter is filled here directly; its refresh use case is the same
     * app.settings.refreshSettings that the full data download
     * (DataBindings.initialDataRefreshJob) runs.
     */
    override fun injectSettingsPresenter(target: SettingsPresenter) {
        target.settingsProviderContract = activityGraph.app.settings.settingsRepository
        // The router is built on the activity that is current when the presenter is injected.
        target.settingsRouter = SettingsRouter(activityGraph.contextProvider.provideActivity())
        target.refreshSettingsUseCase = activityGraph.app.settings.refreshSettings
    }
    override fun injectSettings2View(target: AttendanceProfilePresenter) = activityGraph.profile.inject(target)
    /**
     * Unlike the other profile fragments, this one skips injectBase; the profile graph and then
     * the social bindings fill it.
     */
    override fun injectSocialNetworksView(target: SocialNetworksFragment) {
        activityGraph.profile.inject(target)
        activityGraph.app.social.inject(target)
    }
    override fun injectFilterComponentView(target: FilterComponentFragment) = injectBase(target)
    /**
     * The filter presenters here all receive activityGraph.globalSearch, so they work on the same
     * search object as the global search presenter of this activity.
     */
    override fun injectFilterComponentPresenter(target: FilterComponentPresenter) = activityGraph.app.search.inject(target, activityGraph.globalSearch)
    override fun injectFilterBottomSheetPresenter(target: FilterBottomSheetPresenter) = activityGraph.app.search.inject(target, activityGraph.globalSearch)
    override fun injectFilterBottomSheetDialogFragment(target: FilterBottomSheetDialogFragment) = activityGraph.app.search.inject(target)
    /**
     * This bottom sheet needs no fields.
     */
    override fun injectFilterItemBottomSheet(target: FilterItemBottomSheet) {}
    override fun injectFilterItemViewModel(target: FilterItemPresenter) = activityGraph.app.search.inject(target, activityGraph.globalSearch)
    override fun injectSocialNetworksPresenter(target: AttendeeProfileFragment) {
        injectBase(target)
        activityGraph.profile.inject(target)
    }
    override fun injectSearchTabsPresenter(target: SearchListAttendancePresenter) = activityGraph.attendanceSearch.inject(target)
    override fun injectSearchListAttendanceFragment(target: SearchListAttendanceFragment) {
        injectBase(target)
        activityGraph.attendanceSearch.inject(target)
    }
    override fun injectNotificationsView(target: NotificationsFragment) {
        injectBase(target)
        target.dateUtils = activityGraph.app.settings.dateUtils
    }
    /**
     * The presenter reads the chat channel store that NotificationSync refreshes during the full
     * data download.
     */
    override fun injectNotificationsPresenter(target: NotificationsPresenter) {
        target.notificationProviderContract = activityGraph.app.background.chatChannelStoreProvider.get()
        target.cancelableNotification = activityGraph.app.background.firebaseNotificationServiceProvider.get()
        target.firebaseAnalyticTracker = activityGraph.app.analytics.trackerProvider.get()
        // The splash router is built on the activity current at injection.
        target.splashRouter = activityGraph.app.deepLinks.splashRouter(activityGraph.contextProvider.provideActivity())
    }
    override fun injectMutualConnectionsView(target: MutualConnectionsFragment) {
        injectBase(target)
        activityGraph.profile.inject(target)
    }
    override fun injectMutualConnectionsPresenter(target: MutualConnectionsPresenter) = activityGraph.profile.inject(target)
    override fun injectWebView(target: WebViewFragment) = injectBase(target)
    /**
     * The provider itself is passed, so the login bindings decide when the activity is looked up.
     */
    override fun injectWebPresenter(target: WebViewPresenter) =
        activityGraph.app.loginBindings.inject(target, activityGraph.contextProvider)
    /**
     * After the base fields, ConnectionBindings sets the list's image loader and a DialogHelper on
     * this activity.
     */
    override fun injectConnectionsView(target: ConnectionsFragment) {
        injectBase(target)
        activityGraph.app.connections.inject(target, activityGraph.contextProvider.provideActivity())
    }
    /**
     * ConnectionBindings leaves profileRouter unset, so it is filled here from the activity's
     * profile graph; the global search and pending requests' presenters get the same router.
     */
    override fun injectConnectionsPresenter(target: ConnectionsPresenter) {
        activityGraph.app.connections.inject(target, activityGraph.contextProvider.provideActivity())
        target.profileRouter = activityGraph.profile.profileRouter
    }
    override fun injectSessionDetailsView(target: ChannelSearchFragment) {
        injectBase(target)
        activityGraph.attendanceSearch.inject(target)
    }
    override fun injectSessionDetailsPresenter(target: ChannelSearchPresenter) = activityGraph.attendanceSearch.inject(target)
    override fun injectSearchListFragment(target: SearchListFragment) {
        injectBase(target)
        activityGraph.app.search.inject(target)
    }
    /**
     * The search bindings get the shared globalSearch and the activity; the profile router again
     * comes from the profile graph.
     */
    override fun injectGlobalSearchPresenter(target: GlobalSearchPresenter2) {
        activityGraph.app.search.inject(target, activityGraph.globalSearch, activityGraph.contextProvider.provideActivity())
        target.profileRouter = activityGraph.profile.profileRouter
    }
    /**
     * The pending requests' list gets the base fields and its image loader.
     */
    override fun injectPendingConnectionsView(target: PendingConnectionsFragment) {
        injectBase(target)
        activityGraph.app.connections.inject(target)
    }
    /**
     * ConnectionBindings fills the requests, their refresh and their answers; as for the
     * connections list, profileRouter is set here.
     */
    override fun injectPendingConnectionsPresenter(target: ConnectionRequestsPresenter) {
        activityGraph.app.connections.inject(target)
        target.profileRouter = activityGraph.profile.profileRouter
    }
    /**
     * The scan screen gets the context provider rather than the activity, for both the fragment
     * and its presenter.
     */
    override fun injectQrScanView(target: QrScanFragment) {
        injectBase(target)
        activityGraph.app.scan.inject(target, activityGraph.contextProvider)
    }
    override fun injectQrScanPresenter(target: QrScanPresenter) = activityGraph.app.scan.inject(target, activityGraph.contextProvider)
    /**
     * The manual, authorized and non-authorized data status fragments take only the base fields;
     * their presenters are filled by the login bindings.
     */
    override fun injectManualDataStatusFragment(target: ManualDataStatusFragment) = injectBase(target)
    override fun injectManualDataPresenter(target: ManualDataStatusPresenter) = activityGraph.app.loginBindings.inject(target)
    override fun injectNonAuthorizedDataStatusFragment(target: NonAuthorizedDataStatusFragment) = injectBase(target)
    override fun injectNonAuthorizedDataStatusPresenter(target: NonAuthorizedDataStatusPresenter) = activityGraph.app.loginBindings.inject(target)
}
