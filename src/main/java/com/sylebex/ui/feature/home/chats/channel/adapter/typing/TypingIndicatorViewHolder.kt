package com.sylebex.ui.feature.home.chats.channel.adapter.typing

import android.view.View
import com.stfalcon.chatkit.messages.MessageHolders
import app.chat.TypingMessage

/**
 * Holder for TypingMessage rows; the item is never read, so null is harmless.
 */
class TypingIndicatorViewHolder(itemView: View, payload: Any?) :
    MessageHolders.BaseMessageViewHolder<TypingMessage>(itemView, payload) {
    override fun onBind(item: TypingMessage) {
        // The typing indicator has no data to bind
    }
}
