/*
 * Flattens the reactions attached to fetched history items into MessageAction records for one
 * channel. Each item's actions are nested as type, then value, then a list of actions. Every
 * single action yields one record, whose type and value come from those map keys.
 */
package com.sylebex.data.chat.pubnub.mapper

import com.sylebex.data.chat.pubnub.formatter.PubNubPublisherIdFormatter
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import app.messages2.MessageAction
import models.Transformer

class PubNubMessageListToMessageActionListMapper(
    private val pubNubPublisherIdFormatter: PubNubPublisherIdFormatter
) : Transformer<Pair<String, List<PNFetchMessageItem>>, List<MessageAction>> {

    /**
     * The pair's first element is the channel id given to every record, and ids use the
     * "messageTimetoken-actionTimetoken" form also built by PubNubMessageActionResultMapper.
     */
    override fun transformTo(from: Pair<String, List<PNFetchMessageItem>>): List<MessageAction> =
        mutableListOf<MessageAction>().apply {
            // Items with no actions add nothing; output order follows items, then types, values
            // and actions.
            from.second.forEach { messageItem ->
                messageItem.actions.forEach { actionTypes ->
                    actionTypes.value.forEach { actionValues ->
                        actionValues.value.forEach { action ->
                            add(
                                MessageAction(
                                    _id = "${messageItem.timetoken}-${action.actionTimetoken}",
                                    channelId = from.first,
                                    actionReference = action.actionTimetoken.toLong(),
                                    messageReference = messageItem.timetoken,
                                    senderId = pubNubPublisherIdFormatter.trimSuffix(action.uuid),
                                    type = actionTypes.key,
                                    value = actionValues.key
                                )
                            )
                        }
                    }
                }
            }
        }
}
