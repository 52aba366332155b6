package app.di.graph

import app.injection.DebugFragmentComponent
import app.dormeria.AttendanceProfilePresenter
import app.dormeria.DormeRiaFragment2
import app.dormeria.SocialNetworksFragment
import app.dormeria.UserProfileFragment
import app.belbenix.AuthorizedDataStatusFragment
import app.belbenix.AuthorizedDataStatusPresenter
import app.calendar.event.CalendarEventDetailPresenter
import app.calendar.event.CalendarEventFragment
import app.chat.service.NotificationsFragment
import app.chat.service.NotificationsPresenter
import app.connections4.ConnectionsFragment
import app.connections4.ConnectionsPresenter
import app.connections5.ConnectionRequestsPresenter
import app.connections5.PendingConnectionsFragment
import app.di.inject.AppearanceFragment
import app.di.inject.AppearancePresenter
import app.filter.FilterBottomSheetDialogFragment
import app.filter.FilterBottomSheetPresenter
import app.filter.ui.FilterComponentFragment
import app.filter.ui.FilterComponentPresenter
import app.filter.ui.FilterItemBottomSheet
import app.filter.ui.FilterItemPresenter
import app.injection.search.SearchListAttendanceFragment
import app.injection.search.SearchListAttendancePresenter
import app.manualdata.ManualDataStatusFragment
import app.manualdata.ManualDataStatusPresenter
import app.calsaro.CalsaRoFragment
import app.calsaro.CalsaRoPresenter
import app.nonauth.NonAuthorizedDataStatusFragment
import app.nonauth.NonAuthorizedDataStatusPresenter
import app.schedule3.ScheduleItemListFragment
import app.schedule3.ScheduleItemListPresenter
import app.detail.DetailsViewModel
import app.sessiondetails.SessionDetailsPresenter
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
import qrscan.QrScanFragment
import qrscan.QrScanPresenter
import search2.GlobalSearchPresenter2
import search2.SearchListFragment
import settings.SettingsFragment
import settings.SettingsPresenter

/**
 * The fragment-level graph that [ActivityGraph.debugComponent] hands out. Each area fills the members of its
 * own fragments and presenters from its bindings, one line in each member; members left empty inject
 * nothing yet.
 */
class DebugFragmentGraph(private val activityGraph: ActivityGraph) : DebugFragmentComponent {

    override fun injectDebugButtonWithLoaderFragment(target: DebugButtonWithLoaderFragment) {}
    override fun injectDebugFontsFragment(target: DebugFontsFragment) {}
    override fun injectDebugMenuFragment(target: DebugMenuFragment) {}
    override fun injectDebugInputsFragment(target: DebugInputsFragment) {}
    override fun injectDebugHapticFeedbackFragment(target: DebugHapticFeedbackFragment) {}
    override fun injectDebugBannerFragment(target: DebugBannerFragment) {}
    override fun injectAppearanceView(target: AppearanceFragment) {}
    override fun injectAppearancePresenter(target: AppearancePresenter) {}
    override fun injectCalendarEventView(target: CalendarEventFragment) {}
    override fun injectEventPresenter(target: CalendarEventDetailPresenter) {}
    override fun injectOnboardingStrategy2View(target: UserProfileFragment) {}
    override fun injectSceneFragment(target: ScheduleItemListFragment) {}
    override fun injectSceneListPresenter(target: ScheduleItemListPresenter) {}
    override fun injectAuthorizedSessionsView(target: AuthorizedDataStatusFragment) {}
    override fun injectAuthorizedSessionsPresenter(target: AuthorizedDataStatusPresenter) {}
    override fun injectSearchSchedulePresenter(target: SessionDetailsPresenter) {}
    override fun injectSearchScheduleTestedView(target: DetailsViewModel) {}
    override fun injectSettingsFragment(target: SettingsFragment) {}
    override fun injectSettingsPresenter(target: SettingsPresenter) {}
    override fun injectSettings2View(target: AttendanceProfilePresenter) {}
    override fun injectSocialNetworksView(target: SocialNetworksFragment) {}
    override fun injectSocialNetworksPresenter(target: DormeRiaFragment2) {}
    override fun injectFilterComponentView(target: FilterComponentFragment) {}
    override fun injectFilterComponentPresenter(target: FilterComponentPresenter) {}
    override fun injectFilterBottomSheetPresenter(target: FilterBottomSheetPresenter) {}
    override fun injectFilterBottomSheetDialogFragment(target: FilterBottomSheetDialogFragment) {}
    override fun injectFilterItemBottomSheet(target: FilterItemBottomSheet) {}
    override fun injectFilterItemViewModel(target: FilterItemPresenter) {}
    override fun injectSearchTabsPresenter(target: SearchListAttendancePresenter) {}
    override fun injectSearchListAttendanceFragment(target: SearchListAttendanceFragment) {}
    override fun injectNotificationsView(target: NotificationsFragment) {}
    override fun injectNotificationsPresenter(target: NotificationsPresenter) {}
    override fun injectCalsaRoView(target: CalsaRoFragment) {}
    override fun injectCalsaRoPresenter(target: CalsaRoPresenter) {}
    override fun injectWebView(target: WebViewFragment) {}
    override fun injectWebPresenter(target: WebViewPresenter) {}
    override fun injectConnectionsView(target: ConnectionsFragment) {}
    override fun injectConnectionsPresenter(target: ConnectionsPresenter) {}
    override fun injectSessionDetailsView(target: ChannelSearchFragment) {}
    override fun injectSessionDetailsPresenter(target: ChannelSearchPresenter) {}
    override fun injectSearchListFragment(target: SearchListFragment) {}
    override fun injectGlobalSearchPresenter(target: GlobalSearchPresenter2) {}
    override fun injectPendingConnectionsView(target: PendingConnectionsFragment) {}
    override fun injectPendingConnectionsPresenter(target: ConnectionRequestsPresenter) {}
    override fun injectQrScanView(target: QrScanFragment) {}
    override fun injectQrScanPresenter(target: QrScanPresenter) {}
    override fun injectManualDataStatusFragment(target: ManualDataStatusFragment) {}
    override fun injectManualDataPresenter(target: ManualDataStatusPresenter) {}
    override fun injectNonAuthorizedDataStatusFragment(target: NonAuthorizedDataStatusFragment) {}
    override fun injectNonAuthorizedDataStatusPresenter(target: NonAuthorizedDataStatusPresenter) {}
}
