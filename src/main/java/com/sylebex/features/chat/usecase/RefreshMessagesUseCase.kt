/*
 * Builds one channel's refresh stream by merging a one-off catch-up of newer messages with live
 * updates. Each non-empty batch is saved and a read status is sent at its last reference. Every
 * batch, empty or not, yields one Refreshed signal. The catch-up pages forward from the stored
 * lastRefreshedMessageIndex, or makes one plain fetch when no index is stored.
 */
package com.sylebex.features.chat.usecase

import app.di.session.ProfileRepository
import app.messages2.ChatMessage
import app.settings2.AppSettingsRepository
import com.sylebex.domain.chat.ChatProviderContract
import com.sylebex.domain.chat.base.FetchMessagesRequest
import com.sylebex.features.chat.ChatControllerContract
import io.reactivex.Observable
import io.reactivex.Single
import app.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class RefreshMessagesUseCase(
    private val chatProviderContract: ChatProviderContract,
    private val userProviderContract: ProfileRepository,
    private val settingsProviderContract: AppSettingsRepository
) : ParameterizedUseCaseBeta<String, Observable<out ChatControllerContract.Refreshed>> {

    private fun getLatestMessages(channelId: String): Observable<List<ChatMessage>> {
        // Only the first channel emission is used, so a later index change does not restart the
        // catch-up.
        return chatProviderContract.getChannel(channelId).take(1).flatMap {
            it.lastRefreshedMessageIndex?.let { index ->
                getLatestMessagesPages(
                    channelId, index
                )
            }
                ?: chatProviderContract.fetchMessages(
                    FetchMessagesRequest(
                        channelId
                    )
                ).toObservable()
        }
    }

    // Pages forward from the given index: each page's last reference requests the next page,
    // and an empty page completes the stream.
    private fun getLatestMessagesPages(
        channelId: String,
        index: Long
    ): Observable<List<ChatMessage>> {
        // The subject is seeded so the first page is requested on subscription, and
        // concatMapSingle fetches one page at a time. A failed page turns into an empty list,
        // which ends paging the same way a final empty page does.
        val pages = BehaviorSubject.createDefault(index)
        return pages.subscribeOn(Schedulers.io()).concatMapSingle { pageIndex ->
            chatProviderContract.fetchMessagesAfter(
                FetchMessagesRequest(channelId), pageIndex
            ).onErrorResumeNext(Single.just(emptyList()))
        }.doOnNext { messages ->
            if (messages.isEmpty()) {
                pages.onComplete()
            } else {
                pages.onNext(messages.last().reference)
            }
        }
    }

    override fun execute(vararg params: String): Observable<out ChatControllerContract.Refreshed> {
        // Only the first parameter is used, and calling with none throws.
        val channelId: String = params[0]
        val senderId = userProviderContract.getFirst().id
        return Observable.merge(
            getLatestMessages(channelId).onErrorResumeNext(Observable.just(emptyList())),
            chatProviderContract.getMessageUpdates(channelId).doOnNext {
                // Any live message clears the channel's archived flag before it is saved.
                chatProviderContract.updateIsArchived(channelId, false)
            }.map { listOf(it) }).doOnNext { messages ->
            if (messages.isNotEmpty()) {
                chatProviderContract.saveMessages(channelId, messages)
            }
        }.flatMap { messages ->
            if (messages.isNotEmpty()) {
                // For example, if the last message has reference 42, the read status is sent for
                // 42, and Refreshed follows only once that call completes.
                val index = messages.last().reference
                chatProviderContract.notifyMemberReadStatus(
                    channelId, index, senderId, settingsProviderContract.shouldSendReadReceipts()
                ).andThen(Observable.just(ChatControllerContract.Refreshed))
            } else {
                Observable.just(ChatControllerContract.Refreshed)
            }
        }.subscribeOn(Schedulers.io())
    }

}
