/*
 * Realm-persisted company record whose properties are filled from JSON keys such as id, name and
 * logo_url through Gson, and which serves as Identifiable by its companyId. The realmGet/realmSet
 * pairs and the readCountryId/writeCountryId pair all read and write the same backing properties,
 * so each sees the others' writes.
 */
package app.models

import com.google.gson.annotations.SerializedName
import app.country2.Country
import io.realm.RealmObject
import models.Identifiable
import models.SocialLinks

@io.realm.annotations.RealmClass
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

    /**
     * Returns companyId, so changing that property or calling the realmSet$id accessor changes the
     * identity.
     */
    override val id: String
        get() = companyId

    // Realm accessors: the names under which the proxy reads and writes each column
    open fun `realmGet$id`(): String = companyId
    open fun `realmSet$id`(value: String) { this.companyId = value }
    open fun `realmGet$name`(): String = name
    open fun `realmSet$name`(value: String) { this.name = value }
    open fun `realmGet$elevatorPitch`(): String? = elevatorPitch
    open fun `realmSet$elevatorPitch`(value: String?) { this.elevatorPitch = value }
    open fun `realmGet$logoUrl`(): String? = logoUrl
    open fun `realmSet$logoUrl`(value: String?) { this.logoUrl = value }
    open fun `realmGet$externalUrls`(): SocialLinks? = externalUrls
    open fun `realmSet$externalUrls`(value: SocialLinks?) { this.externalUrls = value }
    /**
     * These accessors use the name country, though the backing property and its JSON key are
     * countryId and country_id.
     */
    open fun `realmGet$country`(): Country? = countryId
    open fun `realmSet$country`(value: Country?) { this.countryId = value }

    // The names under which the appearance resolver reads and writes the country
    fun readCountryId() = countryId
    fun writeCountryId(value: Country?) { countryId = value }
}
