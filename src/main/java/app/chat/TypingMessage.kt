/*
 * Wraps a typing update as a chat Message whose user is the typing member, fixed when the message
 * is built.
 */
package app.chat

import com.sylebex.domain.chat.base.Message
import com.sylebex.domain.chat.base.TypingUpdate
import message.MessageStatus
import com.stfalcon.chatkit.commons.models.IUser as c_2
import java.util.Date

/**
 * Placeholder message shown while a chat member is typing.
 */
data class TypingMessage(
    private val typingUpdate: TypingUpdate
) : Message {

    override val user: c_2 = typingUpdate.member

    /**
     * Constant, so every typing message shares one id.
     */
    override val id: String
        get() = "TypingIndicatorId"

    /**
     * Reading text throws IllegalStateException.
     */
    override val text: String
        get() = error("Typing doesn't have text")

    /**
     * A new Date on every read.
     */
    override val createdAt: Date
        get() = Date()

    override val imageUrl: String?
        get() = null

    override var statusDisplay: MessageStatus? = null

    override fun hasTheSameContent(other: Any, extra: Int?): Boolean =
        if (other !is Message) false else other.id == id && other is TypingMessage

    companion object
}
