package model

import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, giving Realm its no-argument constructor. addOns starts as an
 * empty RealmList; the other optional fields start null.
 */
open class Ticket(
    @SerializedName("id")
    var _id: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("booking_ref")
    var bookingReference: String = "",
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("public_role")
    val publicRole: String? = null,
    @SerializedName("registration_area")
    val registrationArea: String? = null,
    @SerializedName("accreditation")
    val accreditation: String? = null,
    @SerializedName("add_ons")
    var addOns: RealmList<Label> = RealmList(),
    @SerializedName("registration_area_color")
    val registrationAreaColor: String? = null,
) : RealmObject() {

    companion object
}
