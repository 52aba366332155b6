package app.model2

import app.chat.channel2.PresenceStatus
import io.realm.RealmObject
import io.realm.annotations.Ignore

/**
 * Reachability is not persisted, so objects read back from Realm start OFFLINE until callers set
 * it again.
 */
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
    open fun o1(value: String) { this.firstName = value }
    open fun k0(value: String) { this.personId = value }
    companion object
}
