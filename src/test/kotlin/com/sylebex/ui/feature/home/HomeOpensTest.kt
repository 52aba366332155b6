package com.sylebex.ui.feature.home

import app.account.fake
import testing.frameShowing
import android.app.Activity
import android.Manifest
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.camera.AnalyzerCameraHandler
import app.di.auth.QrFinderAnalyzer
import app.qrscan2.QrScanFragment
import app.qrscan2.QrScanViewModel
import com.sylebex.ui.feature.qrscan.QrScanActivity
import qrcode.MyQrCodeFragment
import testing.BackendTest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import notification.TargetPushNotification
import com.sylebex.ui.feature.notification.NotificationsActivity
import com.sylebex.ui.feature.webview.WebViewActivity
import com.sylebex.ui.feature.logout.LogoutActivity
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
import app.splash.SplashRouter
import com.cilabs.conf.ces.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.sylebex.ui.feature.debug.DebugScreenActivity
import com.sylebex.ui.feature.offerings.OfferingsActivity
import app.offers.OfferingType
import contacts.request.provider.ContactRequestProviderContract
import io.reactivex.Observable
import mainmenu.MainMenuItem
import menu.model.MenuItem2
import menu.model.MenuSection
import javax.inject.Provider
import testing.awaitMainLooper
import testing.resetRemoteConfig
import testing.setRemoteConfig
import testing.startAppGraph
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Home opens from the app: SplashRouter's intent starts HomeActivity on the given tab, the app's graph
 * injects the screen and its presenter, and the presenter fills the drawer, the tabs, the inbox badge and the
 * survey banner. The drawer store is handed its menus.
 */
@RunWith(RobolectricTestRunner::class)
class HomeOpensTest : BackendTest() {

    /** The drawer's menus, as the drawer store would hand them over after a download. */
    private val menu = listOf(MenuSection("s1", "App", listOf(MenuItem2("i1", "NATIVE", "Settings", null, "settings"), MenuItem2("i2", "NATIVE", "Debug", null, "debug"), MenuItem2("i3", "NATIVE", "Perks", null, "perks"), MenuItem2("i4", "LOGOUT_ACTION", "Log out", null, null),
        MenuItem2("i5", "COMPANION", "Companion", null, "mingle"), MenuItem2("i6", "WEB_VIEW", "Venue map", null, "https://venue.example/map"),
        MenuItem2("i7", "NATIVE", "My schedule", null, "my_schedule"), MenuItem2("i8", "NATIVE", "Registration", null, "registration_qr_code"))))

    /** The home screen opened, ended after each test so that its pages' database queries close too. */
    private var home: org.robolectric.android.controller.ActivityController<HomeActivity>? by screen()

    override fun endSession() {
        endMissingAttendanceWatch()
        resetRemoteConfig()
    }

