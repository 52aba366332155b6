/*
 * A chatkit outgoing text holder for Message that draws no avatar. onBind only passes the text
 * view and message to MessageTextBinder. The holder exposes its bubble and item view, lets a
 * caller recolour the message text through setMessageTextColor, and reports no status view.
 * onMessageBind sets no listeners, so neither onClick nor onActionClick is reached from this row.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.text

import android.view.View
import app.chat.handlers.ChatMessageHandler
import app.chat.text.MessageTextBinder
import app.chat.view.ChatMessageView
import com.sylebex.domain.chat.base.Message
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.RoundedImageView

internal class OutcomingTextMessageHolder(
    itemView: View,
    payload: Any?
) : MessageHolders.OutcomingTextMessageViewHolder<Message>(itemView, payload), ChatMessageHandler, ChatMessageView {

    override fun onBind(message: Message) {
        MessageTextBinder.bindText(text, message)
    }

    override fun getBubbleView(): View = bubble

    override fun getStatusView(): View? = null

    /**
     * Colours only the message text view, not the bubble.
     */
    override fun setMessageTextColor(color: Int) {
        text.setTextColor(color)
    }

    override fun getItemView(): View = itemView

    override fun onMessageBind(
        item: Message,
        onClick: (Message) -> Unit,
        onActionClick: (Message, ChatMessageHandler.MessageViewType) -> Unit
    ) {

    }

    override fun getUserAvatar(): RoundedImageView? = null
}
