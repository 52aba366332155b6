/*
 * Classifies two neighbouring messages: a typing message on either side or differing user ids
 * gives NEW_SENDER, otherwise SAME_SENDER.
 */
package app.chat.cluster

import app.chat.TypingMessage
import com.sylebex.domain.chat.base.Message

enum class SenderType {
    NEW_SENDER, SAME_SENDER;

    companion object {
        fun classify(currentMessage: Message, otherMessage: Message) =
            if (currentMessage is TypingMessage || otherMessage is TypingMessage) NEW_SENDER
            else if (currentMessage.user.id != otherMessage.user.id) NEW_SENDER
            else SAME_SENDER
    }
}
