/*
 * Converts a channel between the domain ChatChannel and the stored Conversation in both
 * directions, field for field under different names: channelId and id, channelSid and
 * serviceIdentifier, friendlyName and name, lastChatMessage and lastMessage. Participants and the
 * last message go through the ChatUser and ChatMessage mappers, so a round trip keeps every field
 * those mappers keep.
 */
@file:JvmName("ChatChannelMapperKt")

package com.sylebex.data.chat.mapper

import com.sylebex.data.realm.extension.toRealmList
import domain.ChatChannel
import app.model2.Conversation

fun ChatChannel.mapToDataModel(): Conversation {
    // Participants are wrapped by toRealmList into the RealmList type that the Conversation field
    // takes.
    return Conversation(
        id = channelId,
        serviceIdentifier = channelSid,
        name = friendlyName,
        participants = participants.map { it.mapToDataModel() }.toRealmList(),
        unreadMessageCount = unreadMessageCount,
        lastMessage = lastChatMessage?.mapToDataModel(),
        attributesContent = attributesContent,
        lastRefreshedMessageIndex = lastRefreshedMessageIndex,
        lastChatMessageReceivedIndex = lastChatMessageReceivedIndex,
        lastChatMessageReadIndex = lastChatMessageReadIndex,
        readStatusActive = readStatusActive,
        isArchived = isArchived,
        canLeave = canLeave
    )
}

fun Conversation.mapToUiModel(): ChatChannel {
    return ChatChannel(
        channelId = id,
        channelSid = serviceIdentifier,
        friendlyName = name,
        participants = participants.map { it.mapToUiModel() },
        unreadMessageCount = unreadMessageCount,
        lastChatMessage = lastMessage?.mapToUiModel(),
        attributesContent = attributesContent,
        lastRefreshedMessageIndex = lastRefreshedMessageIndex,
        lastChatMessageReceivedIndex = lastChatMessageReceivedIndex,
        lastChatMessageReadIndex = lastChatMessageReadIndex,
        readStatusActive = this.readStatusActive,
        isArchived =  isArchived,
        canLeave = canLeave
    )
}
