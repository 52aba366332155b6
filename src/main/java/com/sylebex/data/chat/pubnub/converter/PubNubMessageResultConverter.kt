/*
 * Parses a live message result into a PubNubMessage with Gson and stamps it with the channel it
 * arrived on.
 */
package com.sylebex.data.chat.pubnub.converter

import com.sylebex.data.chat.pubnub.entity.PubNubMessage
import com.sylebex.data.network.converter.Converter
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import timber.log.Timber

@Instrumented
class PubNubMessageResultConverter(
    private val gson: Gson
) : Converter<PNMessageResult, PubNubMessage?> {

    override fun convert(value: PNMessageResult): PubNubMessage? {
        return try {
            val message = gson.fromJson(value.message, PubNubMessage::class.java)
            message.channelSid = value.channel
            message
        } catch (exception: Exception) {
            Timber.e(exception, "Cannot parse pubnub message")
            null
        }
    }
}
