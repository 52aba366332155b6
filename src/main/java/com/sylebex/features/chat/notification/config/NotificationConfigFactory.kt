/*
 * Builds notification configs: one for a single channel, or for the main menu, where the chat item
 * gets the channel-list config and every other item gets All.
 */
package com.sylebex.features.chat.notification.config

import mainmenu.MainMenuItem

class NotificationConfigFactory {

    val defaultConfig: NotificationConfigType by lazy {
        NotificationConfigType.All
    }

    private val channelListConfig: NotificationConfigType by lazy {
        NotificationConfigType.ChannelList
    }

    fun createChannelConfig(channelId: String): NotificationConfigType {
        return NotificationConfigType.Channel(channelId)
    }

    /**
     * Compared by equality, so only the CHAT entry selects the channel-list config.
     */
    fun createMainConfig(menuItem: MainMenuItem): NotificationConfigType =
        if (menuItem == MainMenuItem.CHAT) {
            channelListConfig
        } else {
            defaultConfig
        }
}
