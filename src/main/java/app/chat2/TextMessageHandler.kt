/*
 * Sends a text message through the chat controller on the io scheduler. It fires startAction on
 * subscribe, completeAction on success and errorAction with the message body on failure, and keeps
 * each subscription in the inherited disposables.
 */
package app.chat2

import app.analytics.FirebaseAnalyticTracker
import com.sylebex.features.chat.ChatControllerContract

class TextMessageHandler(private val chatControllerContract: ChatControllerContract,
                         firebaseAnalytic: FirebaseAnalyticTracker
) : ChatMessageHandler<String>(firebaseAnalytic) {

    fun sendMessage(channelId: String, message: String) {
        disposables.add(chatControllerContract.sendMessage(channelId, message)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doOnSubscribe { startAction?.invoke() }
            .subscribe({ completeAction?.invoke() }, { errorAction?.invoke(it, message) }))
    }

    companion object {
    }
}
