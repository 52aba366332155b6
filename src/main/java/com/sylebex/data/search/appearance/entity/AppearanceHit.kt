/*
 * Holds one search hit for a company's appearance, filled by Gson from JSON whose keys the
 * @SerializedName annotations map onto the Kotlin properties. The nested LogoUrls and ExternalUrls
 * group image sizes and outside links, and the Identifiable id is taken from identifier.
 */
package com.sylebex.data.search.appearance.entity

import models.Identifiable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can then use
 * it, and a key missing from the JSON keeps its default (empty string, false, 0 or null).
 */
data class AppearanceHit(
        @SerializedName("id") var identifier: String = "",
        @SerializedName("company_id") var companyId: String = "",
        @SerializedName("selected_for_investor_meetings") var selectedForInvestorMeetings: Boolean = false,
        @SerializedName("score") var score: Int = 0,
        @SerializedName("logo_urls") var logoUrls: LogoUrls? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("city") var city: String? = null,
        @SerializedName("elevator_pitch") var elevatorPitch: String? = null,
        @SerializedName("external_urls") var externalUrls: ExternalUrls? = null,
        @SerializedName("country") var countryName: String? = null,
        @SerializedName("funding_tier") var fundingTier: String? = null,
        @SerializedName("_tags") var tags: ArrayList<String>? = null,
        @SerializedName("booth_url") var boothUrl: String? = null,
        @SerializedName("venue") var venue: String? = null): Identifiable {

    /**
     * Reads identifier on each access, so reassigning identifier also changes id.
     */
    override val id: String
        get() = identifier

    /**
     * Each size is null when its key is absent.
     */
    data class LogoUrls(
            @SerializedName("tinythumb") var tinythumb: String? = null,
            @SerializedName("thumb") var thumb: String? = null,
            @SerializedName("medium") var medium: String? = null,
            @SerializedName("large") var large: String? = null)

    /**
     * Each link is null when its key is absent.
     */
    data class ExternalUrls(
            @SerializedName("homepage") var homepage: String? = null,
            @SerializedName("angellist") var angellist: String? = null,
            @SerializedName("crunchbase") var crunchbase: String? = null,
            @SerializedName("instagram") var instagram: String? = null,
            @SerializedName("twitter") var twitter: String? = null,
            @SerializedName("facebook") var facebook: String? = null,
            @SerializedName("linkedin") var linkedin: String? = null,
            @SerializedName("youtube") var youtube: String? = null,
            @SerializedName("alternative_website") var alternativeWebsite: String? = null)
}
