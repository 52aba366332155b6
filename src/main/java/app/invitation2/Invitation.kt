package app.invitation2

import app.models2.Attendee
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import l40.c_2
import java.util.Date

/**
 * Every parameter has a default so Realm can create the class without arguments.
 */
open class Invitation(
    @c_2("id") @PrimaryKey var _id: String = "",
    @c_2("accepted_at") var acceptedAt: Date? = null,
    @c_2("rejected_at") var rejectedAt: Date? = null,
    var reply: Attendee? = null,
    var message: String? = null,
    var flagged: Boolean = false
) : RealmObject() {

    companion object
}
