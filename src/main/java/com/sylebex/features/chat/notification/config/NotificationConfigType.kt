/*
 * Three notification config modes; only Channel carries data, the id of one channel.
 */
package com.sylebex.features.chat.notification.config

sealed class NotificationConfigType {
    object ChannelList : NotificationConfigType()
    class Channel(val channelId: String) : NotificationConfigType()
    object All : NotificationConfigType()
}
