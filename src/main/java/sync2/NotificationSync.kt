package sync2

import app.chat.channel.ChatChannelStore
import io.reactivex.Completable
import io.reactivex.Single

class NotificationSync constructor(
    private val contract: ChatChannelStore
) {
    /**
     * Always completes: a fetch or saveAll error becomes an empty list, and saveAll runs only
     * after a successful fetch.
     */
    fun syncNotifications(value: Unit): Completable {
        return contract.fetchAll()
            .doOnSuccess(contract::saveAll)
            .onErrorResumeNext {
                // A failed fetch must not stop the auth data refresh
                Single.just(emptyList())
            }
            .ignoreElement()
    }
}
