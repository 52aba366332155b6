package app.invitation.db

import app.model2.Participant
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import message.MessageStatus

/**
 * Class used to store pending call invitations
 */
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

    /**
     * Empty companion so extension functions can be declared on PendingInvite.
     */
    companion object;

    /**
     * _id is the Realm primary key, so it must be unique among stored invites.
     */
    fun readId() = _id

    /**
     * Defaults to the time the object was created.
     */
    fun readDate() = date

    fun readChannelName() = channelName

    fun readChannelSid() = channelSid

    fun readAcknowledged() = acknowledged

    fun readInviter() = inviter

    /**
     * Only inviter and status can change after construction.
     */
    fun writeInviter(inviter: Participant?) {
        this.inviter = inviter
    }

    /**
     * Holds a MessageStatus id as Long, PENDING by default; null is allowed.
     */
    fun readStatus() = status

    fun writeStatus(status: Long?) {
        this.status = status
    }
}
