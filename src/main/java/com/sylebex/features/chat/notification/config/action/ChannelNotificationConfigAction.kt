/*
 * Forwards a push only when its channel is known and differs from the channel in the Channel
 * config. The push is mapped to a payload to get its channel id. That channel is then looked up
 * through ChatProviderContract, and the wrapped handler is called inside the resulting
 * Completable.
 */
package com.sylebex.features.chat.notification.config.action

import com.sylebex.domain.chat.ChatProviderContract
import com.sylebex.features.chat.notification.config.NotificationConfigType
import app.notification2.ItemHandler
import io.reactivex.Completable
import models.Transformer
import notification.TargetPushNotification

class ChannelNotificationConfigAction(
    private val configType: NotificationConfigType.Channel,
    private val notificationService: ItemHandler,
    private val chatProviderContract: ChatProviderContract,
    private val mapper: Transformer<TargetPushNotification, ServiceEnrichedPayload>,
) : NotificationAction {

    override fun action(notification: TargetPushNotification): Completable {
        val payload = mapper.transformTo(notification)!!

        return chatProviderContract.getOptionalChannel(payload!!.channelId).flatMapCompletable {
            Completable.fromAction {
                val newChannel = it.value

                // A push whose channel lookup gives no channel, or whose channel is the configured
                // one, is dropped without error.
                if (newChannel != null) {
                    if (configType.channelId != newChannel.id) {
                        notificationService.handle(notification)
                    }
                }
            }
        }
    }
}
