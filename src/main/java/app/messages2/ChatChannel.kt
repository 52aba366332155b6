package app.messages2

import com.sylebex.core.models.base.ContentComparable
import com.sylebex.domain.chat.base.Channel

/**
 * A chat channel as the app shows it: the app's channel id, the chat service's identifier
 * (channelSid), its members and its last message. The mappers copy it to and from the stored
 * Conversation.
 */
data class ChatChannel(
    val channelId: String,
    val channelSid: String,
    val friendlyName: String?,
    val participants: List<ChatUser>,
    val unreadMessageCount: Long,
    var lastChatMessage: ChatMessage?,
    val attributesContent: String?,
    val lastRefreshedMessageIndex: Long?,
    val lastChatMessageReceivedIndex: Long?,
    val lastChatMessageReadIndex: Long?,
    val readStatusActive: Boolean?,
    val isArchived: Boolean,
    val canLeave: Boolean
) : Channel<ChatMessage>, ContentComparable {

    val serviceIdentifier: String
        get() = channelSid

    override val id: String
        get() = channelId

    override val dialogName: String
        get() = friendlyName ?: participants.joinToString { it.name }

    override val dialogPhoto: String
        get() = participants.firstOrNull()?.avatar ?: ""

    override var lastMessage: com.stfalcon.chatkit.commons.models.IMessage?
        get() = lastChatMessage
        set(value) {
            lastChatMessage = value as? ChatMessage
        }

    override val unreadCount: Int
        get() = unreadMessageCount.toInt()

    override val users: List<ChatUser>
        get() = participants

    /** More than two members: the screens show a group title and the info screen instead of a profile. */
    val isGroup: Boolean
        get() = participants.size > 2

    /** The picture the channel's header shows, as [dialogPhoto] picks it (empty when there is none). */
    val imageUrl: String
        get() = dialogPhoto

    /** The channel list's avatar picture: [imageUrl] under the name the list row reads. */
    val avatarUrl: String
        get() = imageUrl

    /** The label of the tag a channel row shows, and its colour: no channel source carries one, so no tag shows. */
    val tagLabel: String
        get() = ""

    val tagColor: String
        get() = ""

    override fun hasTheSameContent(other: Any, position: Int?): Boolean = other == this
}