    private fun openHome(tab: MainMenuItem): HomeActivity {
        val graph = startAppGraph()
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        graph.deepLinks.splashRouter(launcher).openMainMenu(tab)
        val intent = shadowOf(launcher).nextStartedActivity

        graph.dataBindings.drawerProvider = Provider { fake<ContactRequestProviderContract>("get" to { Observable.just(menu) }) }
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent)
        this.home = controller
        val home = controller.setup().get()
        ShadowLooper.idleMainLooper()
        return home
    }

    /**
     * Signed in (the survey's link names the stored user), with a survey and the registration guide in remote config
     * and an unopened push campaign in the inbox's store. The chat tab's unread badge is not asserted: no code of the app stores a channel's unread
     * count other than 0 (each channel mapper sets 0 and the resolvers keep the stored count).
     */
    @Test
    fun homeOpensOnTheGivenTabWithItsMenusAndBadges() {
        val graph = startSignedIn()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        val survey = """{"title":"Tell us","subTitle":"Two minutes","url":"https://survey.example/s"}"""
        setRemoteConfig(mapOf("surveyBanner" to survey, "showRegistrationQrCodeGuide" to true)) {
            graph.rest.remoteConfig.surveyData == survey && graph.rest.remoteConfig.showRegistrationQrCodeGuide
        }
        graph.background.chatChannelStoreProvider.get().saveAll(listOf(TargetPushNotification("pc-1", "Doors open", date = java.util.Date())))
        val home = openHome(MainMenuItem.SCHEDULE)

        val tabs = home.findViewById<BottomNavigationView>(R.id.navigationMenu)
        assertEquals(5, tabs.menu.size())
        assertEquals(MainMenuItem.SCHEDULE.id, tabs.selectedItemId)
        assertEquals("Settings", home.findViewById<NavigationView>(R.id.homeNavigationView).menu.getItem(0).title.toString())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.notificationBadge).visibility)
        home.findViewById<View>(R.id.toolbarNotification).performClick()
        assertEquals(NotificationsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.findViewById<EditText>(R.id.toolbar_search_input).isFocusableInTouchMode)
        // The survey banner shows; a tap opens the survey in the web view, its link naming the signed-in attendee.
        val banner = home.findViewById<ViewGroup>(R.id.surveyBanner)
        awaitMainLooper(10_000) { banner.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, banner.visibility)
        banner.getChildAt(0).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        assertEquals("https://survey.example/s#att_id=att-ana", opened.getStringExtra("URL"))
        // The ticket dialog (the registration guide on, the attendee not checked in): its confirmation marks the drawer's
        // registration entry (and opens the drawer).
        awaitMainLooper(10_000) { ShadowDialog.getLatestDialog() != null }
        val ticket = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(home.getString(R.string.main_menu_item_ticket_description), ticket.findViewById<TextView>(android.R.id.message)!!.text.toString())
        ticket.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val drawer = home.findViewById<NavigationView>(R.id.homeNavigationView).menu
        val registration = (0 until drawer.size()).map { drawer.getItem(it) }.single { it.title.toString() == "Registration" }
        awaitMainLooper(5_000) { registration.isChecked }
        assertTrue(registration.isChecked)
    }

    @Test
    fun drawerDebugItemOpensTheDebugScreen() {
        val home = openHome(MainMenuItem.HOME)
        val drawer = home.findViewById<NavigationView>(R.id.homeNavigationView).menu
        val debugItem = (0 until drawer.size()).map { drawer.getItem(it) }.single { it.title.toString() == "Debug" }

        drawer.performIdentifierAction(debugItem.itemId, 0)

        assertEquals(DebugScreenActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** From the drawer: its sign-out entry opens the logout screen and the session ends (the stored token goes). */
    @Test
    fun drawerLogoutItemEndsTheSession() {
        val graph = startSignedIn()
        val home = openHome(MainMenuItem.HOME)
        val drawer = home.findViewById<NavigationView>(R.id.homeNavigationView).menu
        val logoutItem = (0 until drawer.size()).map { drawer.getItem(it) }.single { it.title.toString() == "Log out" }

        drawer.performIdentifierAction(logoutItem.itemId, 0)
        awaitMainLooper(10_000) { graph.rest.authToken.get().isEmpty() }

        assertEquals(LogoutActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals("", graph.rest.authToken.get())
    }

    /**
     * The drawer's other kinds of entry: the companion app's link carries the session's token, a web
     * entry opens in the in-app web view, the schedule's entry opens my schedule.
     */
    @Test
    fun drawerCompanionWebAndScheduleEntriesOpenTheirScreens() {
        val graph = startSignedIn()
        val home = openHome(MainMenuItem.HOME)
        val drawer = home.findViewById<NavigationView>(R.id.homeNavigationView).menu
        val choose = { title: String ->
            drawer.performIdentifierAction((0 until drawer.size()).map { drawer.getItem(it) }.single { it.title.toString() == title }.itemId, 0)
            shadowOf(home).nextStartedActivity
        }

        val companion = choose("Companion")
        assertEquals(Intent.ACTION_VIEW, companion.action)
        assertEquals("https://companion.example/userToken?" + graph.rest.authToken.get(), companion.dataString)
        val web = choose("Venue map")
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://venue.example/map", web.getStringExtra("URL"))
        assertEquals(MyScheduleActivity::class.java.name, choose("My schedule").component!!.className)
    }

    /**
     * Deep links from the QR tabs: home's scan button opens the scanner and the user's own code, and a scanned
     * event link that the app does not read itself is looked up at the link service and opens its screen.
     */
    @Test
    fun scanButtonOpensTheQrTabsWhoseScannedLinkOpensItsScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val home = openHome(MainMenuItem.HOME)
        home.openScanner()
        val qrTabs = Robolectric.buildActivity(QrScanActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        ShadowLooper.idleMainLooper()
        val pages = qrTabs.get().supportFragmentManager.fragments
        assertEquals(2, pages.filter { it is QrScanFragment || it is MyQrCodeFragment }.size)

        val scanner = ViewModelProvider(pages.filterIsInstance<QrScanFragment>().single())[QrScanViewModel::class.java]
        val camera = QrScanViewModel::class.java.getDeclaredField("cameraHandler").apply { isAccessible = true }.get(scanner)
        val analyzer = AnalyzerCameraHandler::class.java.getDeclaredField("analyzer2").apply { isAccessible = true }.get(camera) as QrFinderAnalyzer
        analyzer.analyze(frameShowing("https://deeplinks.example/event22-perks"))
        var opened: Intent? = null
        repeat(50) { if (opened == null) { Thread.sleep(20); ShadowLooper.idleMainLooper(); opened = shadowOf(qrTabs.get()).nextStartedActivity } }

        assertEquals(OfferingsActivity::class.java.name, opened!!.component!!.className)
        assertEquals(OfferingType.PERKS.eventType, opened!!.getStringExtra("offering_type"))
        qrTabs.pause().stop().destroy()
    }

    @Test
    fun drawerPerksItemOpensTheOfferingsScreenOnPerks() {
        val home = openHome(MainMenuItem.HOME)
        val drawer = home.findViewById<NavigationView>(R.id.homeNavigationView).menu
        val perksItem = (0 until drawer.size()).map { drawer.getItem(it) }.single { it.title.toString() == "Perks" }

        drawer.performIdentifierAction(perksItem.itemId, 0)

        val opened = shadowOf(home).nextStartedActivity
        assertEquals(OfferingsActivity::class.java.name, opened.component!!.className)
        assertEquals(OfferingType.PERKS.eventType, opened.getStringExtra("offering_type"))
    }
}
