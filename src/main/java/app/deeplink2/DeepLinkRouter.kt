/*
 * Turns parsed Branch referral parameters into an Android Intent for the screen a deep link
 * targets. resolve switches on the link type and hands off to one private builder per type,
 * passing the link's id, its url or the whole parameter object. Most builders call a static
 * factory on the target Activity with the held Context. Unknown types and exceptions from the
 * builders both fall back to a HomeActivity intent carrying an error text, so a bad link yields a
 * home screen rather than a thrown exception.
 */
package app.deeplink2

import android.content.Context
import android.content.Intent
import app.connections4.NavigationTarget
import app.di.session.ProfileRepository
import app.sessiondetails.DetailsType
import branch.referral.BranchReferringParameters
import branch.referral.DeepLinkType.*
import branch.referral.EntityDetailsType
import com.sylebex.ui.feature.about.AboutActivity
import com.sylebex.ui.feature.checkin.CheckInActivity
import com.sylebex.ui.feature.conferenceinfo.ConferenceInfoActivity
import com.sylebex.ui.feature.connections.ConnectionsActivity
import com.sylebex.ui.feature.contacts.ContactsActivity
import com.sylebex.ui.feature.contextualui.ContextualUiActivity
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.login.LoginActivity
import com.sylebex.ui.feature.login.LoginType
import com.sylebex.ui.feature.offerings.OfferingsActivity
import com.sylebex.ui.feature.rooms.RoomsActivity
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity
import com.sylebex.ui.feature.schedule.recommended.RecommendedScheduleActivity
import com.sylebex.ui.feature.schedule.track.TrackScheduleActivity
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
import com.sylebex.ui.feature.search.global.GlobalSearchActivity
import com.sylebex.ui.feature.settings.SettingsActivity
import com.sylebex.ui.feature.webview.WebViewActivity
import logging.Logger
import mainmenu.MainMenuItem
import app.offers.OfferingType

/**
 * Every builder uses the held Context, and the profile repository is consulted only to recognise
 * the signed-in user's own attendance id.
 */
