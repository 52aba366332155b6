/*
 * Streams all chat channels, newest last message first, taking the new list from each change set.
 */
package com.sylebex.domain.chat.usecase

import com.sylebex.domain.chat.ChatProviderContract
import list.diff.observeChanges
import io.reactivex.Observable
import app.messages2.ChatChannel

class ObserveAllChatChannelsUseCase(private val chatProviderContract: ChatProviderContract) {

    /**
     * sortedByDescending puts channels with no last message (null date) at the end.
     */
    private fun sortChannels(channels: List<ChatChannel>) =
        channels.sortedByDescending { it.lastChatMessage?.date }

    fun execute(vararg params: Unit): Observable<out List<ChatChannel>> = chatProviderContract.getAllChannels().observeChanges()
        .map { it.newList }
        .map { sortChannels(it) }
}
