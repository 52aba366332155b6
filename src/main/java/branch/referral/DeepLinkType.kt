/*
 * Lists the screens and entities a deep link can target, and pairs each with a string id. Gson
 * maps JSON strings to constants through @SerializedName, while fromId resolves strings by hand.
 * For every constant the annotation value equals the constructor id, so both paths accept the same
 * strings. fromId logs an unknown id and returns null rather than throwing, so callers must handle
 * null.
 */
package branch.referral

import com.google.gson.annotations.SerializedName
import logging.Logger

/**
 * fromId matches against this id, so keep it equal to the constant's SerializedName value or Gson
 * and fromId will disagree.
 */
enum class DeepLinkType constructor(
    private val id: String,
) {

    @SerializedName("attendances")
    ATTENDANCE("attendances"),

    @SerializedName("appearances")
    APPEARANCE("appearances"),

    @SerializedName("timeslots")
    TIMESLOT("timeslots"),

    @SerializedName("schedule_tracks")
    TRACK("schedule_tracks"),

    @SerializedName("search")
    SEARCH("search"),

    @SerializedName("schedule")
    SCHEDULE("schedule"),

    @SerializedName("my_profile")
    MY_PROFILE("my_profile"),

    @SerializedName("registration_qr_code")
    REGISTRATION_QR_CODE("registration_qr_code"),

    @SerializedName("drawer_highlight")
    DRAWER_HIGHLIGHT("drawer_highlight"),

    @SerializedName("login")
    LOGIN("login"),

    @SerializedName("calendar_events")
    CALENDAR_EVENT("calendar_events"),

    @SerializedName("web_view")
    WEB_VIEW("web_view"),

    @SerializedName("my_schedule")
    MY_SCHEDULE("my_schedule"),

    @SerializedName("chat_channel")
    CHAT_CHANNEL("chat_channel"),

    @SerializedName("chat_list")
    CHAT_LIST("chat_list"),

    @SerializedName("pending_connections")
    PENDING_CONNECTIONS("pending_connections"),

    @SerializedName("perks")
    PERKS("perks"),

    @SerializedName("jobs")
    JOBS("jobs"),

    @SerializedName("about")
    ABOUT("about"),

    @SerializedName("settings")
    SETTINGS("settings"),

    @SerializedName("explore")
    EXPLORE("explore"),

    @SerializedName("room")
    ROOM("room"),

    @SerializedName("room_timeslot")
    ROOM_TIMESLOT("room_timeslot"),

    @SerializedName("room_calendar_event")
    ROOM_CALENDAR_EVENT("room_calendar_event"),

    @SerializedName("room_location")
    ROOM_LOCATION("room_location"),

    @SerializedName("room_schedule_track")
    ROOM_SCHEDULE_TRACK("room_schedule_track"),

    @SerializedName("connections")
    CONNECTIONS("connections"),

    @SerializedName("contacts")
    CONTACTS("contacts"),

    @SerializedName("context")
    CONTEXT("context"),

    @SerializedName("info")
    INFO("info");

    fun getId() = id

    companion object {
        /**
         * Searches all constants in order and compares strings exactly, with case counted:
         * "room_timeslot" gives ROOM_TIMESLOT, while "Room_Timeslot" or null gives null.
         */
        fun fromId(id: String?): DeepLinkType? {
            val deepLinkType = values().find { it.getId() == id }
            if (deepLinkType == null) {
                // orEmpty stops a null id from being logged as the text null.
                Logger.log("Unsupported deep link type: ${id.orEmpty()}")
                return null
            }
            return deepLinkType
        }
    }

}
