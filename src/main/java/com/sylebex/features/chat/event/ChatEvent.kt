/*
 * Sealed chat events tagged with a channel id; one carries a last-message reference.
 */
package com.sylebex.features.chat.event

sealed class ChatEvent(
    val channelId: String,
) {

    class LastMessageUpdate(channelId: String, val reference: Long) : ChatEvent(channelId)

}
