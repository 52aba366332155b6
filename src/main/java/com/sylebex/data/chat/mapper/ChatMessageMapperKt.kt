/*
 * Converts a message between the domain ChatMessage and the stored Message2, renaming messageId to
 * _id, reference to timestamp, body to text and participant to sender; the sender goes through the
 * ChatUser mapper.
 */
@file:JvmName("ChatMessageMapperKt")

package com.sylebex.data.chat.mapper

import app.messages2.ChatMessage
import app.model2.Message2

fun ChatMessage.mapToDataModel(): Message2 {
    return Message2(
        _id = messageId,
        channelSid = channelSid,
        timestamp = reference,
        text = body,
        hasMedia = hasMedia,
        date = date,
        sender = participant?.mapToDataModel(),
        attributesContent = attributesContent,
        type = type
    )
}

fun Message2.mapToUiModel(): ChatMessage {
    // Message2 has no pendingId, so messages read from storage come back with it null.
    return ChatMessage(
        messageId = _id,
        channelSid = channelSid,
        reference =  timestamp,
        body = text,
        hasMedia = hasMedia,
        date = date,
        participant = sender?.mapToUiModel(),
        attributesContent = attributesContent,
        type = type,
        pendingId = null
    )
}