class DeepLinkRouter(
    private val context: Context,
    private val userProvider: ProfileRepository
) : DeepLinkResolver {

    /**
     * A type with no branch is logged and sent to unsupportedIntent with branchParams.error as the
     * message. An exception from any builder is logged with the parameters' string form and sent
     * there with no message. For example, an unlisted type whose error is "bad" gives a home
     * intent reading "Action not supported: bad".
     */
    override fun resolve(branchParams: BranchReferringParameters): Intent {
        try {
            return when (branchParams.type) {
                APPEARANCE -> appearanceIntent(branchParams.id)
                ATTENDANCE -> attendanceIntent(branchParams.id)
                REGISTRATION_QR_CODE -> checkInIntent()
                EXPLORE -> exploreIntent()
                CHAT_CHANNEL -> channelIntent(branchParams.id)
                CHAT_LIST -> chatListIntent()
                MY_PROFILE -> myProfileIntent()
                SCHEDULE -> scheduleIntent()
                SEARCH -> searchIntent()
                TIMESLOT -> timeslotIntent(branchParams.id)
                TRACK -> trackScheduleIntent(branchParams.id)
                PENDING_CONNECTIONS -> pendingConnectionsIntent()
                DRAWER_HIGHLIGHT -> drawerHighlightIntent(branchParams.id)
                LOGIN -> loginIntent(branchParams)
                CALENDAR_EVENT -> calendarEventIntent(branchParams.id)
                // WEB_VIEW is the only type that reads url instead of id.
                WEB_VIEW -> webViewIntent(branchParams.url)
                MY_SCHEDULE -> myScheduleIntent()
                PERKS -> perksIntent()
                JOBS -> jobsIntent()
                ABOUT -> aboutIntent()
                SETTINGS -> settingsIntent()
                ROOM -> roomIntent(branchParams.id)
                ROOM_CALENDAR_EVENT -> roomCalendarEventIntent(branchParams.id)
                ROOM_TIMESLOT -> roomTimeslotIntent(branchParams.id)
                ROOM_LOCATION -> roomLocationIntent(branchParams.id)
                ROOM_SCHEDULE_TRACK -> roomScheduleTrackIntent(branchParams.id)
                CONNECTIONS -> connectionsIntent()
                CONTACTS -> contactsIntent()
                CONTEXT -> contextualUiIntent(branchParams.id)
                INFO -> conferenceInfoIntent()
                else -> {
                    Logger.log(IllegalArgumentException("DeepLinkType not implemented"))
                    unsupportedIntent(branchParams.error)
                }
            }
        } catch (e: Exception) {
            Logger.log(IllegalArgumentException("DeepLinkType with invalid arguments: $branchParams"))
            return unsupportedIntent(null)
        }
    }

    private fun appearanceIntent(id: String) =
        EntityDetailsActivity.createIntentWithDetails(
            context,
            EntityDetailsType.APPEARANCE,
            id
        )

    /**
     * Opens the current user's own profile when the id belongs to them,
     * otherwise the details of that attendance.
     */
    private fun attendanceIntent(id: String) = if (userProvider.getFirst().id == id) {
        // The own-profile branch reuses myProfileIntent, so it opens the ME details type with a
        // null id rather than passing the matching id on.
        myProfileIntent()
    } else {
        EntityDetailsActivity.createIntentWithDetails(
            context,
            EntityDetailsType.ATTENDANCE,
            id
        )
    }

    private fun checkInIntent() = CheckInActivity.createIntent(context)

    /**
     * Explore, chat list and schedule links all open HomeActivity on a starting menu item instead
     * of a dedicated screen.
     */
    private fun exploreIntent() = HomeActivity.createIntentWithStartingScreen(context, MainMenuItem.EXPLORE)

    /**
     * Channel deep links always set isLaunchedFromNotification to true.
     */
    private fun channelIntent(id: String) =
        ChannelActivity.createIntent(context, id, isLaunchedFromNotification = true)

    private fun chatListIntent() = HomeActivity.createIntentWithStartingScreen(context, MainMenuItem.CHAT)

    private fun myProfileIntent() =
        EntityDetailsActivity.createIntentWithDetails(
            context,
            EntityDetailsType.ME,
            id = null
        )

    private fun scheduleIntent() = HomeActivity.createIntentWithStartingScreen(context, MainMenuItem.SCHEDULE)

    private fun searchIntent() = GlobalSearchActivity.createIntent(context)

    /**
     * This passes both EntityDetailsType.TIMESLOT and DetailsType.TIMESLOT, while the other
     * details builders pass only the former.
     */
    private fun timeslotIntent(id: String) =
        EntityDetailsActivity.createIntentWithDetails(
            context,
            EntityDetailsType.TIMESLOT,
            id,
            type = DetailsType.TIMESLOT
        )

    /**
     * id can be: recommended, all, myschedule, or a track id
     */
    private fun trackScheduleIntent(id: String): Intent {
        // Matching is exact and case-sensitive: "all" opens the full schedule, but "All" or an
        // empty string falls to else and is treated as a track id.
        return when (id) {
            "recommended" -> RecommendedScheduleActivity.createIntent(context)
            "all" -> FullScheduleActivity.createIntent(context)
            "myschedule" -> MyScheduleActivity.createIntent(context)
            else -> TrackScheduleActivity.createIntent(context, id)
        }
    }

    /**
     * Both connection builders open ConnectionsActivity, with ReadyTarget here and IdleTarget for
     * pending connections.
     */
    private fun connectionsIntent() = ConnectionsActivity.createIntent(context, NavigationTarget.ReadyTarget)

    private fun pendingConnectionsIntent() = ConnectionsActivity.createIntent(context, NavigationTarget.IdleTarget)

    /**
     * This opens plain HomeActivity with the id under the literal extra key "drawer_highlight",
     * and a null id is still put as a null String extra.
     */
    private fun drawerHighlightIntent(id: String?): Intent {
        val intent = HomeActivity.createIntent(context)
        intent.putExtra("drawer_highlight", id)
        return intent
    }

    /**
     * The title argument is always empty, and url is forwarded as given, null included.
     */
    private fun webViewIntent(url: String?) = WebViewActivity.createIntent(context, "", url)

    /**
     * Login gets the whole parameter object, not one field, under the DEEP_LINK login type.
     */
    private fun loginIntent(branchParams: BranchReferringParameters) =
        LoginActivity.createIntent(context, LoginType.DEEP_LINK, branchParams)

    private fun calendarEventIntent(id: String): Intent =
        CalendarEventActivity.newIntent(context, id)

    private fun contactsIntent(): Intent = ContactsActivity.createIntent(context)

    private fun myScheduleIntent() = MyScheduleActivity.createIntent(context)

    /**
     * The five room builders share RoomsActivity and differ only in the type name passed with the
     * id, e.g. ROOM_TIMESLOT.name is "ROOM_TIMESLOT".
     */
    private fun roomCalendarEventIntent(id: String) =
        RoomsActivity.createIntent(context, ROOM_CALENDAR_EVENT.name, id)

    private fun roomTimeslotIntent(id: String) =
        RoomsActivity.createIntent(context, ROOM_TIMESLOT.name, id)

    private fun roomLocationIntent(id: String) =
        RoomsActivity.createIntent(context, ROOM_LOCATION.name, id)

    private fun roomIntent(id: String) =
        RoomsActivity.createIntent(context, ROOM.name, id)

    private fun roomScheduleTrackIntent(id: String) =
        RoomsActivity.createIntent(context, ROOM_SCHEDULE_TRACK.name, id)

    private fun perksIntent() = OfferingsActivity.createIntent(context, OfferingType.PERKS)

    private fun jobsIntent() = OfferingsActivity.createIntent(context, OfferingType.JOBS)

    private fun aboutIntent() = AboutActivity.createIntent(context)

    private fun settingsIntent() = SettingsActivity.createIntent(context)

    private fun contextualUiIntent(id: String) =
        ContextualUiActivity.createIntent(context, id)

    private fun conferenceInfoIntent() = ConferenceInfoActivity.createIntent(context)

    /**
     * A null message becomes an empty string, so the text reads "Action not supported: " with
     * nothing after it.
     */
    private fun unsupportedIntent(message: String?) =
        HomeActivity.createIntentWithError(context, "Action not supported: " + (message ?: ""))

}
