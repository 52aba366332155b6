/*
 * Maps a ChannelDto to a ChatChannel using only its id, channelSid and canLeave. The name is null,
 * the participant list is empty, the unread count is zero and every other field is null or false,
 * so the result carries no members or messages.
 */
package com.sylebex.data.chat.mapper

import com.sylebex.data.chat.network.ChannelDto
import domain.ChatChannel
import models.Transformer

class ChannelToChatChannelMapper : Transformer<ChannelDto, ChatChannel> {

    override fun transformTo(from: ChannelDto): ChatChannel {
        return ChatChannel(
            channelId = from.id,
            channelSid = from.channelSid,
            friendlyName = null,
            participants = emptyList(),
            unreadMessageCount = 0,
            lastChatMessage = null,
            attributesContent = null,
            lastRefreshedMessageIndex = null,
            lastChatMessageReceivedIndex = null,
            lastChatMessageReadIndex = null,
            readStatusActive = null,
            isArchived = false,
            canLeave = from.canLeave
        )
    }
}
