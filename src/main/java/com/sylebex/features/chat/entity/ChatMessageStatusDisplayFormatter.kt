/*
 * Maps a message's display status to drawable and string resource ids for the message UI. It also
 * exposes a remote-config flag that controls whether message status is sent. The status is read
 * from Message.statusDisplay on every call.
 */
package com.sylebex.features.chat.entity

import app.messages.QueuedMessage
import com.sylebex.data.getDrawable
import com.sylebex.data.getString
import com.sylebex.domain.chat.base.Message
import config.RemoteConfig
import message.MessageStatus

class ChatMessageStatusDisplayFormatter(
    private var remoteConfigController: RemoteConfig,
) {
    fun getStatusResource(message: Message): Int {
        val statusDisplay = message.statusDisplay
        // A queued message shows only the error icon or the pending icon. Any status other than
        // ERROR counts as pending.
        return if (message is QueuedMessage) {
            if (statusDisplay == MessageStatus.ERROR)
                MessageStatus.ERROR.getDrawable()
            else
                MessageStatus.PENDING.getDrawable()
        } else {
            // Sent messages show RECEIVED or READ when set. Every other status falls back to the
            // SENT icon.
            when (statusDisplay) {
                MessageStatus.RECEIVED -> MessageStatus.RECEIVED.getDrawable()
                MessageStatus.READ -> MessageStatus.READ.getDrawable()
                else -> MessageStatus.SENT.getDrawable()
            }
        }
    }

    fun getTitleStatusRes(message: Message): Int {
        // Returns -1 when there is no status title, so callers must check for it before they
        // resolve a string.
        return when (message.statusDisplay) {
            MessageStatus.ERROR -> MessageStatus.ERROR.getString()
            MessageStatus.PENDING -> MessageStatus.PENDING.getString()
            else -> -1
        }
    }

    fun shouldSendChatMessageStatus(): Boolean {
        // The flag is read from remote config on every call, not cached here.
        return remoteConfigController.shouldSendChatMessageStatus
    }
}
