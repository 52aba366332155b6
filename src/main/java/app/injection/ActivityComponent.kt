/*
 * Declares the activity-level injection surface: one inject method per activity, presenter,
 * fragment or screen target, plus access to the session controller and to the fragment-level
 * DebugFragmentComponent. Its implementation is whatever AppComponent.createSubcomponent returns
 * for an ActivityContextProvider wrapping the host activity. The parameter type, not the method
 * name, decides which target each method accepts, and several names do not match their types.
 */
package app.injection

import app.di.AppComponent
import app.schedule.recommended.RecommendedScheduleScreen
import app.schedule4.MyScheduleFragmentPresenter
import app.injection.search.AttendanceSearchView
import app.nownext.NowNextScheduleFragment
import app.ui.base.ActivityHost
import com.sylebex.data.session.SessionController
import com.sylebex.ui.feature.blocks.BlocksActivity
import com.sylebex.ui.feature.debug.DebugScreenActivity
import com.sylebex.ui.feature.details.phonenumber.PhoneNumberActivity
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.home.HomePresenter
import com.sylebex.ui.feature.home.chats.archived.ChannelListArchivedActivity
import com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoActivity
import com.sylebex.ui.feature.home.media.ImageMediaDisplayActivity
import com.sylebex.ui.feature.mutual.MutualConnectionsActivity
import com.sylebex.ui.feature.notification.NotificationsActivity
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity
import com.sylebex.ui.feature.qrscan.QrScanActivity
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity
import com.sylebex.ui.feature.schedule.nownext.NowNextScheduleActivity
import com.sylebex.ui.feature.schedule.recommended.RecommendedScheduleActivity
import com.sylebex.ui.feature.schedule.track.TrackScheduleActivity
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
import app.schedule.track.TrackSchedulePresenter
import splash.SplashPresenter
import ui.search.schedule.SearchScheduleItemFragment

/**
 * Сабкомпонент для ui инжекшена
 */
interface ActivityComponent {

    fun injectOnboardingDownloadActivity(activity: OnboardingDownloadActivity)

    fun injectHomeActivity(activity: HomeActivity)

    /**
     * Target is a TrackSchedulePresenter, despite the view-style name.
     */
    fun injectProfileView(view: TrackSchedulePresenter)

    fun injectBlocksActivity(activity: BlocksActivity)

    fun injectFullScheduleActivity(activity: FullScheduleActivity)

    fun injectTrackScheduleActivity(activity: TrackScheduleActivity)

    fun injectRecommendedScheduleActivity(activity: RecommendedScheduleActivity)

    /**
     * Takes the splash presenter.
     */
    fun injectDetailsView(view: SplashPresenter)

    fun injectMyScheduleActivity(activity: MyScheduleActivity)

    /**
     * This method and the next two take a presenter or a screen object rather than an activity:
     * full schedule, recommended schedule screen, and home.
     */
    fun injectScheduleView(presenter: FullSchedulePresenter)
    fun injectAddToMyScheduleView(view: RecommendedScheduleScreen)
    fun injectHomeFragment(presenter: HomePresenter)

    fun injectCalendarEventActivity(activity: CalendarEventActivity)

    /**
     * Takes the global search presenter.
     */
    fun injectSearchView(view: GlobalSearchPresenter)

    fun injectChannelListArchivedActivity(activity: ChannelListArchivedActivity)

    /**
     * Takes the my-schedule fragment presenter.
     */
    fun injectPushService(presenter: MyScheduleFragmentPresenter)

    fun injectNowNextScheduleActivity(activity: NowNextScheduleActivity)

    /**
     * Takes the search-schedule-item fragment.
     */
    fun injectMyScheduleView(view: SearchScheduleItemFragment)

    fun injectAttendanceSearchView(view: AttendanceSearchView)

    fun injectSettingsActivity(activity: SettingsActivity)

    fun injectMutualConnectionsActivity(activity: MutualConnectionsActivity)
    fun injectNotificationsActivity(activity: NotificationsActivity)

    fun injectWebAppLoginActivity(activity: WebAppLoginActivity)
    fun injectSplashActivity(activity: SplashActivity)

    fun injectWebViewActivity(activity: WebViewActivity)
    /**
     * Takes the now-next schedule fragment.
     */
    fun injectMediaView(view: NowNextScheduleFragment)
    fun injectImageMediaDisplayActivity(activity: ImageMediaDisplayActivity)
    fun injectChannelInfoActivity(activity: ChannelInfoActivity)
    fun injectDebugScreenActivity(activity: DebugScreenActivity)
    fun injectQrScanActivity(activity: QrScanActivity)
    fun injectPhoneNumberActivity(activity: PhoneNumberActivity)
    fun injectGlobalSearchActivity(activity: GlobalSearchActivity)
    fun injectSearchAttendanceActivity(activity: SearchAttendanceActivity)
    fun injectSearchScheduleItemActivity(activity: SearchScheduleItemActivity)

    val sessionController: SessionController
    /**
     * DebugFragmentComponent.create returns this property unchanged, so fragment injection always
     * goes through an activity component.
     */
    val debugComponent: DebugFragmentComponent

    companion object {
        /**
         * Wraps the host in an ActivityContextProvider and asks the app component for the
         * subcomponent. Nothing is cached here, so each call makes a fresh request.
         */
        fun create(baseActivity: ActivityHost, applicationComponent: AppComponent): ActivityComponent =
            applicationComponent.createSubcomponent(ActivityContextProvider(baseActivity))
    }
}
