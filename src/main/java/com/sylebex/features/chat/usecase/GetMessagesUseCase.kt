/*
 * Builds one message list for a channel from two sources: stored chat messages and locally queued
 * messages. Queued messages already echoed back as chat messages are dropped, and the list is
 * re-sorted on every update from either source.
 */
package com.sylebex.features.chat.usecase

import app.messages2.ChatMessage
import com.sylebex.data.messagequeue.MessageQueueContract
import com.sylebex.domain.chat.ChatProviderContract
import com.sylebex.domain.chat.base.Message
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import app.messages.QueuedMessage

class GetMessagesUseCase(
    private val chatProviderContract: ChatProviderContract,
    private val messageQueueContract: MessageQueueContract
) {

    // Drops queued messages whose id already appears as a pending id among the chat messages
    private fun removeDuplicates(
        chatMessages: List<ChatMessage>,
        queuedMessages: List<QueuedMessage>,
    ): List<QueuedMessage> {
        val pendingMessagesToSave = ArrayList<QueuedMessage>()
        // Blank and null pending ids are excluded, so a chat message without a pending id never
        // hides a queued message.
        val pendingMessageIds = chatMessages.asSequence().filter { !it.pendingId.isNullOrBlank() }
            .mapNotNull { it.pendingId }
            .toList()
        // Example: pending ids ["a"] and queued ids ["a", "b"] keep only queued message "b".
        queuedMessages.forEach { if (!pendingMessageIds.contains(it.id)) pendingMessagesToSave.add(it) }
        return pendingMessagesToSave
    }

    fun execute(vararg params: String): Observable<out List<Message>> {
        // combineLatest emits nothing until both sources have emitted at least once. After that it
        // emits on each new list from either source.
        return Observable.combineLatest(
            chatProviderContract.getAllMessages(params[0]),
            messageQueueContract.getAll(params[0]),
            BiFunction { firstList: List<ChatMessage>, secondList: List<QueuedMessage> ->
                val fullList = mutableListOf<Message>()
                fullList.addAll(firstList)
                fullList.addAll(removeDuplicates(firstList, secondList))
                return@BiFunction fullList
            }).concatMap { Observable.just(it.sortedByDescending { mes -> mes.createdAt }) }
    }
}
