/*
 * Builds a message row on the chatkit outgoing layout, with its own avatar and a title line found
 * by id. onBind binds the text, then the title when the message is a ChatMessage, and finally
 * loads the avatar into messageUserAvatar. The title is the participant's name, optionally
 * followed by a separator dot and the upper-cased publicRoleSuffix. The suffix is styled with
 * spans that are created lazily once per holder and reused on every later bind. Avatar taps reach
 * onActionClick as MessageViewType.Avatar.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.text

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.SuperscriptSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.chat.handlers.ChatMessageHandler
import app.chat.text.MessageTextBinder
import app.chat.view.AvatarMessageView
import app.messages2.ChatMessage
import com.cilabs.conf.ces.R
import com.sylebex.domain.chat.base.Message
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.RoundedImageView

internal class RoomTextMessageHolder(
    itemView: View,
    payload: Any?
) : MessageHolders.OutcomingTextMessageViewHolder<Message>(itemView, payload), ChatMessageHandler, AvatarMessageView {

    private val avatarView: ImageView = itemView.findViewById(R.id.messageUserAvatar)
    private val titleView: TextView = itemView.findViewById(R.id.messageUserTitle)

    /**
     * The colour is read from the item view's context on first use, so it is resolved once for
     * this holder.
     */
    private val colorSpan by lazy {
        ForegroundColorSpan(itemView.context.getColor(R.color.secondary))
    }
    private val titleSizeSpan by lazy {
        // The second argument true means the size is in dip, so this is 12dp and subtitleSizeSpan
        // is 10dp.
        AbsoluteSizeSpan(12, true)
    }
    private val subtitleSizeSpan by lazy {
        AbsoluteSizeSpan(10, true)
    }
    private val superscriptSpan by lazy {
        // Raises the text by a sixth of the font ascent
        object : SuperscriptSpan() {

            override fun updateDrawState(textPaint: TextPaint) {
                // ascent() is negative, so adding a sixth of it moves the baseline upward. For
                // example, an ascent of -30 px shifts the text by -5 px.
                textPaint.baselineShift += (textPaint.ascent() / 6).toInt()
            }

            override fun updateMeasureState(textPaint: TextPaint) {
                // Applying the same shift while measuring keeps the measured layout in line with
                // where the text is drawn.
                updateDrawState(textPaint)
            }
        }
    }

    override fun onBind(message: Message) {
        MessageTextBinder.bindText(text, message)
        if (message is ChatMessage) {
            bindTitle(message)
        }
        loadAvatar(message, imageLoader, avatarView, payload)
    }


    override fun getAvatarView(): View = avatarView

    override fun getMessageBubbleView(): View? = bubble

    override fun getItemView(): View = itemView

    override fun onMessageBind(
        item: Message,
        onClick: (Message) -> Unit,
        onActionClick: (Message, ChatMessageHandler.MessageViewType) -> Unit
    ) {
        avatarView.setOnClickListener {
            onActionClick(item, ChatMessageHandler.MessageViewType.Avatar)
        }
    }

    override fun getUserAvatar(): RoundedImageView? = null

    private fun bindTitle(chatMessage: ChatMessage) {
        val titleSuffix = chatMessage.publicRoleSuffix
        val titleText = chatMessage.participant?.fullName ?: ""

        // With a null or empty suffix, the title is just the name and no spans are built; a null
        // participant yields an empty title.
        if (titleSuffix.isNullOrEmpty()) {
            titleView.text = titleText
        } else {
            // The prefix ends with space, dot, space. For name "Ann", prefix "Ann ・ " has length 6
            // and the dot sits at index 4, which is exactly the range length-2 to length-1 that
            // the title size span covers.
            val titlePrefix = "$titleText ・ "
            // Continuing the example, suffix "host" gives "Ann ・ HOST". The colour, 10dp size and
            // superscript spans each cover indices 6 to 10.
            val charSequence = "$titlePrefix${titleSuffix.uppercase()}"
            SpannableString(charSequence).apply {
                setSpan(
                    colorSpan,
                    titlePrefix.length,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Applies only to the separator dot
                setSpan(
                    titleSizeSpan,
                    titlePrefix.length - 2,
                    titlePrefix.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Shrinks only the suffix, so the name keeps the view's own text size.
                setSpan(
                    subtitleSizeSpan,
                    titlePrefix.length,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    superscriptSpan,
                    titlePrefix.length,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.let {
                // Assigning the SpannableString lets the TextView render the spans set above.
                titleView.text = it
            }
        }
    }
}
