package app.models

import com.google.gson.annotations.SerializedName
import app.country2.Country
import io.realm.RealmObject
import models.Identifiable
import models.SocialLinks

/**
 * Open with defaults so Realm can build it; if "name" or "id" is missing, the value is an empty
 * string, not null.
 */
open class Company(
    @SerializedName("id")
    var companyId: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("elevator_pitch")
    var elevatorPitch: String? = null,

    @SerializedName("logo_url")
    var logoUrl: String? = null,

    @SerializedName("external_urls")
    var externalUrls: SocialLinks? = null,

    @SerializedName("country_id")
    var countryId: Country? = null
) : RealmObject(), Identifiable {

    companion object {}

    override val id: String
        get() = companyId
}
