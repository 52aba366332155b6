/*
 * Copies the channel id from a push's raw data into a new payload, leaving author and channelSid
 * at their defaults.
 */
package com.sylebex.features.chat.notification.config.action

import models.Transformer
import notification.TargetPushNotification

class PubNubPushPayloadMapper :
    Transformer<TargetPushNotification, ServiceEnrichedPayload> {

    override fun transformTo(from: TargetPushNotification): ServiceEnrichedPayload {
        return ServiceEnrichedPayload().apply {
            channelId = from.rawData?.get("channel_id") ?: ""
        }
    }
}
