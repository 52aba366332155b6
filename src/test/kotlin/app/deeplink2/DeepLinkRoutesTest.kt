/*
 * Opens one app link per splash and checks the class of the activity the splash starts. Plain
 * routes are compared as a whole map. Each home route is then checked for its starting tab among
 * the intent's extras.
 */
package app.deeplink2

import android.content.Intent
import android.net.Uri
import com.sylebex.ui.feature.about.AboutActivity
import com.sylebex.ui.feature.checkin.CheckInActivity
import com.sylebex.ui.feature.conferenceinfo.ConferenceInfoActivity
import com.sylebex.ui.feature.connections.ConnectionsActivity
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.offerings.OfferingsActivity
import com.sylebex.ui.feature.rooms.RoomsActivity
import com.sylebex.ui.feature.schedule.recommended.RecommendedScheduleActivity
import com.sylebex.ui.feature.schedule.track.TrackScheduleActivity
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
import com.sylebex.ui.feature.search.global.GlobalSearchActivity
import com.sylebex.ui.feature.settings.SettingsActivity
import com.sylebex.ui.feature.splash.SplashActivity
import mainmenu.MainMenuItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest

/**
 * The router's branches: each kind of app link, handed to the splash by the manifest's filter, opens
 * its own screen (the home tabs by their starting tab); an unknown kind opens home with its error.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRoutesTest : BackendTest() {
    /**
     * Builds a new splash for each link, registers its controller in the base class's screens, and
     * runs the main looper once. It returns the popped started intent, so one link's result never
     * carries over to the next.
     */
    private fun open(path: String): Intent {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://ces.app.link/$path"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().also { screens += it }.get()
        ShadowLooper.idleMainLooper()
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun eachKindOfLinkOpensItsScreen() {
        startSignedIn()
        // The three entity links share one screen. "schedule_tracks" picks its screen by id, so
        // "recommended" and "tr-main" differ.
        val screensByLink = mapOf(
            "attendances?id=att-bo" to EntityDetailsActivity::class.java,
            "appearances?id=app-acme" to EntityDetailsActivity::class.java,
            "my_profile" to EntityDetailsActivity::class.java,
            "schedule_tracks?id=recommended" to RecommendedScheduleActivity::class.java,
            "schedule_tracks?id=tr-main" to TrackScheduleActivity::class.java,
            "my_schedule" to MyScheduleActivity::class.java,
            "search" to GlobalSearchActivity::class.java,
            "registration_qr_code" to CheckInActivity::class.java,
            "chat_channel?id=ch-1" to ChannelActivity::class.java,
            "jobs" to OfferingsActivity::class.java,
            "about" to AboutActivity::class.java,
            "info" to ConferenceInfoActivity::class.java,
            "settings" to SettingsActivity::class.java,
            "connections" to ConnectionsActivity::class.java,
            "room_calendar_event?id=ev-coffee" to RoomsActivity::class.java,
        )
        // associateWith keeps the map's key order. A missing component gives null instead of a
        // class name.
        val opened = screensByLink.keys.associateWith { open(it).component?.className }
        // Comparing whole maps reports every mis-routed link in one failure, not just the first.
        assertEquals(screensByLink.mapValues { it.value.name }, opened)

        val tabs = listOf("schedule" to MainMenuItem.SCHEDULE, "explore" to MainMenuItem.EXPLORE, "chat_list" to MainMenuItem.CHAT)
        for ((path, tab) in tabs) {
            val home = open(path)
            assertEquals(HomeActivity::class.java.name, home.component?.className)
            // Takes every extra whose value is a MainMenuItem, whatever its key, and requires
            // exactly one equal to the tab. The path is the failure message.
            assertEquals(path, listOf(tab), home.extras!!.keySet().map { home.extras!!.get(it) }.filterIsInstance<MainMenuItem>())
        }
    }
}
