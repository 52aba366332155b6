/*
 * Declares the read-only settings the app gets from remote configuration, as typed properties plus
 * a string lookup by key through getCustomString. Implementations supply every value, and callers
 * read single properties; PerksRefreshPolicy, for example, uses perksRefreshIntervalMins as its
 * refresh interval. Several settings with structured-sounding names, such as aboutItems,
 * surveyData and conferenceInfo, are exposed as plain strings, so any parsing of them happens in
 * the code that reads them.
 */
package config

import java.util.Date

interface RemoteConfig {

    val attendancesPerPage: Long
    val joinWebAppEnabled: Boolean
    val contentThemeFallbackApiResponse: String
    val meetingMinIntervalMins: Long
    val loadingAnimationDuration: Double
    val timeslotLivestreamVideoEnabled: Boolean
    val shouldDisableChat: Boolean
    val enableVideoPlayer: Boolean
    val appSupportEmail: String
    val recommendedAttendanceUrl: String
    val remoteSearchDefaultConfig: String
    val meetingsTitle: String
    val loginWithMagicLink: Boolean
    val surveyData: String
    val socialNetworkDescription: String
    val timeZone: String

    val designedBy: String
    val minUserTopicSelection: Long
    val showNowNextSchedule: Boolean
    val ticketPurchaseUrl: String
    /**
     * This role setting is a typed List, whereas readStatusDisabledForPublicRoles below is a
     * single String.
     */
    val chatPublicRoles: List<String>
    val contactsRefreshIntervalMins: Long
    val contextHome: String
    val shouldSendChatMessageStatus: Boolean
    val ticketPurchaseTitle: String
    val primaryExternalTitle: String
    val readStatusDisabledForPublicRoles: String
    val aboutItems: String
    val mapLocationUrl: String
    val primaryExternalUrl: String
    val iconFontUrl: String
    val termsAndConditionsUrl: String
    val phoneVerificationExpireTime: Long
    val scheduleTracksVisible: Boolean
    val showRegistrationQrCodeGuide: Boolean
    val showAllTalks: Boolean
    val scheduleMeetingFilter: String
    val curatedTrackEnabled: Boolean
    val perksRefreshIntervalMins: Long
    val scheduleRefreshIntervalMins: Long
    /**
     * An Int, unlike the Long page sizes such as attendancesPerPage and appearancesPerPage.
     */
    val onlineSearchHitsPerPage: Int
    val chatMessageMaxLength: Int
    /**
     * The only nullable property here, so callers must handle a missing minimum meeting date.
     */
    val meetingMinDate: Date?
    val maxUserTopicSelection: Long
    val discoveryRefreshIntervalMins: Long
    val phoneNumberVerifyTitle: String
    val appSupportWebSite: String
    val endorserAppearanceTappable: Boolean
    val showDescriptionInScheduleList: Boolean
    val recommendedTitle: String
    val endorserAppearanceTitle: String
    val phoneNumberVerifyDescription: String
    val scheduleTrackTitle: String
    val trendingAttendanceUrl: String
    val appearancesPerPage: Long
    val joinLiveDiscussion: Boolean
    val allTimeslotsActionTitle: String
    val enableVideoArchive: Boolean
    val curatedTrackTitle: String
    val phonebookSyncAction: String
    val allTimeslotsActionIcon: String
    val showScheduleMeetings: Boolean
    val conferenceInfo: String
    val recommendedTalksUrl: String
    val magicLinkFailsafe: Boolean
    val faqUrl: String
    val calendarEventTitle: String
    val antiHarassmentPolicyUrl: String
    val webAppDialog: String
    val joinWebAppMessage: String
    val showNotNowPhoneVerification: Boolean
    val bookingReferencePattern: Boolean
    val userAvatarUploadEnabled: Boolean
    val connectionAppearanceWarning: String
    val onboardingStepSkipTitle: String
    val minNewConnectionsHeader: Int
    val connectionAttendanceWarning: String
    /**
     * Covers keys that have no dedicated property; it returns a non-null String, so a missing key
     * cannot reach callers as null.
     */
    fun getCustomString(key: String): String
    val isLocationSuggestionsEnabled: Boolean
}
