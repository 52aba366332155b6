/*
 * Declares the fragment-level injection surface for the debug screens and most feature fragments
 * and presenters, each reached through an inject method typed by its parameter. Many method names
 * differ from their parameter types, so only the type selects the target. Several default methods
 * forward alternative names to the abstract injectors, so both names behave identically. The
 * companion's create builds nothing: it returns the debugComponent property of the
 * ActivityComponent it is given, so fragment injection goes through whichever activity component
 * the caller supplies.
 */
package app.injection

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

interface DebugFragmentComponent {

    // region [FRAGMENTS] --------------------------------------------------------------------------------
    fun injectDebugButtonWithLoaderFragment(target: DebugButtonWithLoaderFragment)
    /**
     * Each debug screen fragment has its own injector, one per class.
     */
    fun injectDebugFontsFragment(target: DebugFontsFragment)
    fun injectDebugMenuFragment(target: DebugMenuFragment)
    fun injectDebugInputsFragment(target: DebugInputsFragment)
    fun injectDebugHapticFeedbackFragment(target: DebugHapticFeedbackFragment)
    fun injectDebugBannerFragment(target: DebugBannerFragment)
    fun injectDebugNavigationFragment(target: DebugNavigationFragment)
    // endregion [FRAGMENTS] -----------------------------------------------------------------------------
    fun injectAppearanceView(target: AppearanceFragment)
    /**
     * The appearance presenter has its own injector next to its fragment's.
     */
    fun injectAppearancePresenter(target: AppearancePresenter)
    fun injectCalendarEventView(target: CalendarEventFragment)
    fun injectEventPresenter(target: CalendarEventDetailPresenter)
    /**
     * Takes the user profile fragment.
     */
    fun injectOnboardingStrategy2View(target: UserProfileFragment)
    /**
     * Takes the schedule item list fragment; its presenter goes through injectSceneListPresenter.
     */
    fun injectSceneFragment(target: ScheduleItemListFragment)
    /** The talk details fragment (SessionDetailsFragment). */
    fun injectBadgeView(target: ScheduleTimeslotFragment)
    fun injectSceneListPresenter(target: ScheduleItemListPresenter)
    /**
     * This pair takes the authorized data status fragment and its presenter.
     */
    fun injectAuthorizedSessionsView(target: AuthorizedDataStatusFragment)
    fun injectAuthorizedSessionsPresenter(target: AuthorizedDataStatusPresenter)
    /**
     * Takes the session details presenter.
     */
    fun injectSearchSchedulePresenter(target: SessionDetailsPresenter)
    /**
     * Target is DetailsViewModel.
     */
//LEFT-OUT:     fun injectSearchScheduleTestedView(target: DetailsViewModel)
    fun injectSettingsFragment(target: SettingsFragment)
    fun injectSettingsPresenter(target: SettingsPresenter)
    /**
     * Takes the attendance profile presenter.
     */
    fun injectSettings2View(target: AttendanceProfilePresenter)
    fun injectSocialNetworksView(target: SocialNetworksFragment)
    /**
     * Target is AttendeeProfileFragment.
     */
    fun injectSocialNetworksPresenter(target: AttendeeProfileFragment)
    // region [FRAGMENTS] filter.ui
    fun injectFilterComponentView(target: FilterComponentFragment)
    /**
     * Filter screens inject their fragment, presenter, bottom sheet dialog and item sheet
     * separately.
     */
    fun injectFilterComponentPresenter(target: FilterComponentPresenter)
    fun injectFilterBottomSheetPresenter(target: FilterBottomSheetPresenter)
    fun injectFilterBottomSheetDialogFragment(target: FilterBottomSheetDialogFragment)
    fun injectFilterItemBottomSheet(target: FilterItemBottomSheet)
    /**
     * Takes FilterItemPresenter; injectFilterItemPresenter below forwards here.
     */
    fun injectFilterItemViewModel(target: FilterItemPresenter)
    // endregion [FRAGMENTS] ---- filter.ui
    fun injectSearchTabsPresenter(target: SearchListAttendancePresenter)
    /**
     * Takes the attendance search list fragment; injectSearchTabsPresenter above takes its
     * presenter.
     */
    fun injectSearchListAttendanceFragment(target: SearchListAttendanceFragment)
    // region [FRAGMENTS] notifications
    fun injectNotificationsView(target: NotificationsFragment)
    fun injectNotificationsPresenter(target: NotificationsPresenter)
    // endregion [FRAGMENTS] ----- notifications
    fun injectMutualConnectionsView(target: MutualConnectionsFragment)
    fun injectMutualConnectionsPresenter(target: MutualConnectionsPresenter)
    fun injectWebView(target: WebViewFragment)
    fun injectWebPresenter(target: WebViewPresenter)
    fun injectConnectionsView(target: ConnectionsFragment)
    fun injectConnectionsPresenter(target: ConnectionsPresenter)
    /**
     * This pair takes the channel search fragment and its presenter.
     */
    fun injectSessionDetailsView(target: ChannelSearchFragment)
    fun injectSessionDetailsPresenter(target: ChannelSearchPresenter)
    /**
     * injectSheetView forwards here.
     */
    fun injectSearchListFragment(target: SearchListFragment)
    /**
     * The bare name inject forwards here.
     */
    fun injectGlobalSearchPresenter(target: GlobalSearchPresenter2)
    fun injectPendingConnectionsView(target: PendingConnectionsFragment)
    /**
     * Takes the connection requests presenter.
     */
    fun injectPendingConnectionsPresenter(target: ConnectionRequestsPresenter)
    // region [FRAGMENTS] qrscan
    fun injectQrScanView(target: QrScanFragment)
    /**
     * The QR scan fragment and its presenter each have their own injector.
     */
    fun injectQrScanPresenter(target: QrScanPresenter)
    // endregion [FRAGMENTS] ----- qrscan
    // region [FRAGMENTS] manual
    fun injectManualDataStatusFragment(target: ManualDataStatusFragment)
    /**
     * Takes the manual data status presenter, paired with the fragment injector above.
     */
    fun injectManualDataPresenter(target: ManualDataStatusPresenter)
    // endregion [FRAGMENTS] ----- manual
    // region [FRAGMENTS] nonauth
    fun injectNonAuthorizedDataStatusFragment(target: NonAuthorizedDataStatusFragment)
    /**
     * Takes the non-authorized data status presenter, paired with the fragment injector above.
     */
    fun injectNonAuthorizedDataStatusPresenter(target: NonAuthorizedDataStatusPresenter)
    // endregion [FRAGMENTS] ----- nonauth

    /** The filter screens' injectors under the names that they call them by. */
    fun injectMenuView(target: FilterComponentFragment) = injectFilterComponentView(target)
    /**
     * Like injectMenuView above, each of these defaults forwards to the abstract injector for the
     * same type. An implementation only supplies the abstract methods, and the two names then
     * behave identically.
     */
    fun injectButtonLoaderView(target: FilterItemBottomSheet) = injectFilterItemBottomSheet(target)
    fun injectFilterItemPresenter(target: FilterItemPresenter) = injectFilterItemViewModel(target)
    fun injectSheetView(target: SearchListFragment) = injectSearchListFragment(target)
    /**
     * In this interface the bare name inject accepts only GlobalSearchPresenter2.
     */
    fun inject(target: GlobalSearchPresenter2) = injectGlobalSearchPresenter(target)

    /**
     * factory returns the companion object itself, so factory.create(c) and create(c) are the same
     * call.
     */
    companion object {
        /** The companion under the name that the filter sheet reaches it by. */
        val factory: Companion get() = this

        // Returns activityComponent.debugComponent unchanged. Whether repeated calls give the same
        // instance depends on that property.
        fun create(activityComponent: ActivityComponent): DebugFragmentComponent =
            activityComponent.debugComponent
    }
}
