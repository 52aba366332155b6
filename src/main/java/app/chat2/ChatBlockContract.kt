/*
 * Declares a gate for outgoing chat messages that routes each message or hands it to a fallback
 * with the channel's block, plus block queries and unblocking.
 */
package app.chat2

import app.chat3.ChatBlock
import io.reactivex.Completable
import io.reactivex.Observable
import models.Optional

interface ChatBlockContract {

    fun handleMessage(messageType: MessageType, blockedChannelFallback: (ChatBlock, MessageType) -> Unit)
    fun unblockChannel(chatBlock: ChatBlock): Completable
    fun isChannelBlocked(channelId: String): Observable<Optional<ChatBlock>>
    fun stop()

    sealed class MessageType {
        class TextMessage(val channelId: String, val body: String) : MessageType()
    }
}
