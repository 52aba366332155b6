/*
 * Builds the default remote-config map that RemoteConfigDefaults starts from and then partly
 * overwrites. getBaseMap creates a new HashMap on every call and fills it with values of mixed
 * types: Int counts and intervals, Boolean switches, plain text, one Double, and several Strings
 * that hold JSON text rather than parsed objects. The object keeps no state, so callers can change
 * a returned map without affecting later calls.
 */
package com.sylebex.data.injection

import android.annotation.SuppressLint

internal object RemoteConfigDefaultsBase {


    /**
     * Suppresses the long-method lint warning for this flat run of puts. Returns HashMap rather
     * than Map so the caller can put overrides directly; each key appears only once here, and a
     * repeated put would silently keep just the later value.
     */
    @SuppressLint("LongMethod")
    fun getBaseMap(): HashMap<String, Any> {
        return HashMap<String, Any>().also {
            with(it) {
                // Lower and upper bounds come in pairs, 3 and 10 for both interests and topic
                // selection; keep each minimum no greater than its maximum.
                put("minNumOfInterests", 3)
                put("maxNumOfInterests", 10)
                put("minUserTopicSelection", 3)
                put("maxUserTopicSelection", 10)
                // Page sizes and refresh intervals are whole Int values; both refresh intervals
                // here are 60.
                put("attendancesPerPage", 500)
                put("appearancesPerPage", 200)
                put("recommendationsRefreshIntervalMins", 60)
                put("attendancesRefreshIntervalMins", 60)
                put("onlineSearchHitsPerPage", 20)
                put("meetingsTitle", "Meetings")
                put("showScheduleMeetings", true)
                put("timeslotLivestreamVideoEnabled", true)
                put("connectionAttendanceWarning", "Your email address will be visible to accepted connections, so you can keep in touch after the event.")
                // Three literals joined with +, each ending in a space so the sentences do not run
                // together; an edited segment needs that trailing space kept.
                put("connectionAppearanceWarning", "By clicking CONNECT you agree your name, company, title and email will be shared with the Partner " +
                        "and they may share their latest news and offers with you by email. You may unsubscribe at any time via the unsubscribe button provided in emails. " +
                        "Providing the Partner with your information may involve transferring it to another country. Personal Data will be processed in accordance with its Privacy Policy.")
                put("webAppDialog", "All done. Please join on web app.")
                put("joinWebAppMessage", "Join on Web App")
                // appSupportEmail, eventFAQUrl, the policy and designedByLink links, timeZone and
                // scheduleRefreshIntervalMins are all overwritten by RemoteConfigDefaults, so
                // changing them here does not change that class's result.
                put("appSupportEmail", "")
                put("eventFAQUrl", "")
                put("antiHarassmentPolicyUrl", "https://northwindforum.example/anti-harassment-policy")
                put("termsAndConditionsUrl",   "https://northwindforum.example/terms-and-conditions")
                put("designedByLink", "https://northwindforum.example/?mobileApp&utm_source=mobileapp&utm_medium=mobilenav")
                put("timeZone", "Europe/Lisbon")
                put("scheduleRefreshIntervalMins", 15)
                put("chatMessageMaxLength", 3000)
                put("ticketPurchaseURL", "")
                put("ticketPurchaseTitle", "Need a ticket?")
                put("showScheduleNowAndNext", false)
                put("cityAndYear", "")
                put("contactsRefreshIntervalMins", 60)
                put("contactsConnectionsPhonebookTitle", "Address book")
                put("contactsConnectionsTwitterTitle", "Twitter")
                put("contactsConnectionsFacebookTitle", "Facebook")
                put("showAllTalks", true)
                put("disableChat", false)
                put("recommendedTalksURL", "personalised")
                put("recommendedAttendancesURL", "personalised")
                put("showRegistrationQrCodeGuide", false)
                put("hideRecommendedAttendances", false)
                put("trendingAttendancesURL", "featured")
                put("meetingMinIntervalMins", 15)
                put("fileAttachmentMaxSizeInMegaBytes", 25)
                put("locationSuggestionsEnabled", true)
                put("sendChatMessageStatusEnabled", true)
                // Multi-line JSON with a data object holding a key string and an indexes object
                // naming three indexes; RemoteConfigDefaults replaces the whole string.
                put("remoteSearchDefaultConfig",
                        "{\n" +
                        "  \"data\": {\n" +
                        "    \"key\": \"NmFmMWRiOTBkMDg1NGVkYjkwYmZhMTIzMjk0M2VjNGZlNTUyMTIwMzhmMzVmMjJhNTlkNWJkMzY5NWEzZDAxMGZpbHRlcnM9X3RhZ3MlM0F3czIxJnJlc3RyaWN0SW5kaWNlcz0lNUIlMjJBdmVuZ2VyX0NvbXBhbnlfcHJvZHVjdGlvbiUyMiUyQyUyMkF2ZW5nZXJfQ29tcGFueV9wcm9kdWN0aW9uLnRtcCUyMiUyQyUyMkF2ZW5nZXJfQ29tcGFueV9wcm9kdWN0aW9uX3dzMjElMjIlMkMlMjJBdmVuZ2VyX0FwcGVhcmFuY2VfcHJvZHVjdGlvbiUyMiUyQyUyMkF2ZW5nZXJfQXBwZWFyYW5jZV9wcm9kdWN0aW9uLnRtcCUyMiUyQyUyMkF2ZW5nZXJfQXBwZWFyYW5jZV9wcm9kdWN0aW9uX3dzMjElMjIlMkMlMjJBdmVuZ2VyX0F0dGVuZGFuY2VfcHJvZHVjdGlvbiUyMiUyQyUyMkF2ZW5nZXJfQXR0ZW5kYW5jZV9wcm9kdWN0aW9uLnRtcCUyMiUyQyUyMkF2ZW5nZXJfQXR0ZW5kYW5jZV9wcm9kdWN0aW9uX3dzMjElMjIlMkMlMjJBdmVuZ2VyX1RpbWVzbG90X3Byb2R1Y3Rpb24lMjIlMkMlMjJBdmVuZ2VyX1RpbWVzbG90X3Byb2R1Y3Rpb24udG1wJTIyJTJDJTIyQXZlbmdlcl9UaW1lc2xvdF9wcm9kdWN0aW9uX3dzMjElMjIlMkMlMjJBdmVuZ2VyX0NvbXBhbnlfcHJvZHVjdGlvbl9pbnZlc3Rvcl9lYWdlcm5lc3Nfb3JkZXJfd3MyMSUyMiU1RA==\",\n" +
                        "    \"indexes\": {\n" +
                        "      \"attendances\": \"Avenger_Attendance_production\",\n" +
                        "      \"appearances\": \"Avenger_Appearance_production\",\n" +
                        "      \"schedule_timeslot\": \"Avenger_Timeslot_production\"\n" +
                        "    }\n" +
                        "  }\n" +
                        "}")
                // JSON object with an empty public_role_ids array, stored as text.
                put("readStatusDisabledForPublicRoles", "{\"public_role_ids\":[]}")
                put("contentThemeDefaultAPI", "{\"data\":[]}")
                // 7.1 is a Kotlin Double, the only non-integer number in the map, so casting this
                // value to Int throws ClassCastException.
                put("loadingAnimationDuration", 7.1)
                put("scheduleTrackTitle", "Tracks")
                put("curatedTrackTitle", "Curated tracks")
                put("allTimeslotsActionTitle", "All talks")
                put("calendarEventTitle", "My schedule")
                put("recommendedTitle", "Recommended")
                put("socialNetworkConnectBannerEnabled", false)
                // JSON filter listing accepted and tentative response statuses; the string ends
                // with a newline after the closing brace, which JSON parsing treats as whitespace.
                put("scheduleMeetingFilter", "{\"response_status_id\":[\"accepted\",\"tentative\"]}\n")
                // ISO 8601 timestamp in UTC, marked by the trailing Z, kept as a String rather
                // than a date type.
                put("meetingMinDate", "2020-12-02T00:00:00.000Z")
                put("iconFontURL", "https://webdev.northwindforum.example/fonts/app-icons/web-icons/fonts/icons-font.ttf")
                put("minNewConnectionsHeader", 2)
                put("showNotNowPhoneVerification", false)
                put("onboardingStepSkipTitle", "Not now")
                put("phonebookSyncTitle", "Find friends, colleagues & customers")
                put("phonebookSyncDescription", "Securely sync your address book to find and message attendees you know at Northwind Forum")
                put("phonebookSyncAction", "Sync and continue")
                put("phoneNumberVerifyTitle", "Please verify your number")
                put("phoneNumberVerifyDescription", "To protect your account we need to verify your phone number.")
                put("phoneVerificationExpireTime", 10)
                put("perksRefreshIntervalMins", 60)
                put("loginWithMagicLink", true)
                put("magicLinkFailSafe", true)
                put("showDescriptionInScheduleList", false)
                put("surveyBanner", "")
                put("enableVideoArchive", false)
                put("mapLocationUrl", "")
                put("contextHome", "home")
                put("joinWebAppEnabled", false)
                put("curatedTrackEnabled", true)
                // A JSON array held as a String, not a Kotlin List, so a cast to List fails.
                put("chatPublicRoles", "[\"Staff\"]")
                put("bookingReferencePattern", true)
                put("scheduleTracksVisible", true)
                put("allTimeslotsActionIcon", "a")
                put("uploadAvatarEnabled", true)
                // The backslash stops Kotlin reading $s as a string template, so the stored text
                // contains the format placeholder %1$s for one argument.
                put("endorserAppearanceTitle", "Supported by %1\$s")
                put("endorserAppearanceTappable", true)
                put("enableVideoPlayer", true)
                put("primaryExternalTitle", "")
                put("primaryExternalUrl", "homepage")
                // Both hold a data key with an empty array; RemoteConfigDefaults replaces them
                // with filled lists of title and url objects.
                put("aboutItems", "{\"data\":[] }")
                put("conferenceInfo", "{\"data\":[] }")
                put("joinLiveDiscussionEnabled", true)
                put("appSupportWebSite", "")
            }
        }
    }

    @SuppressLint("LogNotTimber")
    fun logRemoteConfigsWithDefaultValue(alteredConfig: Map<String, Any>) {
    }
}
