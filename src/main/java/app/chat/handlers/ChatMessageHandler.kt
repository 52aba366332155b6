/*
 * Contract for binding a chat message, passing back a click handler and the resolved
 * placeholder-or-avatar view type.
 */
package app.chat.handlers

import com.sylebex.domain.chat.base.Message

interface ChatMessageHandler {

    enum class MessageViewType {
        PlaceHolder, Avatar
    }

    fun onMessageBind(
        message: Message,
        onMessageClick: ((Message) -> Unit),
        onViewTypeResolved: ((Message, MessageViewType) -> Unit)
    )
}
