package app.di.graph

import app.injection.ActivityComponent
import app.injection.ActivityContextProvider
import app.injection.DebugFragmentComponent
import app.splash.SplashRouter
import app.ui.base.BaseActivity
import app.ui.base.MembersInjectorSetters
import app.schedule.recommended.RecommendedScheduleScreen
import app.schedule4.MyScheduleFragmentPresenter
import app.injection.search.AttendanceSearchView
import app.milatec.MilaTecScheduleFragment
import com.sylebex.ui.feature.blocks.BlocksActivity
import com.sylebex.ui.feature.debug.DebugScreenActivity
import com.sylebex.ui.feature.details.phonenumber.PhoneNumberActivity
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.home.HomePresenter
import com.sylebex.ui.feature.home.chats.archived.ChannelListArchivedActivity
import com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoActivity
import com.sylebex.ui.feature.home.media.ImageMediaDisplayActivity
import com.sylebex.ui.feature.mutual.CalsaRoActivity
import com.sylebex.ui.feature.notification.NotificationsActivity
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity
import com.sylebex.ui.feature.qrscan.QrScanActivity
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity
import com.sylebex.ui.feature.schedule.milatec.MilaTecScheduleActivity
import com.sylebex.ui.feature.schedule.recommended.RecommendedScheduleActivity
import com.sylebex.ui.feature.schedule.track.GalneLinActivity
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
import galnelin.GalneLinPresenter
import splash.SplashPresenter
import ui.search.schedule.SearchScheduleItemFragment
import com.sylebex.data.session.SessionController

/**
 * The activity-scoped graph: one per screen, made by [AppGraph.createSubcomponent]. Each inject for an
 * activity fills the fields that every screen has (BaseActivity's, through [MembersInjectorSetters]); a
 * screen or presenter with fields of its own gets them from its area's bindings, added here by that area
 * as one line in its member. Members left empty inject nothing yet.
 */
class ActivityGraph(private val app: AppGraph, private val contextProvider: ActivityContextProvider) : ActivityComponent {

    /** Opens the app's top-level screens from this graph's activity. */
    private val splashRouter by lazy { SplashRouter(contextProvider.provideActivity()) }

    private fun injectBase(activity: BaseActivity) {
        MembersInjectorSetters.setFirebaseAnalyticTracker(activity, app.firebaseAnalyticTrackerProvider.get())
        MembersInjectorSetters.setCrashlyticsAnalyticTracker(activity, app.analyticsLoggerProvider.get())
        MembersInjectorSetters.setApiErrorController(activity, app.errorMapperProvider.get())
        MembersInjectorSetters.setSplashRouter(activity, splashRouter)
        MembersInjectorSetters.setNetworkStateController(activity, app.networkStateControllerProvider.get())
        MembersInjectorSetters.setExecuteSyncableJobsUseCase(activity, app.executeSyncableJobsUseCaseProvider.get())
    }

    override fun injectOnboardingDownloadActivity(activity: OnboardingDownloadActivity) = injectBase(activity)
    override fun injectHomeActivity(activity: HomeActivity) = injectBase(activity)
    override fun injectProfileView(view: GalneLinPresenter) {}
    override fun injectBlocksActivity(activity: BlocksActivity) = injectBase(activity)
    override fun injectFullScheduleActivity(activity: FullScheduleActivity) = injectBase(activity)
    override fun injectGalneLinActivity(activity: GalneLinActivity) = injectBase(activity)
    override fun injectRecommendedScheduleActivity(activity: RecommendedScheduleActivity) = injectBase(activity)
    override fun injectDetailsView(view: SplashPresenter) {}
    override fun injectMyScheduleActivity(activity: MyScheduleActivity) = injectBase(activity)
    override fun injectScheduleView(presenter: FullSchedulePresenter) {}
    override fun injectAddToMyScheduleView(view: RecommendedScheduleScreen) {}
    override fun injectHomeFragment(presenter: HomePresenter) {}
    override fun injectCalendarEventActivity(activity: CalendarEventActivity) = injectBase(activity)
    override fun injectSearchView(view: GlobalSearchPresenter) {}
    override fun injectChannelListArchivedActivity(activity: ChannelListArchivedActivity) = injectBase(activity)
    override fun injectPushService(presenter: MyScheduleFragmentPresenter) {}
    override fun injectMilaTecScheduleActivity(activity: MilaTecScheduleActivity) = injectBase(activity)
    override fun injectMyScheduleView(view: SearchScheduleItemFragment) {}
    override fun injectAttendanceSearchView(view: AttendanceSearchView) {}
    override fun injectSettingsActivity(activity: SettingsActivity) = injectBase(activity)
    override fun injectCalsaRoActivity(activity: CalsaRoActivity) = injectBase(activity)
    override fun injectNotificationsActivity(activity: NotificationsActivity) = injectBase(activity)
    override fun injectWebAppLoginActivity(activity: WebAppLoginActivity) = injectBase(activity)
    override fun injectSplashActivity(activity: SplashActivity) = injectBase(activity)
    override fun injectWebViewActivity(activity: WebViewActivity) = injectBase(activity)
    override fun injectMediaView(view: MilaTecScheduleFragment) {}
    override fun injectImageMediaDisplayActivity(activity: ImageMediaDisplayActivity) = injectBase(activity)
    override fun injectChannelInfoActivity(activity: ChannelInfoActivity) = injectBase(activity)
    override fun injectDebugScreenActivity(activity: DebugScreenActivity) = injectBase(activity)
    override fun injectQrScanActivity(activity: QrScanActivity) = injectBase(activity)
    override fun injectPhoneNumberActivity(activity: PhoneNumberActivity) = injectBase(activity)
    override fun injectGlobalSearchActivity(activity: GlobalSearchActivity) = injectBase(activity)
    override fun injectSearchAttendanceActivity(activity: SearchAttendanceActivity) = injectBase(activity)
    override fun injectSearchScheduleItemActivity(activity: SearchScheduleItemActivity) = injectBase(activity)

    override val sessionController: SessionController get() = app.sessionControllerProvider.get()

    override val debugComponent: DebugFragmentComponent by lazy { DebugFragmentGraph(this) }
}
