/*
 * Turns a live PubNub message-action event into the app's MessageAction. It keeps the channel,
 * both timetokens, the type and the value, and strips the platform suffix from the sender uuid.
 */
package com.sylebex.data.chat.pubnub.mapper

import com.sylebex.data.chat.pubnub.formatter.PubNubPublisherIdFormatter
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import app.messages2.MessageAction
import models.Transformer

class PubNubMessageActionResultMapper(
    private val pubNubPublisherIdFormatter: PubNubPublisherIdFormatter
) : Transformer<PNMessageActionResult, MessageAction> {

    override fun transformTo(from: PNMessageActionResult): MessageAction =
        MessageAction(
            _id = "${from.messageAction.messageTimetoken}-${from.messageAction.actionTimetoken}",
            channelId = from.channel,
            actionReference = from.messageAction.actionTimetoken,
            messageReference = from.messageAction.messageTimetoken,
            senderId = pubNubPublisherIdFormatter.trimSuffix(from.messageAction.uuid),
            type = from.messageAction.type,
            value = from.messageAction.value
        )
}
