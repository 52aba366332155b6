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

    // Realm accessors: the unmanaged object's own fields, which ContactRequestRealmProxy copies
    open fun `realmGet$_id`(): String = _id
    open fun `realmSet$_id`(value: String) { this._id = value }
    open fun `realmGet$acceptedAt`(): Date? = acceptedAt
    open fun `realmSet$acceptedAt`(value: Date?) { this.acceptedAt = value }
    open fun `realmGet$rejectedAt`(): Date? = rejectedAt
    open fun `realmSet$rejectedAt`(value: Date?) { this.rejectedAt = value }
    open fun `realmGet$reply`(): Attendee? = reply
    open fun `realmSet$reply`(value: Attendee?) { this.reply = value }
    open fun `realmGet$message`(): String? = message
    open fun `realmSet$message`(value: String?) { this.message = value }
    open fun `realmGet$flagged`(): Boolean = flagged
    open fun `realmSet$flagged`(value: Boolean) { this.flagged = value }

    // The writers under which ContactRequestDeserializer fills a request: its id, the requesting attendance and the dates
    fun updateMessage(id: String) { this._id = id }
    fun updateReply(attendance: Attendee?) { this.reply = attendance }
    fun updateAcceptedAt(date: Date?) { this.acceptedAt = date }
    fun updateRejectedAt(date: Date?) { this.rejectedAt = date }

    // The names under which the contact requests' Realm source and mapper read and write a request (flagged: synced)
    val invitationIdValue: String get() = _id
    val acceptedAtValue: Date? get() = acceptedAt
    val rejectedAtValue: Date? get() = rejectedAt
    val replyValue: Attendee? get() = reply
    val messageValue: String? get() = message
    val isFlaggedValue: Boolean get() = flagged
    fun updateFlagged(flagged: Boolean) { this.flagged = flagged }
    companion object
}
