package model

import io.realm.RealmList
import io.realm.RealmObject
import l40.c_2

/**
 * All parameters have defaults, giving Realm its no-argument constructor. addOns starts as an
 * empty RealmList; the other optional fields start null.
 */
open class Ticket(
    @c_2("id")
    var _id: String = "",
    @c_2("email")
    var email: String = "",
    @c_2("booking_ref")
    var bookingReference: String = "",
    @c_2("name")
    val name: String? = null,
    @c_2("public_role")
    val publicRole: String? = null,
    @c_2("registration_area")
    val registrationArea: String? = null,
    @c_2("accreditation")
    val accreditation: String? = null,
    @c_2("add_ons")
    var addOns: RealmList<Label> = RealmList(),
    @c_2("registration_area_color")
    val registrationAreaColor: String? = null,
) : RealmObject() {

    companion object
}
