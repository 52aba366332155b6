/*
 * Each override builds the event for one appearance action, passing its name and at most one extra
 * key to the private event helper, which puts them after the fixed component and appearance_id
 * pair. The one exception is q, which goes straight to the country tracker.
 */
package appearance

import analytics.AnalyticsEvent
import app.search.country.SearchTracker

/**
 * Each event carries the component and the appearance's id; the country search is built by
 * [countryTracker], as AttendanceEventFactory builds the person's.
 */
class AppearanceEventFactoryImpl(private val countryTracker: SearchTracker) : AppearanceEventFactory {

    /**
     * Extras with a null value are dropped before they are merged, so an absent id leaves no key
     * rather than a null one. For example, l("a1", null) gives AppearanceUpdate with only
     * component=Appearance and appearance_id=a1. Map plus puts the extras last, so an extra with a
     * key the base map already has would replace that value.
     */
    private fun event(name: String, appearanceId: String, vararg extra: Pair<String, String?>) = AnalyticsEvent(
        name, mapOf("component" to "Appearance", "appearance_id" to appearanceId) + extra.filter { it.second != null }
    )

    override fun b(appearanceId: String, socialNetworkName: String) =
        event("AppearanceSocialNetworkTap", appearanceId, "social_network" to socialNetworkName)

    /**
     * Unlike the other events, the appearance-page view is sent as the generic ScreenView event,
     * with its name parameter set to "Appearance".
     */
    override fun c(appearanceId: String) = event("ScreenView", appearanceId, "name" to "Appearance")

    override fun f(appearanceId: String, perkId: String) = event("AppearancePerkTap", appearanceId, "perk_id" to perkId)

    override fun g(appearanceId: String) = event("AppearanceView", appearanceId)

    override fun h(appearanceId: String) = event("AppearanceFavourite", appearanceId)

    override fun j(appearanceId: String, jobId: String) = event("AppearanceJobTap", appearanceId, "job_id" to jobId)

    override fun k(appearanceId: String, timeslotId: String) =
        event("AppearanceTimeslotTap", appearanceId, "timeslot_id" to timeslotId)

    override fun l(appearanceId: String, offeringId: String?) =
        event("AppearanceUpdate", appearanceId, "offering_id" to offeringId)

    override fun m(appearanceId: String, attendanceId: String) =
        event("AppearanceAttendanceTap", appearanceId, "attendance_id" to attendanceId)

    override fun o(appearanceId: String) = event("AppearanceUnfavourite", appearanceId)

    override fun p(appearanceId: String, attendanceId: String) =
        event("AppearanceAttendanceView", appearanceId, "attendance_id" to attendanceId)

    /**
     * The tracker alone sets this event's name and parameters; the event helper is not used, so
     * its component and appearance_id pair is not added here.
     */
    override fun q(appearanceId: String, countryId: String?) = countryTracker.buildCountryTap(appearanceId, countryId)

    override fun r(appearanceId: String, attributes: String?) =
        event("AppearanceAttributesTap", appearanceId, "attributes" to attributes)

    override fun s(appearanceId: String) = event("AppearanceSelect", appearanceId)
}
