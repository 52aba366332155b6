/*
 * Maps a live PubNub message event to Message2, returning null when the converter yields nothing
 * or the message fails integrity checks.
 */
package com.sylebex.data.chat.pubnub.mapper

import com.sylebex.data.chat.pubnub.converter.PubNubMessageResultConverter
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import app.model2.Message2
import models.Transformer
import timber.log.Timber

class PubNubMessageResultMapper(
    private val pubNubMessageResultConverter: PubNubMessageResultConverter,
    private val pubNubMessageMapper: PubNubMessageMapper,
    private val pubNubTimeTokenMapper: PubNubTimeTokenMapper
) : Transformer<PNMessageResult, Message2?> {

    override fun transformTo(from: PNMessageResult): Message2? = try {
        pubNubMessageResultConverter.convert(from)?.let {
            pubNubMessageMapper.transformTo(it).apply {
                // Channel, timetoken and its Date come from the event envelope and replace the
                // channel set during mapping.
                channelSid = from.channel
                timestamp = from.timetoken
                date = pubNubTimeTokenMapper.transformTo(from.timetoken)
            }
        }
    } catch (e: PubNubMessageIntegrityException) {
        // Integrity failures are logged and turned into null rather than thrown.
        Timber.e(e, "PubNubMessageResultMapper error")
        null
    }

}
