/*
 * Gives the app's string resource ids short constant names, so callers read Str.x instead of
 * R.string.x. Each constant holds the same int as its R.string field. The empty-state constants
 * drop the empty_state_ prefix and switch to camel case, so blockedUsersTitle is
 * R.string.empty_state_blocked_users_title.
 */
package app.resources.ids;

import com.cilabs.conf.ces.R;

/**
 * String ids of the snackbar actions and of the empty states.
 */
public final class Str {
    public static final int dismiss = R.string.dismiss;
    /** The label of a swipe action that gives none. */
    public static final int swipeActionDefault = R.string.swipe_action_default;
    public static final int openSettings = R.string.open_settings;
    /**
     * Blocked users get only a title constant here, and my connections only a message, so each of
     * those two empty states has one text in this class.
     */
    public static final int blockedUsersTitle = R.string.empty_state_blocked_users_title;
    public static final int myConnectionsMessage = R.string.empty_state_my_connections_message;
    /**
     * Search has a title for the state before any query, and a title and message pair for a query
     * with no results.
     */
    public static final int searchInitialStateTitle = R.string.empty_state_search_initial_state_title;
    public static final int searchNoResultsTitle = R.string.empty_state_search_no_results_title;
    public static final int searchNoResultsMessage = R.string.empty_state_search_no_results_message;
    public static final int scheduleTitle = R.string.empty_state_schedule_title;
    public static final int scheduleMessage = R.string.empty_state_schedule_message;
    /**
     * The resource name repeats the empty_state prefix, and the constant drops only the first one,
     * so search for the full name when renaming.
     */
    public static final int emptyStateMessageArgument = R.string.empty_state_empty_state_message_argument;
    public static final int timeslotsTitle = R.string.empty_state_timeslots_title;
    public static final int timeslotsMessage = R.string.empty_state_timeslots_message;
    public static final int myMeetingsMessage = R.string.empty_state_my_meetings_message;
    public static final int notificationsTitle = R.string.empty_state_notifications_title;
    public static final int notificationsMessage = R.string.empty_state_notifications_message;
    public static final int attendeesListTitle = R.string.empty_state_attendees_list_title;
    public static final int attendeesListMessage = R.string.empty_state_attendees_list_message;
    public static final int perksTitle = R.string.empty_state_perks_title;
    public static final int perksMessage = R.string.empty_state_perks_message;
    public static final int jobsTitle = R.string.empty_state_jobs_title;
    public static final int jobsMessage = R.string.empty_state_jobs_message;
    public static final int chatTitle = R.string.empty_state_chat_title;
    /**
     * Chat has one general title, chatTitle, and an error title of its own; its messages cover the
     * disabled, error and empty cases.
     */
    public static final int chatDisabledMessage = R.string.empty_state_chat_disabled_message;
    public static final int chatErrorTitle = R.string.empty_state_chat_error_title;
    public static final int chatErrorMessage = R.string.empty_state_chat_error_message;
    public static final int chatEmptyMessage = R.string.empty_state_chat_empty_message;
    public static final int chatChannelSearchTitle = R.string.empty_state_chat_channel_search_title;
    public static final int chatChannelSearchMessage = R.string.empty_state_chat_channel_search_message;
    public static final int calendarEventAttendanceSearchTitle = R.string.empty_state_calendar_event_attendance_search_title;
    public static final int calendarEventAttendanceSearchMessage = R.string.empty_state_calendar_event_attendance_search_message;
    // The offer view's status texts (apply, applied, no spaces left), under the names it uses.
    public static final int perk_apply = R.string.perk_apply;
    public static final int perk_applied = R.string.perk_applied;
    /**
     * Jobs have apply and applied texts of their own beside the perk ones, while
     * no_spaces_available has no perk or job variant.
     */
    public static final int job_apply = R.string.job_apply;
    public static final int job_applied = R.string.job_applied;
    public static final int no_spaces_available = R.string.no_spaces_available;
    /** The title of the image picker's chooser (createImagePickerIntent). */
    public static final int o = R.string.image_picker_chooser_title;
}
