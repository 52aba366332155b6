/*
 * Builds a message row on the chatkit outgoing layout, with extra author title, role, timestamp
 * and avatar views looked up by id from itemView. onBind binds the text first. For ChatMessage it
 * then fills the title, role and timestamp, and it ends by loading the avatar into
 * messageUserAvatar rather than into chatkit's own avatar view. dateUtils is lateinit, so it must
 * be assigned before any ChatMessage is bound, otherwise bindTimestamp throws
 * UninitializedPropertyAccessException. Avatar taps go to onActionClick as MessageViewType.Avatar.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.text

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.chat.handlers.ChatMessageHandler
import app.chat.text.MessageTextBinder
import app.chat.view.AvatarMessageView
import app.date.DateChangeListener
import app.messages2.ChatMessage
import com.cilabs.conf.ces.R
import com.sylebex.data.DateUtils
import com.sylebex.data.isToday
import com.sylebex.domain.chat.base.Message
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.RoundedImageView

internal class QATextMessageHolder(
    itemView: View,
    payload: Any?
) : MessageHolders.OutcomingTextMessageViewHolder<Message>(itemView, payload), ChatMessageHandler, AvatarMessageView, DateChangeListener {

    private val userAvatarView: ImageView = itemView.findViewById(R.id.messageUserAvatar)
    private val userTitleView: TextView = itemView.findViewById(R.id.messageUserTitle)
    private val userRoleView: TextView = itemView.findViewById(R.id.messageUserRole)
    private val timestampView: TextView = itemView.findViewById(R.id.messageTimestamp)
    /**
     * Required by DateChangeListener and read only in bindTimestamp, so a holder that binds only
     * plain Message values never touches it.
     */
    override lateinit var dateUtils: DateUtils

    override fun onBind(message: Message) {
        MessageTextBinder.bindText(text, message)

        // For other Message types the title, role and timestamp views are left as they are.
        if (message is ChatMessage) {
            bindUserTitle(message)
            bindUserRole(message)
            bindTimestamp(message)
        }

        loadAvatar(message, imageLoader, userAvatarView, payload)
    }


    override fun getAvatarView(): View = userAvatarView

    override fun getMessageBubbleView(): View? = bubble

    override fun getItemView(): View = itemView

    override fun onMessageBind(
        item: Message,
        onClick: (Message) -> Unit,
        onActionClick: (Message, ChatMessageHandler.MessageViewType) -> Unit
    ) {
        userAvatarView.setOnClickListener {
            onActionClick(item, ChatMessageHandler.MessageViewType.Avatar)
        }
    }

    override fun getUserAvatar(): RoundedImageView? = null

    private fun bindUserTitle(chatMessage: ChatMessage) {
        userTitleView.text = chatMessage.participant?.fullName ?: ""
    }

    private fun bindUserRole(chatMessage: ChatMessage) {
        // Worked cases: jobTitle "Engineer" with companyName "Acme" gives "Engineer at Acme". Only
        // jobTitle gives "Engineer", only companyName gives "Acme", and neither, or a null
        // participant, gives "".
        userRoleView.text = chatMessage.participant?.jobTitle
            ?.let { role ->
                chatMessage.participant?.companyName
                    ?.let { "$role at $it" }
            } ?: (chatMessage.participant?.jobTitle
            ?: chatMessage.participant?.companyName
            ?: "")
    }

    private fun bindTimestamp(chatMessage: ChatMessage) {
        // A message dated today shows only its time of day; any other date shows the short date
        // form.
        val formattedDate = if (chatMessage.date.isToday()) {
            dateUtils.formatTimeInDay(chatMessage.date)
        } else {
            dateUtils.formatShortDate(chatMessage.date)
        }
        timestampView.text = formattedDate
    }
}
