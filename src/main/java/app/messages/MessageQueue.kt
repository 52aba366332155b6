/*
 * Adapts a chat message still waiting in a local queue to the Message interface. Its own fields
 * back the interface's id, text, creation date and author, and the status is kept as a raw id.
 */
package app.messages

import app.messages2.ChatUser
import com.sylebex.domain.chat.base.Message
import java.util.Date
import message.MessageStatus
import user.MessageUser

/**
 * A new instance starts with the PENDING status id unless another is given.
 */
data class MessageQueue(
    val _id: String = "",
    val channelSid: String = "",
    val body: String?,
    val hasMedia: Boolean,
    val date: Date,
    val participant: ChatUser?,
    var status: Long? = MessageStatus.PENDING.id

) : Message {
    override val id: String
        get() = _id

    override val text: String?
        get() = body

    /**
     * Queued messages never report an image URL, whatever hasMedia holds.
     */
    override val imageUrl: String?
        get() = null

    /**
     * Compares only id and status, so body, media and date differences are ignored. Against
     * another MessageQueue the raw status ids are compared. Against other Message types, this raw
     * id is compared to the other's statusDisplay id, so two null values count as equal.
     */
    override fun hasTheSameContent(other: Any, chatMyUserId: Int?): Boolean {
        if (other !is Message) return false

        return if (other is MessageQueue) {
            id == other.id &&
                    status == other.status
        } else {
            id == other.id &&
                    status == other.statusDisplay?.id
        }
    }

    override val createdAt: Date
        get() = date

    // Always derived from [status]; assigned values are ignored.
    override var statusDisplay: MessageStatus?
        get() = MessageStatus.fromId(status) ?: MessageStatus.PENDING
        set(value) {}

    /**
     * Throws when no participant is set, so callers should check isParticipantMissing first.
     */
    override val user: MessageUser
        get() = participant ?: throw IllegalArgumentException("Message author cannot be null")

    val isParticipantMissing: Boolean
        get() = participant == null
}
