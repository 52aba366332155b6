/*
 * Picks the notification action for a config type: Channel filters by channel, All forwards
 * everything and ChannelList drops everything. Because the when is an expression over a sealed
 * type, it must cover every variant, so a new config type does not compile until it gets an action
 * here. A new action object is built on every call.
 */
package com.sylebex.features.chat.notification.config.action

import com.sylebex.domain.chat.ChatProviderContract
import com.sylebex.features.chat.notification.config.NotificationConfigType
import app.notification2.ItemHandler
import models.Transformer
import notification.TargetPushNotification

class NotificationActionFactory(
    private val notificationService: ItemHandler,
    private val chatProviderContract: ChatProviderContract,
    private val mapper: Transformer<TargetPushNotification, ServiceEnrichedPayload>,
) {

    fun create(configType: NotificationConfigType): NotificationAction =
        when (configType) {
            is NotificationConfigType.Channel -> ChannelNotificationConfigAction(
                configType,
                notificationService,
                chatProviderContract,
                mapper,
            )
            is NotificationConfigType.All -> DefaultNotificationConfigAction(notificationService)
            is NotificationConfigType.ChannelList -> NoneNotificationConfigAction()
        }
}
