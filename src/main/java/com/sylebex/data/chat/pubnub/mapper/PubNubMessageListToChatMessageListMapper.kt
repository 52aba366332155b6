/*
 * Converts one channel's fetched history, given as a channel id plus items, into UI chat messages.
 * PubNubMessageConverter parses each item and PubNubMessageMapper maps it to Message2. The message
 * is then stamped with its timetoken and the derived Date before it becomes a UI model.
 */
package com.sylebex.data.chat.pubnub.mapper

import app.messages2.ChatMessage
import com.sylebex.data.chat.mapper.mapToUiModel
import com.sylebex.data.chat.pubnub.converter.PubNubMessageConverter
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import models.Transformer
import timber.log.Timber

class PubNubMessageListToChatMessageListMapper(
    private val mapper: PubNubMessageMapper,
    private val converter: PubNubMessageConverter,
    private val pubNubTimeTokenMapper: PubNubTimeTokenMapper
) : Transformer<Pair<String, List<PNFetchMessageItem>>, List<ChatMessage>> {

    override fun transformTo(from: Pair<String, List<PNFetchMessageItem>>): List<ChatMessage> =
        mutableListOf<ChatMessage>().apply {
            // map runs only for its side effects: results are collected by add() on the receiver
            // list, so items that convert to null are simply absent.
            from.second.map { item ->
                try {
                    converter.convert(item)?.let { pubNubMessage ->
                        pubNubMessage.channelSid = from.first
                        mapper.transformTo(pubNubMessage).apply {
                            timestamp = item.timetoken
                            date = pubNubTimeTokenMapper.transformTo(item.timetoken)
                        }.mapToUiModel().apply {
                            // Visibility defaults to true when the payload omits it.
                            isVisible = pubNubMessage.isVisible ?: true
                            add(this)
                        }
                    }
                } catch (e: PubNubMessageIntegrityException) {
                    Timber.e(e, "PubNubMessageListToChatMessageListMapper error")
                }
            }
        }
}
