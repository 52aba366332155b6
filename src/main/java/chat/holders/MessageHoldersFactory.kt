/*
 * Builds a chatkit MessageHolders set for a chat type, pairing the text holders from
 * ChatHolderTypes with a typing-indicator content type.
 */
package chat.holders

import app.chat.TypingMessage
import com.cilabs.conf.ces.R
import com.sylebex.data.chat.pubnub.ChatClientType
import com.sylebex.domain.chat.base.Message
import com.sylebex.ui.feature.home.chats.channel.adapter.typing.TypingIndicatorViewHolder
import com.stfalcon.chatkit.messages.MessageHolders

class MessageHoldersFactory {

    private val typingMessageChecker = TypingMessageChecker()

    fun createHolders(chatType: ChatClientType): MessageHolders {
        // The typing indicator uses the same layout in both directions, and typingMessageChecker
        // routes only TypingMessage instances to it.
        val holders = MessageHolders()
            .setIncomingTextConfig(chatType.holderClass(), chatType.holderLayout())
            .setOutcomingTextConfig(chatType.outcomingHolderClass(), chatType.outcomingHolderLayout())
            .registerContentType(TYPING_MESSAGE_TYPE, TypingIndicatorViewHolder::class.java, R.layout.item_typing_indicator, R.layout.item_typing_indicator, typingMessageChecker)

        // Only the non-CHAT types replace the date header with item_empty_date_layout; CHAT keeps
        // the header MessageHolders starts with.
        if (chatType != ChatClientType.CHAT) {
            holders.setDateHeaderLayout(R.layout.item_empty_date_layout)
        }

        return holders
    }

    private class TypingMessageChecker : MessageHolders.ContentChecker<Message> {
        override fun hasContentFor(message: Message, type: Byte): Boolean {
            // Both conditions must hold, so a TypingMessage offered for another content type, or
            // any other message offered for type 5, is rejected.
            return type == TYPING_MESSAGE_TYPE && message is TypingMessage
        }
    }

    companion object {
        private const val TYPING_MESSAGE_TYPE: Byte = 5
    }
}
