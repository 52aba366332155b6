package app.search.country

import analytics.AnalyticsEvent

/**
 * Helper class to track events related to Search Country
 */
class SearchCountryTracker(
        val config: TrackingConfig
) : SearchTracker {
    override fun buildCountryTap(contextId: String, countryId: String?): AnalyticsEvent {
        // A new map on each call, so keys added below never reach other events.
        val attrs: HashMap<String, String> = config.buildParams()
        // Set before "name", so a contextKey of "name" is overwritten by the line below.
        attrs[config.contextKey] = contextId
        attrs["name"] = "Search Country"
        // A null countryId leaves the key out rather than sending an empty value.
        if (countryId != null) {
            attrs["country_id"] = countryId
        }
        // Title is the prefix plus "CountryTap", e.g. prefix "Home" gives "HomeCountryTap".
        return AnalyticsEvent("${config.titlePrefix}CountryTap", attrs)
    }

    /**
     * Configuration Class for the tracker
     */
    class TrackingConfig(
            /**
             * Prefix of the event title
             */
            val titlePrefix: String,

            /**
             * The component that is using the country search
             */
            val component: String,

            /**
             * Attribute key under which the context id is sent
             */
            val contextKey: String
    ) {
        /**
         * Default params for every event
         */
        fun buildParams(): HashMap<String, String> {
            // Copied into a mutable map so each event can add its own keys.
            return HashMap(mapOf(
                    "component" to component
            ))
        }
    }
}
