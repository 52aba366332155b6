/*
 * Gates outgoing chat messages on a cached block status. isChannelBlocked passes the controller's
 * status through and stores each value in a subject. unblockChannel resets the subject to empty
 * once the unblock completes. handleMessage takes the subject's latest value and either calls the
 * fallback or routes the message to the text handler. Until isChannelBlocked or unblockChannel has
 * emitted, a message waits. stop clears pending message subscriptions.
 */
package app.chat2

import app.chat2.ChatBlockContract.MessageType
import app.chat3.ChatBlock
import com.sylebex.domain.chat.block.ChatBlockProviderContract
import com.sylebex.features.chat.ChatControllerContract
import io.reactivex.Completable
import io.reactivex.Observable
import models.Optional

class ChatBlockManager(private val chatMessageHandlers: Map<Int, ChatMessageHandler<*>>,
                       private val chatControllerContract: ChatControllerContract,
                       private val chatBlockProviderContract: ChatBlockProviderContract
) : ChatBlockContract {

    /**
     * Replays its latest value to each new subscriber and starts with none, so firstOrError waits
     * for the first emission.
     */
    private val isChannelBlockedSubject: io.reactivex.subjects.BehaviorSubject<Optional<ChatBlock>> = io.reactivex.subjects.BehaviorSubject.create()
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun isChannelBlocked(channelId: String): Observable<Optional<ChatBlock>> {
        return chatControllerContract.isChannelBlocked(channelId)
                .doOnNext {
                    isChannelBlockedSubject.onNext(it)
                }
    }

    override fun unblockChannel(chatBlock: ChatBlock): Completable {
        return chatBlockProviderContract.unblock(chatBlock)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnComplete { isChannelBlockedSubject.onNext(Optional.empty()) }
    }

    override fun handleMessage(messageType: MessageType,
                               blockedChannelFallback: (ChatBlock, MessageType) -> Unit) {
        disposables.add(isChannelBlockedSubject.firstOrError()
                .subscribe { optional, _ ->
                    // on error the optional is null and the message is routed as unblocked
                    val blockedChannel: ChatBlock? = optional?.value
                    if (blockedChannel != null) {
                        blockedChannelFallback(blockedChannel, messageType)
                    } else {
                        routeMessage(messageType)
                    }
                }
        )
    }

    override fun stop() {
        disposables.clear()
    }

    private fun routeMessage(messageType: MessageType) {
        when (messageType) {
            is ChatBlockContract.MessageType.TextMessage -> {
                // Reads the handler stored under key 1; the cast throws if that key is missing or
                // holds another handler type.
                val handler = chatMessageHandlers[MESSAGE_HANDLER_TEXT] as TextMessageHandler
                handler.sendMessage(messageType.channelId, messageType.body)
            }
        }
    }

    companion object {
        private const val MESSAGE_HANDLER_TEXT = 1
    }
}
