package app.invitation2

import app.models2.Attendee
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default so Realm can create the class without arguments.
 */
@io.realm.annotations.RealmClass
open class Invitation(
    @SerializedName("id") @PrimaryKey var _id: String = "",
    @SerializedName("accepted_at") var acceptedAt: Date? = null,
    @SerializedName("rejected_at") var rejectedAt: Date? = null,
    var reply: Attendee? = null,
    var message: String? = null,
    var flagged: Boolean = false
) : RealmObject() {

    companion object
}
