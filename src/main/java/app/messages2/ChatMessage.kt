package app.messages2

import com.sylebex.domain.chat.base.Message
import message.MessageStatus
import java.util.Date

/**
 * A chat message as the app shows it: the service's message id, its channel, the service's
 * timestamp (reference, used for paging), the text and its sender. A message sent from this device
 * carries the pendingId it was queued under until the service echoes it back.
 */
data class ChatMessage(
    val messageId: String,
    var channelSid: String,
    val reference: Long,
    val body: String?,
    val hasMedia: Boolean = false,
    val date: Date = Date(),
    var participant: ChatUser?,
    val attributesContent: String? = null,
    var type: String? = null,
    val pendingId: String? = null
) : Message {

    override var statusDisplay: MessageStatus? = MessageStatus.SENT

    /** The status by its MessageStatus id, as the Realm store reads and writes it. */
    var statusId: Long?
        get() = statusDisplay?.id
        set(value) { statusDisplay = MessageStatus.fromId(value) }

    var isVisible: Boolean = true

    var publicRoleSuffix: String? = null

    override val id: String
        get() = messageId

    override val text: String?
        get() = body

    override val user: ChatUser
        get() = participant ?: UNKNOWN_USER

    override val createdAt: Date
        get() = date

    override val imageUrl: String?
        get() = null

    override fun hasTheSameContent(other: Any, position: Int?): Boolean =
        other is ChatMessage && other == this && other.statusDisplay == statusDisplay

    private companion object {
        val UNKNOWN_USER = ChatUser("", "", "", "", "", null, null, null, null)
    }
}
