/*
 * Stores one chat participant as a Realm object, with non-null ids and first name and nullable
 * optional details. The short-named accessors each get or set a single field. reachability is
 * excluded from Realm by @Ignore and starts as PresenceStatus.OFFLINE when an instance is
 * constructed.
 */
package app.model2

import app.chat.channel2.PresenceStatus
import io.realm.RealmObject
import io.realm.annotations.Ignore

@io.realm.annotations.RealmClass
open class Participant(
    var personId: String = "",
    var attendanceId: String = "",
    var firstName: String = "",
    var lastName: String? = null,
    var middleName: String? = null,
    var email: String? = null,
    var company: String? = null,
    var title: String? = null,
    var avatarUrl: String? = null,
    // Presence is kept in memory only and is not stored in Realm.
    @Ignore
    var reachability: PresenceStatus? = PresenceStatus.OFFLINE,
    var fullName: String = "",
    var accreditation: String? = null
) : RealmObject() {


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun F(value: String) { this.attendanceId = value }
    /**
     * Together with F and k0, this sets one of the three non-null text fields. personId is read
     * back by U, attendanceId by G and firstName by H1.
     */
    open fun o1(value: String) { this.firstName = value }
    open fun k0(value: String) { this.personId = value }
    open fun U(): String = personId
    open fun G(): String = attendanceId
    open fun H1(): String = firstName
    open fun y1(): String? = lastName
    /**
     * Null is allowed here, since lastName is nullable.
     */
    open fun M0(value: String?) { this.lastName = value }
    /**
     * fullName is stored on its own. Nothing in this class builds it from firstName or lastName.
     */
    open fun w3(): String = fullName
    /**
     * fullName cannot hold null, so a null argument is stored as an empty string.
     */
    open fun l7(value: String?) { this.fullName = value.orEmpty() }
    open fun i0(): String? = avatarUrl
    /**
     * The setters J, V0, J1 and G1 accept null and store it unchanged.
     */
    open fun J(value: String?) { this.avatarUrl = value }
    open fun S0(): String? = accreditation
    open fun V0(value: String?) { this.accreditation = value }
    open fun w0(): String? = company
    open fun J1(value: String?) { this.company = value }
    open fun F0(): String? = title
    open fun G1(value: String?) { this.title = value }
    companion object
}
