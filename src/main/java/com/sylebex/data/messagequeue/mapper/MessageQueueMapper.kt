/*
 * Converts between the stored PendingInvite row and the QueuedMessage model by passing fields in
 * constructor order.
 */
package com.sylebex.data.messagequeue.mapper

import app.invitation.db.PendingInvite
import app.messages.QueuedMessage
import com.sylebex.data.chat.mapper.mapToDataModel
import com.sylebex.data.chat.mapper.mapToUiModel

/**
 * A missing inviter stays null.
 */
fun PendingInvite.mapToUiModel(): QueuedMessage {
    return QueuedMessage(readId(), readChannelSid(), readChannelName(), readAcknowledged(), readDate(),
            readInviter()?.mapToUiModel(), readStatus())
}

/**
 * The participant goes through the chat mapper.
 */
fun QueuedMessage.mapToDataModel(): PendingInvite {
    return PendingInvite(_id, channelSid, body, hasMedia, date, participant?.mapToDataModel(), status)
}
