/*
 * Mutable holder for push fields that mappers fill in after construction.
 */
package com.sylebex.features.chat.notification.config.action

data class ServiceEnrichedPayload(
    var channelId: String = "",
    var author: String = "",
    var channelSid: String = "",
)
