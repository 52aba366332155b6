/*
 * Copies a message action between the domain MessageAction and the stored ChannelEvent. Both
 * mappings pass the same seven named fields straight across, with no defaults or conversions.
 */
@file:JvmName("MessageActionMapperKt")

package com.sylebex.data.chat.mapper

import app.messages2.MessageAction
import app.model2.ChannelEvent

fun MessageAction.mapToDataModel(): ChannelEvent {
    return ChannelEvent(
        _id = _id,
        channelId = channelId,
        actionReference = actionReference,
        messageReference = messageReference,
        senderId = senderId,
        type = type,
        value = value
    )
}

fun ChannelEvent.mapToUiModel(): MessageAction {
    return MessageAction(
        _id = _id,
        channelId = channelId,
        actionReference = actionReference,
        messageReference = messageReference,
        senderId = senderId,
        type = type,
        value = value
    )
}
