/*
 * Produces this app's default remote-config map by taking a fresh map from
 * RemoteConfigDefaultsBase.getBaseMap and overwriting selected entries. Every key written here
 * already exists in the base map, so the key set stays the same and only values change. Keys not
 * touched here keep their base values.
 */
package com.sylebex.data.injection

internal class RemoteConfigDefaults {
    /**
     * The base map must come first, because HashMap.put replaces an existing key's value, so each
     * put below wins over the base entry with the same key. Two calls yield two independent maps,
     * since getBaseMap builds a new HashMap each time.
     */
    fun provideDefaultsMap(): Map<String, Any> {
        val baseMap = RemoteConfigDefaultsBase.getBaseMap()

        // Override base values
        with(baseMap) {
            // Each override keeps the value type of the base entry it replaces: Int stays Int,
            // Boolean stays Boolean, String stays String.
            put("appSupportEmail", "appsupport@eventstack.example")
            put("eventFAQUrl", "https://support.eventstack.example/support/home?utm_source=mobileapp&utm_medium=mobilenav")
            put("antiHarassmentPolicyUrl", "https://www.techassociation.example/Landing-Pages/Policies/Code-of-Conduct")
            put("termsAndConditionsUrl", "https://www.techassociation.example/Landing-Pages/Policies/Terms-of-Use?_ga=2.147859892.2068911136.1637319177-326266750.1631717441")
            put("designedByLink", "https://eventstack.example/")
            // 3000 equals the base value, so this put changes nothing; ticketPurchaseURL and
            // contentThemeDefaultAPI below also repeat their base values.
            put("chatMessageMaxLength", 3000)
            put("timeZone", "America/Los_Angeles")
            // 1440 minutes is 24 hours, against 15 in the base map, so this default interval is 96
            // times longer.
            put("scheduleRefreshIntervalMins", 1440)
            put("ticketPurchaseURL", "")
            put("cityAndYear", "JAN 05-08, 2022")
            // Same JSON shape as the base entry, a data object holding a key string and an indexes
            // object for attendances, appearances and schedule_timeslot, but written on one line.
            put(
                "remoteSearchDefaultConfig",
                "{\"data\":{\"key\":\"Y2ZjNTEzMjg0NGEwMTA2Mzg0OTFlOTgyNzIwZmZiYjJjOGJmZTMwZTA1M2VhOTZiYjJmN2Y5YTlhNWQ0NTg3OWZpbHRlcnM9X3RhZ3MlM0FjZXMyMiZyZXN0cmljdEluZGljZXM9JTVCJTIyU3VtbWl0X0VuZ2luZV9Db21wYW55X3Byb2R1Y3Rpb24lMjIlMkMlMjJTdW1taXRfRW5naW5lX0NvbXBhbnlfcHJvZHVjdGlvbi50bXAlMjIlMkMlMjJTdW1taXRfRW5naW5lX0NvbXBhbnlfcHJvZHVjdGlvbl9jZXMyMiUyMiUyQyUyMlN1bW1pdF9FbmdpbmVfQXBwZWFyYW5jZV9wcm9kdWN0aW9uJTIyJTJDJTIyU3VtbWl0X0VuZ2luZV9BcHBlYXJhbmNlX3Byb2R1Y3Rpb24udG1wJTIyJTJDJTIyU3VtbWl0X0VuZ2luZV9BcHBlYXJhbmNlX3Byb2R1Y3Rpb25fY2VzMjIlMjIlMkMlMjJTdW1taXRfRW5naW5lX0F0dGVuZGFuY2VfcHJvZHVjdGlvbiUyMiUyQyUyMlN1bW1pdF9FbmdpbmVfQXR0ZW5kYW5jZV9wcm9kdWN0aW9uLnRtcCUyMiUyQyUyMlN1bW1pdF9FbmdpbmVfQXR0ZW5kYW5jZV9wcm9kdWN0aW9uX2NlczIyJTIyJTJDJTIyU3VtbWl0X0VuZ2luZV9UaW1lc2xvdF9wcm9kdWN0aW9uJTIyJTJDJTIyU3VtbWl0X0VuZ2luZV9UaW1lc2xvdF9wcm9kdWN0aW9uLnRtcCUyMiUyQyUyMlN1bW1pdF9FbmdpbmVfVGltZXNsb3RfcHJvZHVjdGlvbl9jZXMyMiUyMiUyQyUyMlN1bW1pdF9FbmdpbmVfQ29tcGFueV9wcm9kdWN0aW9uX2ludmVzdG9yX2VhZ2VybmVzc19vcmRlcl9jZXMyMiUyMiU1RA==\",\"indexes\":{\"attendances\":\"Summit_Engine_Attendance_production\",\"appearances\":\"Summit_Engine_Appearance_production\",\"schedule_timeslot\":\"Summit_Engine_Timeslot_production\"}}}"
            )

            put("webAppDialog", "We've just sent you a notification at live.eventstack.example . To join the call, click the notification from your desktop or laptop.")
            put("contentThemeDefaultAPI", "{\"data\":[]}")

            put("phonebookSyncDescription", "Securely sync your address book to find and message attendees you know at TechExpo.")

            // These Boolean overrides flip the base value: enableVideoArchive and
            // showNotNowPhoneVerification go from false to true, while bookingReferencePattern,
            // timeslotLivestreamVideoEnabled, magicLinkFailSafe and uploadAvatarEnabled go from
            // true to false.
            put("enableVideoArchive", true)
            put("bookingReferencePattern", false)
            put("showNotNowPhoneVerification", true)
            put("timeslotLivestreamVideoEnabled", false)
            put("magicLinkFailSafe", false)
            put("uploadAvatarEnabled", false)
            // The base title holds a %1$s placeholder and this one has none, so if it is formatted
            // with an argument the argument is dropped, as String.format ignores surplus
            // arguments.
            put("endorserAppearanceTitle", "Tech Association Member")
            // endorserAppearanceTappable and enableVideoPlayer also change from true to false.
            put("endorserAppearanceTappable", false)
            put("enableVideoPlayer", false)
            // primaryExternalUrl changes from homepage to alternative_website, and
            // primaryExternalTitle gets text where the base value is empty.
            put("primaryExternalUrl", "alternative_website")
            put("primaryExternalTitle", "Visit microsite")
            put("curatedTrackTitle", "Track")
            put("scheduleTrackTitle", "Digital venue")
            // A JSON array of four title and url objects stored as one String, where the base has
            // an empty array. The trailing space after the closing brace is whitespace that JSON
            // parsing skips.
            put(
                    "aboutItems",
                    "{\n" +
                            "  \"data\": [\n" +
                            "    {\n" +
                            "      \"title\": \"About TechExpo\",\n" +
                            "      \"url\": \"https://techexpo.example/About-TechExpo.aspx\"\n" +
                            "    },\n" +
                            "    {\n" +
                            "      \"title\": \"Privacy Policy\",\n" +
                            "      \"url\": \"https://techexpo.example/Privacy.aspx\"\n" +
                            "    },\n" +
                            "    {\n" +
                            "      \"title\": \"Terms of Use\",\n" +
                            "      \"url\": \"https://techexpo.example/Navigation/Utility/Terms-of-Use.aspx\"\n" +
                            "    },\n" +
                            "    {\n" +
                            "      \"title\": \"Code of Conduct\",\n" +
                            "      \"url\": \"https://techexpo.example/Navigation/Utility/Code-of-Conduct.aspx\"\n" +
                            "    }\n" +
                            "  ]\n" +
                            "} "
            )
            // Same title and url shape as aboutItems, with seven entries; a new entry needs both
            // fields and a comma between objects to stay valid JSON.
            put(
                    "conferenceInfo",
                    "{\n" +
                            "  \"data\": [\n" +
                            "    {\n" +
                            "      \"title\": \"TechExpo 2022 Exhibit Hours\",\n" +
                            "      \"url\": \"https://techexpo.example/Logistics/Dates-and-Hours.aspx\"\n" +
                            "    },\n" +
                            "    {\n" +
                            "      \"title\": \"Badge Pickup & Registration Locations\",\n" +
                            "      \"url\": \"https://techexpo.example/\"\n" +
                            "    },\n" +
                            "    {\n" +
                            "      \"title\": \"Registration Info\",\n" +
                            "      \"url\": \"https://techexpo.example/\"\n" +
                            "    },\n" +
                            "    {\n" +
                            "      \"title\": \"Transportation: URL\",\n" +
                            "      \"url\": \"https://techexpo.example/\"\n" +
                            "    },\n" +
                            "    {\n" +
                            "      \"title\": \"On-site Services\",\n" +
                            "      \"url\": \"https://techexpo.example/Logistics/On-Site-Services.aspx\"\n" +
                            "    },\n" +
                            "    {\n" +
                            "      \"title\": \"Follow TechExpo\",\n" +
                            "      \"url\": \"https://twitter.com/techexpo\"\n" +
                            "    },\n" +
                            "    {\n" +
                            "      \"title\": \"FAQs\",\n" +
                            "      \"url\": \"https://techexpo.example/\"\n" +
                            "    }\n" +
                            "  ]\n" +
                            "}"
            )
            // joinLiveDiscussionEnabled changes from true to false, and appSupportWebSite replaces
            // an empty base value.
            put("joinLiveDiscussionEnabled", false)
            put("appSupportWebSite", "https://www.techexpo.example/logistics/TechExpo-Support.aspx")
        }
        RemoteConfigDefaultsBase.logRemoteConfigsWithDefaultValue(baseMap)
        // Typed as Map for the caller, though the object underneath is the mutable HashMap from
        // getBaseMap.
        return baseMap
    }
}
