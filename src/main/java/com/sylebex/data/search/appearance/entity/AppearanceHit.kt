package com.sylebex.data.search.appearance.entity

import models.Identifiable
import l40.c_2

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Only the
 * first four fields are non-null; the rest stay null when not set.
 */
data class AppearanceHit(
        @c_2("id") var identifier: String = "",
        @c_2("company_id") var companyId: String = "",
        @c_2("selected_for_investor_meetings") var selectedForInvestorMeetings: Boolean = false,
        @c_2("score") var score: Int = 0,
        @c_2("logo_urls") var logoUrls: LogoUrls? = null,
        @c_2("name") var name: String? = null,
        @c_2("city") var city: String? = null,
        @c_2("elevator_pitch") var elevatorPitch: String? = null,
        @c_2("external_urls") var externalUrls: ExternalUrls? = null,
        @c_2("country") var countryName: String? = null,
        @c_2("funding_tier") var fundingTier: String? = null,
        @c_2("_tags") var tags: ArrayList<String>? = null,
        @c_2("booth_url") var boothUrl: String? = null,
        @c_2("venue") var venue: String? = null): Identifiable {

    /**
     * Read on each access, so reassigning identifier also changes the Identifiable id.
     */
    override val id: String
        get() = identifier

    /**
     * Any logo size can be null independently; callers must check each one.
     */
    data class LogoUrls(
            @c_2("tinythumb") var tinythumb: String? = null,
            @c_2("thumb") var thumb: String? = null,
            @c_2("medium") var medium: String? = null,
            @c_2("large") var large: String? = null)

    /**
     * Every link is optional and may be null.
     */
    data class ExternalUrls(
            @c_2("homepage") var homepage: String? = null,
            @c_2("angellist") var angellist: String? = null,
            @c_2("crunchbase") var crunchbase: String? = null,
            @c_2("instagram") var instagram: String? = null,
            @c_2("twitter") var twitter: String? = null,
            @c_2("facebook") var facebook: String? = null,
            @c_2("linkedin") var linkedin: String? = null,
            @c_2("youtube") var youtube: String? = null,
            @c_2("alternative_website") var alternativeWebsite: String? = null)
}
