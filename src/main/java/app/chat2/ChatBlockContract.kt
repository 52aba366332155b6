package app.chat2

import app.chat3.ChatBlock
import e60.b_2
import e60.s
import models.Optional

interface ChatBlockContract {

    fun handleMessage(messageType: MessageType, blockedChannelFallback: (ChatBlock, MessageType) -> Unit)
    fun unblockChannel(chatBlock: ChatBlock): b_2
    fun isChannelBlocked(channelId: String): s<Optional<ChatBlock?>>
    fun stop()

    /**
     * Each new subtype needs its own branch in ChatBlockManager.routeMessage.
     */
    sealed class MessageType {
        class TextMessage(val channelId: String, val body: String) : MessageType()
    }
}
