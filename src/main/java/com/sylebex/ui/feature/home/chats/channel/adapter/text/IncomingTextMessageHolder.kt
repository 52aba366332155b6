/*
 * A chatkit incoming text holder for Message. onBind passes the holder's text view and the message
 * to MessageTextBinder, then calls loadAvatar with the image loader, the chatkit userAvatar view
 * and the holder payload. onMessageBind sets a click listener on that avatar view, which reports
 * the item to onActionClick as MessageViewType.Avatar.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.text

import android.view.View
import app.chat.handlers.ChatMessageHandler
import app.chat.text.MessageTextBinder
import app.chat.view.AvatarMessageView
import com.sylebex.domain.chat.base.Message
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.RoundedImageView

internal class IncomingTextMessageHolder(
    itemView: View,
    payload: Any?
) : MessageHolders.IncomingTextMessageViewHolder<Message>(itemView, payload), ChatMessageHandler, AvatarMessageView {

    override fun onBind(message: Message) {
        MessageTextBinder.bindText(text, message)
        loadAvatar(message, imageLoader, userAvatar, payload)
    }

    /**
     * This is the same userAvatar view that onBind hands to loadAvatar.
     */
    override fun getAvatarView(): View = userAvatar

    override fun getMessageBubbleView(): View? = bubble

    override fun getItemView(): View = itemView

    override fun onMessageBind(
        item: Message,
        onClick: (Message) -> Unit,
        onActionClick: (Message, ChatMessageHandler.MessageViewType) -> Unit
    ) {
        userAvatar.setOnClickListener {
            onActionClick(item, ChatMessageHandler.MessageViewType.Avatar)
        }
    }

    /**
     * The avatar is exposed through getAvatarView; this accessor gives null.
     */
    override fun getUserAvatar(): RoundedImageView? = null

}
