/*
 * Gson model for a deep link's data payload, mapping each JSON key to a field of its own.
 */
package app.deeplink

import com.google.gson.annotations.SerializedName

/**
 * Keys with a ~ or + prefix are distinct from their unprefixed namesakes, so ~id and id, or url
 * and +url, fill different fields; only id and type can be read outside the class, and since every
 * parameter has a default, keys absent from the JSON keep those defaults.
 */
data class Data(
    @SerializedName("canonical_url") private val canonicalUrl: String? = "",
    @SerializedName("~creation_source") private val creationSource: Int? = 0,
    @SerializedName("desktop_url") private val desktopUrl: String? = "",
    @SerializedName("~feature") private val feature: String? = "",
    @SerializedName("~id") private val _id: String? = "",
    @SerializedName("id") val id: String? = "",
    @SerializedName("~marketing") private val marketing: Boolean? = false,
    @SerializedName("marketing_title") private val marketingTitle: String? = "",
    @SerializedName("og_description") private val ogDescription: String? = "",
    @SerializedName("og_title") private val ogTitle: String? = "",
    @SerializedName("one_time_use") private val oneTimeUse: Boolean? = false,
    @SerializedName("type") val type: String? = "",
    @SerializedName("url") private val url: String? = "",
    @SerializedName("+url") private val _url: String? = ""
)
