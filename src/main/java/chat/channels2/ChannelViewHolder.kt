/*
 * Renders one chat channel row in a chatkit dialogs list: onBind fills the avatar, the title and
 * last-message text, the date and an optional tag, then wires the click listeners. Text,
 * recipients and times come from channelFormatter, which ChannelsAdapter assigns before each bind.
 * Fonts and colours are resolved once per holder and reused across binds. Each visual property is
 * written in both branches of every condition, because a recycled holder would otherwise keep the
 * previous channel's styling.
 */
package chat.channels2

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.messages2.ChatChannel
import app.messages2.ChatMessage
import app.ui.util.ItemColors
import com.cilabs.conf.ces.R
import com.sylebex.features.chat.entity.ChannelFormatter
import com.sylebex.ui.feature.home.chats.ChannelAvatar
import com.stfalcon.chatkit.dialogs.DialogsListAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

class ChannelViewHolder(itemView: View) : DialogsListAdapter.DialogViewHolder<ChatChannel>(itemView) {

    private val avatar = itemView.findViewById(R.id.channelAvatar) as ChannelAvatar
    private val tagView = itemView.findViewById(R.id.channelTag) as TextView
    private val regularFont = ResourcesCompat.getFont(itemView.context, R.font.inter_regular)
    private val boldFont = ResourcesCompat.getFont(itemView.context, R.font.inter_bold)
    private val secondaryColor = ContextCompat.getColor(itemView.context, R.color.secondary)
    private val textPrimaryColor = ContextCompat.getColor(itemView.context, R.color.text_primary)
    private val secondaryTextColor = ContextCompat.getColor(itemView.context, R.color.text_secondary)

    /**
     * Must be assigned before onBind runs, since the constructor receives only the view; reading
     * it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var channelFormatter: ChannelFormatter

    override fun onBind(channel: ChatChannel) {
        bindAvatar(channel)
        bindTitleAndMessage(channel)
        bindTag(channel)
        bindClickListeners(channel)
    }

    private fun bindClickListeners(item: ChatChannel) {
        // A tap notifies both the plain listener and the view-aware listener; either may be null
        // and is then skipped.
        container.setOnClickListener { view -> this.onDialogClickListener?.onDialogClick(item); this.onDialogViewClickListener?.onDialogViewClick(view, item) }
        container.setOnLongClickListener { view ->
            this.onLongItemClickListener?.onDialogLongClick(item)
            this.onDialogViewLongClickListener?.onDialogViewLongClick(view, item)
            // The long press is consumed only when a long-press listener is set; otherwise it passes on.
            this.onLongItemClickListener != null || this.onDialogViewLongClickListener != null
        }
    }

    private fun bindAvatar(item: ChatChannel) {
        val participants = channelFormatter.getRecipients(item)
        avatar.bind(ChannelAvatar.Params(item.avatarUrl, participants, item.isGroup))
    }

    private fun bindTitleAndMessage(channel: ChatChannel) {
        // Any positive count, e.g. 3, gives a bold name and message, with the secondary colour on
        // name and date; a count of 0 restores regular fonts and the muted text colour.
        if (channel.unreadMessageCount > 0) {
            tvName.setTextColor(secondaryColor)
            tvDate.setTextColor(secondaryColor)
            tvLastMessage.setTextColor(textPrimaryColor)
            tvLastMessage.typeface = boldFont
            tvName.typeface = boldFont
        } else {
            tvName.setTextColor(textPrimaryColor)
            tvDate.setTextColor(secondaryTextColor)
            tvLastMessage.setTextColor(secondaryTextColor)
            tvLastMessage.typeface = regularFont
            tvName.typeface = regularFont
        }
        tvName.text = channelFormatter.getTitle(channel)
        tvLastMessage.text = channelFormatter.getLastMessage(channel)
        // The date's font is set in bindDate, so it stays regular even on unread rows.
        bindDate(channel.lastChatMessage)
    }

    private fun bindTag(channel: ChatChannel) {
        if (channel.tagLabel.isNotEmpty()) {
            tagView.text = channel.tagLabel
            tagView.visibility = View.VISIBLE
        } else {
            tagView.visibility = View.GONE
        }
        if (channel.tagColor.isNotEmpty()) {
            // SRC_IN keeps the background's shape but replaces its colour with the parsed tag
            // colour.
            tagView.background.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ItemColors.parseColorOrDefault(
                        itemView.context,
                        channel.tagColor
                    ), BlendModeCompat.SRC_IN
                )
            )
        } else {
            // Clearing the filter stops a recycled row from keeping the previous channel's tint.
            tagView.background.setColorFilter(null)
        }

    }

    private fun bindDate(lastMessage: ChatMessage?) {
        if (lastMessage != null) {
            tvDate.visibility = View.VISIBLE
            tvDate.text = channelFormatter.getLastMessageTime(lastMessage.createdAt)
            tvDate.typeface = regularFont
        } else {
            // With no last message the date is hidden; its old text stays but is not shown.
            tvDate.visibility = View.GONE
        }
    }
}
