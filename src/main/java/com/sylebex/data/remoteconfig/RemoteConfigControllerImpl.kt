/*
 * Serves app settings from Firebase Remote Config, with each property reading one key on demand
 * and converting it through getString, getBoolean, getLong or getDouble. Nothing is cached here,
 * so every read returns whatever value the shared FirebaseRemoteConfig instance has active at that
 * moment. startFetchingFreshConfig runs an Rx interval loop that fetches right away and then every
 * ten minutes, activating new values only when a fetch succeeds, so the same property can return
 * different values between reads. stopFetchingFreshConfig disposes that loop, and the
 * fetchingDisposable field keeps a second loop from starting while one is running. Two private
 * helpers turn raw strings into a Date or a list of strings, and fall back to null or an empty
 * list when parsing fails.
 */
package com.sylebex.data.remoteconfig

import com.sylebex.data.DateUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.RemoteConfig
import io.reactivex.disposables.Disposable
import java.text.ParseException
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The injected FirebaseRemoteConfig is the only source of values, and the fetch loop below
 * activates new values on that same instance, so any other code reading it sees the refreshed
 * values too.
 */
@SuppressWarnings("TooManyFunctions")
class RemoteConfigControllerImpl(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : RemoteConfig {

    /**
     * The key constants are public so other code can pass the same strings, for example to
     * getCustomString. The two interval constants are private and only drive the fetch loop.
     */
    companion object {
        /**
         * Passed to fetch as the cache expiration in seconds. A fetch made within 300 s of the
         * last successful fetch is served from Firebase's local cache instead of the backend.
         * Because the loop ticks every 600 s, each tick after the first is past that window,
         * unless something else fetched in between.
         */
        private const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 300L
        /**
         * Period of the fetch loop. With an initial delay of 0, fetches fire at minute 0, 10, 20
         * and so on, for as long as the loop lives.
         */
        private const val REFRESH_CONFIG_INTERVAL_IN_MINUTES = 10L

        // Remote Config Keys
        const val ENDORSER_APPEARANCE_TITLE = "endorserAppearanceTitle"
        const val ENDORSER_APPEARANCE_TAPPABLE = "endorserAppearanceTappable"
        /**
         * The constant's name and its string differ, and only the string "primaryExternalUrl" is
         * used for the lookup.
         */
        const val APPEARANCE_HEADER_EXTERNAL_URL = "primaryExternalUrl"
        const val APPEARANCE_HEADER_EXTERNAL_URL_TITLE = "primaryExternalTitle"
        const val APPEARANCES_PER_PAGE_KEY = "appearancesPerPage"
        const val ATTENDANCES_PER_PAGE_KEY = "attendancesPerPage"
        const val CALENDAR_EVENT_TITLE = "calendarEventTitle"
        const val CHAT_DISABLE_KEY = "disableChat"
        const val CHAT_FILE_ATTACHMENT_MAX_SIZE_KEY = "fileAttachmentMaxSizeInMegaBytes"
        const val CHAT_MESSAGE_MAX_LENGTH_KEY = "chatMessageMaxLength"
        const val CHAT_PUBLIC_ROLES_KEY = "chatPublicRoles"
        const val CHAT_READ_STATUS_DISABLED_FOR_PUBLIC_ROLES = "readStatusDisabledForPublicRoles"
        const val CITY_AND_YEAR = "cityAndYear"
        const val CONFERENCE_INFO_ITEMS = "conferenceInfo"
        const val CONNECTION_APPEARANCE_WARNING = "connectionAppearanceWarning"
        const val CONNECTION_ATTENDANCE_WARNING = "connectionAttendanceWarning"
        const val CONTACTS_CONNECTIONS_FACEBOOK_TITLE = "contactsConnectionsFacebookTitle"
        const val CONTACTS_CONNECTIONS_PHONEBOOK_TITLE = "contactsConnectionsPhonebookTitle"
        const val CONTACTS_CONNECTIONS_TWITTER_TITLE = "contactsConnectionsTwitterTitle"
        const val CONTENT_THEME_DEFAULT_API = "contentThemeDefaultAPI"
        const val DESIGNED_BY_KEY = "designedByLink"
        const val FAQ_URL_KEY = "eventFAQUrl"
        const val ICON_FONT_URL = "iconFontURL"
        const val JOIN_LIVE_DISCUSSION = "joinLiveDiscussionEnabled"
        const val JOIN_ON_WEB_APP = "joinWebAppMessage"
        const val JOIN_ON_WEB_APP_ENABLED = "joinWebAppEnabled"
        const val LOADING_ANIMATION_DURATION = "loadingAnimationDuration"
        const val LOGIN_WITH_MAGIC_LINK = "loginWithMagicLink"
        const val MAGIC_LINK_FAILSAFE = "magicLinkFailSafe"
        const val MAP_LOCATION_URL = "mapLocationUrl"
        const val MAX_NUM_OF_INTERESTS_KEY = "maxNumOfInterests"
        const val MAX_USER_TOPIC_SELECTION_KEY = "maxUserTopicSelection"
        const val MEETING_MIN_DATE = "meetingMinDate"
        const val MEETING_MIN_INTERVAL_MINS = "meetingMinIntervalMins"
        const val MEETINGS_TITLE = "meetingsTitle"
        const val MIN_NEW_CONNECTIONS_HEADER = "minNewConnectionsHeader"
        const val MIN_NUM_OF_INTERESTS_KEY = "minNumOfInterests"
        const val MIN_USER_TOPIC_SELECTION_KEY = "minUserTopicSelection"
        const val ONLINE_SEARCH_HITS_PER_PAGE_KEY = "onlineSearchHitsPerPage"
        const val PHONE_VERIFICATION_TITLE = "phoneNumberVerifyTitle"
        const val PHONE_VERIFICATION_DESCRIPTION = "phoneNumberVerifyDescription"
        const val PHONE_VERIFICATION_EXPIRE_TIME = "phoneVerificationExpireTime"
        const val PHONEBOOK_SYNC_TITLE = "phonebookSyncTitle"
        const val PHONEBOOK_SYNC_DESCRIPTION = "phonebookSyncDescription"
        const val PHONEBOOK_SYNC_ACTION = "phonebookSyncAction"
        const val RECOMMENDED_TALKS_URL = "recommendedTalksURL"
        const val RECOMMENDED_ATTENDANCE_URL_KEY = "recommendedAttendancesURL"
        const val TRENDING_ATTENDANCE_URL_KEY = "trendingAttendancesURL"
        const val RECOMMENDED_TITLE = "recommendedTitle"
        const val REMOTE_SEARCH_DEFAULT_CONFIG_KEY = "remoteSearchDefaultConfig"
        const val SHOW_SCHEDULE_MEETINGS = "showScheduleMeetings"
        const val SCHEDULE_MEETING_FILTER = "scheduleMeetingFilter"
        const val SCHEDULE_TRACK_TITLE = "scheduleTrackTitle"
        const val SCHEDULE_TRACKS_VISIBLE = "scheduleTracksVisible"
        const val CURATED_TRACK_ENABLED = "curatedTrackEnabled"
        const val CURATED_TRACK_TITLE = "curatedTrackTitle"
        const val TICKET_PURCHASE_TITLE = "ticketPurchaseTitle"
        const val SHOW_SOCIAL_NETWORK_CONNECT_BANNER = "socialNetworkConnectBannerEnabled"
        const val SOCIAL_NETWORK_DESCRIPTION = "socialNetworkDescription"
        const val SEND_CHAT_MESSAGE_STATUS_ENABLED = "sendChatMessageStatusEnabled"
        const val SHOW_DESCRIPTION_IN_SCHEDULE_LIST = "showDescriptionInScheduleList"
        const val CONTACTS_REFRESH_INTERVAL_MINS_KEY = "contactsRefreshIntervalMins"
        const val ATTENDANCES_REFRESH_INTERVAL_MINS_KEY = "attendancesRefreshIntervalMins"
        const val SCHEDULE_REFRESH_INTERVAL_MINS_KEY = "scheduleRefreshIntervalMins"
        /**
         * The DISCOVERY constant holds the "recommendationsRefreshIntervalMins" string, and that
         * string is the key discoveryRefreshIntervalMins reads.
         */
        const val DISCOVERY_REFRESH_INTERVAL_MINS_KEY = "recommendationsRefreshIntervalMins"
        const val PERKS_REFRESH_INTERVAL_MINS_KEY = "perksRefreshIntervalMins"
        const val ABOUT_ITEMS = "aboutItems"
        const val SCHEDULE_SHOW_NOW_AND_NEXT = "showScheduleNowAndNext"
        const val ALL_TIMESLOTS_ACTION_ICON = "allTimeslotsActionIcon"
        const val ALL_TIMESLOTS_ACTION_TITLE = "allTimeslotsActionTitle"
        const val HIDE_RECOMMENDED_ATTENDANCES_KEY = "hideRecommendedAttendances"
        const val APP_SUPPORT_EMAIL_KEY = "appSupportEmail"
        const val APP_SUPPORT_WEBSITE_KEY = "appSupportWebSite"
        const val TIME_ZONE_KEY = "timeZone"
        const val CONTEXT_HOME = "contextHome"
        const val TERMS_AND_CONDITIONS_URL = "termsAndConditionsUrl"
        const val TICKET_PURCHASE_URL = "ticketPurchaseURL"
        const val ANTI_HARASSMENT_POLICY_URL = "antiHarassmentPolicyUrl"
        const val SURVEY_BANNER = "surveyBanner"
        const val SHOW_NOT_NOW_PHONE_VERIFICATION = "showNotNowPhoneVerification"
        const val WEB_APP_DIALOG = "webAppDialog"
        const val ENABLE_VIDEO_PLAYER = "enableVideoPlayer"
        const val ENABLE_VIDEO_ARCHIVE = "enableVideoArchive"
        const val BOOKING_REFERENCE_PATTERN = "bookingReferencePattern"
        const val LOCATION_SUGGESTIONS_ENABLED = "locationSuggestionsEnabled"
        const val SHOW_REGISTRATION_QR_CODE_GUIDE = "showRegistrationQrCodeGuide"
        const val UPLOAD_USER_AVATAR_KEY = "uploadAvatarEnabled"
        const val ONBOARDING_STEP_SKIP_TITLE = "onboardingStepSkipTitle"
        const val SHOW_ALL_TALKS = "showAllTalks"
        const val TIMESLOT_LIVESTREAM_VIDEO_ENABLED = "timeslotLivestreamVideoEnabled"
    }

    /**
     * Subscription of the running fetch loop. It is null before the first start and keeps its
     * disposed instance after a stop, which is why the start guard also checks isDisposed.
     */
    private var fetchingDisposable: Disposable? = null

    override val endorserAppearanceTitle: String
        get() = firebaseRemoteConfig.getString(ENDORSER_APPEARANCE_TITLE)

    override val endorserAppearanceTappable: Boolean
        get() = firebaseRemoteConfig.getBoolean(ENDORSER_APPEARANCE_TAPPABLE)

    override val primaryExternalUrl: String
        get() = firebaseRemoteConfig.getString(APPEARANCE_HEADER_EXTERNAL_URL)

    override val primaryExternalTitle: String
        get() = firebaseRemoteConfig.getString(APPEARANCE_HEADER_EXTERNAL_URL_TITLE)

    override val scheduleTracksVisible: Boolean
        get() = firebaseRemoteConfig.getBoolean(SCHEDULE_TRACKS_VISIBLE)

    override val scheduleMeetingFilter: String
        get() = firebaseRemoteConfig.getString(SCHEDULE_MEETING_FILTER)

    override val showScheduleMeetings: Boolean
        get() = firebaseRemoteConfig.getBoolean(SHOW_SCHEDULE_MEETINGS)

    /**
     * A missing or non-numeric value comes back as 0.0, so callers get a zero duration rather than
     * an error.
     */
    override val loadingAnimationDuration: Double
        get() = firebaseRemoteConfig.getDouble(LOADING_ANIMATION_DURATION)

    override val loginWithMagicLink: Boolean
        get() = firebaseRemoteConfig.getBoolean(LOGIN_WITH_MAGIC_LINK)

    override val magicLinkFailsafe: Boolean
        get() = firebaseRemoteConfig.getBoolean(MAGIC_LINK_FAILSAFE)

    /**
     * Not an override, so code that holds only the RemoteConfig type can't read this value; the
     * other non-override properties in this class are the same.
     */
    val maxNumOfConferenceTopics: Long
        get() = firebaseRemoteConfig.getLong(MAX_NUM_OF_INTERESTS_KEY)

    val minNumOfConferenceTopics: Long
        get() = firebaseRemoteConfig.getLong(MIN_NUM_OF_INTERESTS_KEY)

    override val showAllTalks: Boolean
        get() = firebaseRemoteConfig.getBoolean(SHOW_ALL_TALKS)

    /**
     * Min and max are read independently, so nothing here ensures the min is not greater than the
     * max; both are 0 when unset.
     */
    override val maxUserTopicSelection: Long
        get() = firebaseRemoteConfig.getLong(MAX_USER_TOPIC_SELECTION_KEY)

    override val minUserTopicSelection: Long
        get() = firebaseRemoteConfig.getLong(MIN_USER_TOPIC_SELECTION_KEY)

    override val curatedTrackEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean(CURATED_TRACK_ENABLED)

    override val curatedTrackTitle: String
        get() = firebaseRemoteConfig.getString(CURATED_TRACK_TITLE)

    override val scheduleTrackTitle: String
        get() = firebaseRemoteConfig.getString(SCHEDULE_TRACK_TITLE)

    override val recommendedTitle: String
        get() = firebaseRemoteConfig.getString(RECOMMENDED_TITLE)

    override val remoteSearchDefaultConfig: String
        get() = firebaseRemoteConfig.getString(REMOTE_SEARCH_DEFAULT_CONFIG_KEY)

    override val recommendedTalksUrl: String
        get() = firebaseRemoteConfig.getString(RECOMMENDED_TALKS_URL)

    override val trendingAttendanceUrl: String
        get() = firebaseRemoteConfig.getString(TRENDING_ATTENDANCE_URL_KEY)

    override val recommendedAttendanceUrl: String
        get() = firebaseRemoteConfig.getString(RECOMMENDED_ATTENDANCE_URL_KEY)

    val hideRecommendedAttendances: Boolean
        get() = firebaseRemoteConfig.getBoolean(HIDE_RECOMMENDED_ATTENDANCES_KEY)

    override val conferenceInfo: String
        get() = firebaseRemoteConfig.getString(CONFERENCE_INFO_ITEMS)

    override val appearancesPerPage: Long
        get() = firebaseRemoteConfig.getLong(APPEARANCES_PER_PAGE_KEY)

    override val attendancesPerPage: Long
        get() = firebaseRemoteConfig.getLong(ATTENDANCES_PER_PAGE_KEY)

    override val iconFontUrl: String
        get() = firebaseRemoteConfig.getString(ICON_FONT_URL)

    override val designedBy: String
        get() = firebaseRemoteConfig.getString(DESIGNED_BY_KEY)

    /**
     * The Long is narrowed with toInt, which keeps only the low 32 bits. For example, 4294967297
     * becomes 1, and 2147483648 becomes -2147483648.
     */
    override val onlineSearchHitsPerPage: Int
        get() = firebaseRemoteConfig.getLong(ONLINE_SEARCH_HITS_PER_PAGE_KEY).toInt()

    val chatFileAttachmentMaxSizeInMb: Int
        get() = firebaseRemoteConfig.getLong(CHAT_FILE_ATTACHMENT_MAX_SIZE_KEY).toInt()

    override val chatMessageMaxLength: Int
        get() = firebaseRemoteConfig.getLong(CHAT_MESSAGE_MAX_LENGTH_KEY).toInt()

    /**
     * Re-parsed from the raw string on every read, so the list reflects the currently active value
     * and is never shared between calls.
     */
    override val chatPublicRoles: List<String>
        get() = parseStringArray(CHAT_PUBLIC_ROLES_KEY)

    override val shouldDisableChat: Boolean
        get() = firebaseRemoteConfig.getBoolean(CHAT_DISABLE_KEY)

    override val shouldSendChatMessageStatus: Boolean
        get() = firebaseRemoteConfig.getBoolean(SEND_CHAT_MESSAGE_STATUS_ENABLED)

    /**
     * Returned as the raw string, not split like chatPublicRoles, so callers must interpret its
     * format themselves.
     */
    override val readStatusDisabledForPublicRoles: String
        get() = firebaseRemoteConfig.getString(CHAT_READ_STATUS_DISABLED_FOR_PUBLIC_ROLES)

    override val mapLocationUrl: String
        get() = firebaseRemoteConfig.getString(MAP_LOCATION_URL)

    override val meetingsTitle: String
        get() = firebaseRemoteConfig.getString(MEETINGS_TITLE)

    /**
     * Null when the key is unset or its text does not match the expected date format, so callers
     * must handle a missing minimum date.
     */
    override val meetingMinDate: Date?
        get() = parseDateTimeOrNull(MEETING_MIN_DATE)

    override val meetingMinIntervalMins: Long
        get() = firebaseRemoteConfig.getLong(MEETING_MIN_INTERVAL_MINS)

    override val calendarEventTitle: String
        get() = firebaseRemoteConfig.getString(CALENDAR_EVENT_TITLE)

    val cityAndYear: String
        get() = firebaseRemoteConfig.getString(CITY_AND_YEAR)

    override val minNewConnectionsHeader: Int
        get() = firebaseRemoteConfig.getLong(MIN_NEW_CONNECTIONS_HEADER).toInt()

    override val connectionAppearanceWarning: String
        get() = firebaseRemoteConfig.getString(CONNECTION_APPEARANCE_WARNING)

    override val connectionAttendanceWarning: String
        get() = firebaseRemoteConfig.getString(CONNECTION_ATTENDANCE_WARNING)

    val shouldShowSocialNetworkConnectBanner: Boolean
        get() = firebaseRemoteConfig.getBoolean(SHOW_SOCIAL_NETWORK_CONNECT_BANNER)

    override val socialNetworkDescription: String
        get() = firebaseRemoteConfig.getString(SOCIAL_NETWORK_DESCRIPTION)

    override val contentThemeFallbackApiResponse: String
        get() = firebaseRemoteConfig.getString(CONTENT_THEME_DEFAULT_API)

    val phonebookSyncTitle: String
        get() = firebaseRemoteConfig.getString(PHONEBOOK_SYNC_TITLE)

    val phonebookSyncDescription: String
        get() = firebaseRemoteConfig.getString(PHONEBOOK_SYNC_DESCRIPTION)

    override val phonebookSyncAction: String
        get() = firebaseRemoteConfig.getString(PHONEBOOK_SYNC_ACTION)

    override val allTimeslotsActionIcon: String
        get() = firebaseRemoteConfig.getString(ALL_TIMESLOTS_ACTION_ICON)

    override val allTimeslotsActionTitle: String
        get() = firebaseRemoteConfig.getString(ALL_TIMESLOTS_ACTION_TITLE)

    override val appSupportEmail: String
        get() = firebaseRemoteConfig.getString(APP_SUPPORT_EMAIL_KEY)

    override val appSupportWebSite: String
        get() = firebaseRemoteConfig.getString(APP_SUPPORT_WEBSITE_KEY)

    override val timeZone: String
        get() = firebaseRemoteConfig.getString(TIME_ZONE_KEY)

    override val contextHome: String
        get() = firebaseRemoteConfig.getString(CONTEXT_HOME)

    override val termsAndConditionsUrl: String
        get() = firebaseRemoteConfig.getString(TERMS_AND_CONDITIONS_URL)

    override val ticketPurchaseTitle: String
        get() = firebaseRemoteConfig.getString(TICKET_PURCHASE_TITLE)

    override val ticketPurchaseUrl: String
        get() = firebaseRemoteConfig.getString(TICKET_PURCHASE_URL)

    override val antiHarassmentPolicyUrl: String
        get() = firebaseRemoteConfig.getString(ANTI_HARASSMENT_POLICY_URL)

    override val surveyData: String
        get() = firebaseRemoteConfig.getString(SURVEY_BANNER)

    override val showNotNowPhoneVerification: Boolean
        get() = firebaseRemoteConfig.getBoolean(SHOW_NOT_NOW_PHONE_VERIFICATION)

    override val phoneNumberVerifyTitle: String
        get() = firebaseRemoteConfig.getString(PHONE_VERIFICATION_TITLE)

    override val phoneNumberVerifyDescription: String
        get() = firebaseRemoteConfig.getString(PHONE_VERIFICATION_DESCRIPTION)

    /**
     * Returned as the raw number with no unit conversion here, and 0 when the key is unset.
     */
    override val phoneVerificationExpireTime: Long
        get() = firebaseRemoteConfig.getLong(PHONE_VERIFICATION_EXPIRE_TIME)

    override val showDescriptionInScheduleList: Boolean
        get() = firebaseRemoteConfig.getBoolean(SHOW_DESCRIPTION_IN_SCHEDULE_LIST)

    /**
     * Each of these refresh intervals is read live, so a change activated by the fetch loop takes
     * effect on the next read without restarting anything.
     */
    override val contactsRefreshIntervalMins: Long
        get() = firebaseRemoteConfig.getLong(CONTACTS_REFRESH_INTERVAL_MINS_KEY)

    val attendancesRefreshIntervalMins: Long
        get() = firebaseRemoteConfig.getLong(ATTENDANCES_REFRESH_INTERVAL_MINS_KEY)

    override val discoveryRefreshIntervalMins: Long
        get() = firebaseRemoteConfig.getLong(DISCOVERY_REFRESH_INTERVAL_MINS_KEY)

    override val scheduleRefreshIntervalMins: Long
        get() = firebaseRemoteConfig.getLong(SCHEDULE_REFRESH_INTERVAL_MINS_KEY)

    override val perksRefreshIntervalMins: Long
        get() = firebaseRemoteConfig.getLong(PERKS_REFRESH_INTERVAL_MINS_KEY)

    /**
     * Lets callers read keys that have no dedicated property. An unknown key yields the empty
     * default string, not an exception.
     */
    override fun getCustomString(key: String): String = firebaseRemoteConfig.getString(key)

    override val showNowNextSchedule: Boolean
        get() = firebaseRemoteConfig.getBoolean(SCHEDULE_SHOW_NOW_AND_NEXT)

    override val faqUrl: String
        get() = firebaseRemoteConfig.getString(FAQ_URL_KEY)

    /**
     * Like every Boolean here, this is false when the key is absent, so a feature governed by a
     * flag stays off until the backend provides a true value.
     */
    override val isLocationSuggestionsEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean(LOCATION_SUGGESTIONS_ENABLED)

    override val aboutItems: String
        get() = firebaseRemoteConfig.getString(ABOUT_ITEMS)

    override val enableVideoPlayer: Boolean
        get() = firebaseRemoteConfig.getBoolean(ENABLE_VIDEO_PLAYER)

    override val enableVideoArchive: Boolean
        get() = firebaseRemoteConfig.getBoolean(ENABLE_VIDEO_ARCHIVE)

    override val webAppDialog: String
        get() = firebaseRemoteConfig.getString(WEB_APP_DIALOG)

    override val joinWebAppMessage: String
        get() = firebaseRemoteConfig.getString(JOIN_ON_WEB_APP)

    override val joinWebAppEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean(JOIN_ON_WEB_APP_ENABLED)

    override val joinLiveDiscussion: Boolean
        get() = firebaseRemoteConfig.getBoolean(JOIN_LIVE_DISCUSSION)

    override val bookingReferencePattern: Boolean
        get() = firebaseRemoteConfig.getBoolean(BOOKING_REFERENCE_PATTERN)

    override val userAvatarUploadEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean(UPLOAD_USER_AVATAR_KEY)

    override val showRegistrationQrCodeGuide: Boolean
        get() = firebaseRemoteConfig.getBoolean(SHOW_REGISTRATION_QR_CODE_GUIDE)

    override val onboardingStepSkipTitle: String
        get() = firebaseRemoteConfig.getString(ONBOARDING_STEP_SKIP_TITLE)

    override val timeslotLivestreamVideoEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean(TIMESLOT_LIVESTREAM_VIDEO_ENABLED)

    /**
     * Starts fetching the remote config from Firebase at fixed intervals.
     * Does nothing while a previous fetching loop is still active.
     */
    fun startFetchingFreshConfig() {
        // A loop that is still active is left untouched, so repeated calls don't stack fetches. A
        // loop stopped by stopFetchingFreshConfig is replaced, so stop followed by start resumes
        // fetching.
        if (fetchingDisposable == null || fetchingDisposable!!.isDisposed) {
            // The initial delay of 0 makes the first fetch happen as soon as the subscription is
            // made. Observable.interval emits on RxJava's computation scheduler, and fetch itself
            // runs asynchronously through its Task.
            fetchingDisposable =
                    io.reactivex.Observable.interval(0L, REFRESH_CONFIG_INTERVAL_IN_MINUTES, TimeUnit.MINUTES)
                            .subscribe(
                                    {
                                        // activate runs only after a successful fetch, so a failed
                                        // fetch leaves the previously active values in place.
                                        // Fetched values stay invisible to the getters until
                                        // activate runs, because they are only fetched, not
                                        // applied.
                                        firebaseRemoteConfig.fetch(DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS)
                                                .addOnCompleteListener { task -> if (task.isSuccessful) firebaseRemoteConfig.activate() }
                                    },
                                    { error -> error.localizedMessage }
                            )
        }
    }

    /**
     * Stops fetching the remote config from Firebase.
     */
    fun stopFetchingFreshConfig() {
        // Disposing stops future ticks but does not cancel a fetch already in flight, whose
        // listener can still activate values afterward. The field is not cleared, so a later start
        // sees isDisposed and creates a new loop.
        fetchingDisposable?.dispose()
    }

    /**
     * Parses the remote config value with the same format used for dates
     * received from the server; returns null if it can't be parsed.
     */
    private fun parseDateTimeOrNull(key: String): Date? {
        // Only a ParseException is turned into null, which covers an empty value when the key is
        // unset. Any other exception type thrown by the parse still propagates to the caller.
        return try {
            DateUtils.GSON_DATE_FORMAT.parse(firebaseRemoteConfig.getString(key))
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Does a loose parse of a JSON-like array: it strips brackets and double quotes, then splits
     * on commas. For example, ["admin", "speaker"] becomes "admin", "speaker" after the brackets
     * go, then splits and trims to admin and speaker. An empty string splits to one empty item,
     * which the filter drops, giving an empty list. A comma inside a value splits that value in
     * two.
     */
    private fun parseStringArray(key: String): List<String> {
        return try {
            firebaseRemoteConfig.getString(key)
                .replace("[", "")
                .replace("]", "")
                .split(",")
                .map { i -> i.replace("\"", "").trim() }
                .filter { i -> i.isNotEmpty() }
        } catch (e: Exception) {
            // Any exception during the parse yields an empty list, so callers never have to catch
            // and must treat an empty list as covering both "none configured" and "unreadable".
            listOf()
        }
    }
}
