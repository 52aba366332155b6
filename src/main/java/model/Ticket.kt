/*
 * Realm-persisted ticket deserialized by Gson from snake_case JSON keys. It holds booking details,
 * role, registration area with its colour and add-on labels. Each parameter has a default, so a
 * no-arg constructor exists.
 */
package model

import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * The open class and open members let Realm generate its proxy subclass.
 */
@io.realm.annotations.RealmClass
open class Ticket(
    @SerializedName("id")
    var _id: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("booking_ref")
    var bookingReference: String = "",
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("public_role")
    var publicRole: String? = null,
    @SerializedName("registration_area")
    var registrationArea: String? = null,
    @SerializedName("accreditation")
    var accreditation: String? = null,
    @SerializedName("add_ons")
    var addOns: RealmList<Label> = RealmList(),
    @SerializedName("registration_area_color")
    var registrationAreaColor: String? = null,
) : RealmObject() {


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun setId(value: String) { this._id = value }
    open fun id(): String = _id
    /**
     * The role, area and area-colour accessors each read and write the same backing field, and are
     * nullable like that field.
     */
    open fun setRole(value: String?) { this.publicRole = value }
    open fun getRole(): String? = publicRole
    open fun setArea(value: String?) { this.registrationArea = value }
    open fun getArea(): String? = registrationArea
    open fun setAreaColor(value: String?) { this.registrationAreaColor = value }
    open fun getAreaColor(): String? = registrationAreaColor
    companion object
}
