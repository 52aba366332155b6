/*
 * A Realm record of a pending call invitation, keyed by _id and tied to a channel by its sid and
 * optional name. It also holds the inviting Participant, a date, an acknowledged flag and a
 * status. Status is kept as a nullable Long taken from a MessageStatus id. Inviter and status can
 * be changed through writeInviter and writeStatus as well as through the proxy setters, and both
 * paths write the same fields.
 */
package app.invitation.db

import app.model2.Participant
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import message.MessageStatus

/**
 * Class used to store pending call invitations
 */
@io.realm.annotations.RealmClass
open class PendingInvite(
        @PrimaryKey
        private var _id: String = "",
        private var channelSid: String = "",
        private var channelName: String? = null,
        private var acknowledged: Boolean = false,
        private var date: Date = Date(),
        private var inviter: Participant? = null,
        private var status: Long? = MessageStatus.PENDING.id.toLong()
) : RealmObject() {

    companion object;

    fun readId() = _id

    fun readDate() = date

    fun readChannelName() = channelName

    fun readChannelSid() = channelSid

    fun readAcknowledged() = acknowledged

    fun readInviter() = inviter

    fun writeInviter(inviter: Participant?) {
        this.inviter = inviter
    }

    fun readStatus() = status

    fun writeStatus(status: Long?) {
        this.status = status
    }

    // Realm accessors: the names under which the proxy reads and writes each column
    open fun getChannelName(): String? = channelName
    open fun setStatus(value: Long?) { this.status = value }
    open fun setAcknowledged(value: Boolean) { this.acknowledged = value }
    open fun getStatus(): Long? = status
    open fun isAcknowledged(): Boolean = acknowledged
    open fun setDate4(value: Date) { this.date = value }
    open fun setId(value: String) { this._id = value }
    open fun getId(): String = _id
    open fun getDate4(): Date = date
    open fun setChannelName(value: String?) { this.channelName = value }
    open fun getChannelSid(): String = channelSid
    open fun setInviter(value: Participant?) { this.inviter = value }
    open fun setChannelSid(value: String) { this.channelSid = value }
    open fun getInviter(): Participant? = inviter
}
