package appearance

import analytics.AnalyticsEvent

/**
 * Builds an appearance's analytics events (an exhibitor's or a partner's page and its offerings);
 * FirebaseAnalyticsTracker sends them. The members are named as the tracker calls them.
 */
interface AppearanceEventFactory {
    /** The appearance was shared to a social network. */
    fun b(appearanceId: String, socialNetworkName: String): AnalyticsEvent

    /** The appearance's page was opened. */
    fun c(appearanceId: String): AnalyticsEvent

    /** One of its perks was viewed. */
    fun f(appearanceId: String, perkId: String): AnalyticsEvent

    /** The appearance was seen in a list. */
    fun g(appearanceId: String): AnalyticsEvent

    /** The appearance was added to the favourites. */
    fun h(appearanceId: String): AnalyticsEvent

    /** One of its jobs was viewed. */
    fun j(appearanceId: String, jobId: String): AnalyticsEvent

    /** One of its timeslots was opened. */
    fun k(appearanceId: String, timeslotId: String): AnalyticsEvent

    /** One of its offerings, or the appearance itself, was updated. */
    fun l(appearanceId: String, offeringId: String?): AnalyticsEvent

    /** One of its people was opened. */
    fun m(appearanceId: String, attendanceId: String): AnalyticsEvent

    /** The appearance was removed from the favourites. */
    fun o(appearanceId: String): AnalyticsEvent

    /** One of its people was seen. */
    fun p(appearanceId: String, attendanceId: String): AnalyticsEvent

    /** A search by the appearance's country (the country's id, where it has one). */
    fun q(appearanceId: String, countryId: String?): AnalyticsEvent

    /** Its attributes were opened. */
    fun r(appearanceId: String, attributes: String?): AnalyticsEvent

    /** The appearance was selected. */
    fun s(appearanceId: String): AnalyticsEvent
}
