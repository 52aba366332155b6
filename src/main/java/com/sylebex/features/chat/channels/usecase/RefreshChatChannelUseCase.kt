/*
 * Fetches one chat channel by id, saves the result as network data through the chat provider
 * contract, and then sets the shared first-load channels flag to true.
 */
package com.sylebex.features.chat.channels.usecase

import app.common.applyIoSchedulersCompletable
import app.value.ValueHolder
import com.sylebex.domain.chat.ChatDiskDataSource
import com.sylebex.domain.chat.ChatProviderContract
import com.sylebex.features.chat.usecase.FetchChannelsUseCase
import io.reactivex.Completable
import timber.log.Timber

class RefreshChatChannelUseCase(
        private val chatProviderContract : ChatProviderContract,
        private val fetchChannelsUseCase: FetchChannelsUseCase,
        private val firstLoadChannelsPreference: ValueHolder<Boolean>
) {

    /**
     * The id is wrapped in a one-element list, so roomChannels holds whatever FetchChannelsUseCase
     * returns for that single id.
     */
    fun execute(chantChannelId : String): Completable =
        fetchChannelsUseCase
                .execute(FetchChannelsUseCase.Param(listOf(chantChannelId)))
                .flatMapCompletable { roomChannels ->
                    Timber.d("Saving chat channels, size: " + roomChannels.size)
                    chatProviderContract.saveChannels(roomChannels, ChatDiskDataSource.DataSource.Network)
                    // This sets the same first-load flag that the full refresh sets, even though
                    // only one channel was fetched.
                    firstLoadChannelsPreference.value = true
                    Completable.complete()
                }
                .applyIoSchedulersCompletable()
}
