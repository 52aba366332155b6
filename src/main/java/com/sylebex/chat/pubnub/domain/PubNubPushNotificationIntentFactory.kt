package com.sylebex.chat.pubnub.domain

import android.app.PendingIntent
import android.content.Context
import app.notification2.PendingIntentFactory
import app.chat.navigation.ChannelIntentFactory
import notification.TargetPushNotification

/**
 * The tap of a chat push (PubNub's, through FCM): opens the channel that the push's `channel_id` names, as a
 * channel opened from a notification.
 */
class PubNubPushNotificationIntentFactory(
    private val channelIntentFactory: ChannelIntentFactory
) : PendingIntentFactory<TargetPushNotification> {

    override fun getPendingIntent(context: Context, item: TargetPushNotification): PendingIntent {
        val channelId = item.rawData?.get("channel_id").orEmpty()
        // The channel intent factory hands its last flag on as the opened-from-a-notification flag.
        val intent = channelIntentFactory.createChannelIntent(channelId, narrowReadStorage = true)
        // One pending intent a channel: a later push of the same channel updates it.
        return PendingIntent.getActivity(context, channelId.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
