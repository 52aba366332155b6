/*
 * Maps each empty-screen case to optional string resources for a title, a message and a message
 * argument, and builds the image and localized texts from them. A null resource gives an empty
 * string instead of failing. The image is looked up through EmptyScreenResolver.
 */
package app.emptystate

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.ui.util.EmptyScreenResolver
import app.resources.ids.Str

enum class EmptyStateType(
    @StringRes val title: Int?,
    @StringRes val message: Int?,
    @StringRes val messageArgument: Int?) {

    BLOCKED_USERS(Str.blockedUsersTitle, null, null),
    MY_CONNECTIONS(null, Str.myConnectionsMessage, null),
    SEARCH_INITIAL_STATE(Str.searchInitialStateTitle, null, null),
    SEARCH_NO_RESULTS(Str.searchNoResultsTitle, Str.searchNoResultsMessage, null),
    PERSONAL_SCHEDULE(Str.scheduleTitle, Str.scheduleMessage, Str.emptyStateMessageArgument),
    TIMESLOTS(Str.timeslotsTitle, Str.timeslotsMessage, Str.emptyStateMessageArgument),
    CONFERENCE_SCHEDULE(null, Str.scheduleMessage, Str.emptyStateMessageArgument),
    MY_MEETINGS(Str.scheduleTitle, Str.myMeetingsMessage, null),
    NOTIFICATIONS(Str.notificationsTitle, Str.notificationsMessage, null),
    TRENDING_PARTNER_STARTUP_COMPANIES(Str.attendeesListTitle, null, null),
    ATTENDEES_LIST(Str.attendeesListTitle, Str.attendeesListMessage, Str.emptyStateMessageArgument),
    PERKS(Str.perksTitle, Str.perksMessage, null),
    JOBS(Str.jobsTitle, Str.jobsMessage, null),
    CHAT_DISABLED(Str.chatTitle, Str.chatDisabledMessage, null),
    CHAT_ERROR(Str.chatErrorTitle, Str.chatErrorMessage, null),
    CHAT_EMPTY(Str.chatTitle, Str.chatEmptyMessage, null),
    CHAT_CHANNEL_SEARCH(Str.chatChannelSearchTitle, Str.chatChannelSearchMessage, null),
    CALENDAR_EVENT_ATTENDANCE_SEARCH(Str.calendarEventAttendanceSearchTitle, Str.calendarEventAttendanceSearchMessage, Str.emptyStateMessageArgument);

    /**
     * Returns null when context is null. Otherwise it loads the drawable whose id
     * EmptyScreenResolver picks for this constant.
     */
    fun getImageDrawable(context: Context?): Drawable? =
        context?.let { ContextCompat.getDrawable(it, EmptyScreenResolver.resolveDrawableRes(this)) }

    /**
     * With both a message and an argument, as in PERSONAL_SCHEDULE, the message string is a format
     * pattern filled with the argument's string. With only a message, the raw message is returned.
     * With no message, as in BLOCKED_USERS, the result is empty.
     */
    fun getMessage(resources: Resources): String {
        var text: String? = ""
        message?.let {
            text = messageArgument?.let { argument ->
                resources.getString(it).format(resources.getString(argument))
            } ?: resources.getString(it)
        }
        return text.orEmpty()
    }

    /**
     * Empty when title is null, as for MY_CONNECTIONS.
     */
    fun getTitle(resources: Resources): String = title?.let { resources.getString(it) }.orEmpty()
}
