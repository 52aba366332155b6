/*
 * Fetches chat channels, saves them through the chat provider contract tagged as network data, and
 * then sets the first-load channels flag to true.
 */
package com.sylebex.features.chat.channels.usecase

import app.common.applyIoSchedulersCompletable
import app.value.ValueHolder
import com.sylebex.domain.chat.ChatDiskDataSource
import com.sylebex.domain.chat.ChatProviderContract
import com.sylebex.features.chat.usecase.FetchChannelsUseCase
import io.reactivex.Completable
import timber.log.Timber

class RefreshAllChatChannelsUseCase(
        private val chatProviderContract : ChatProviderContract,
        private val fetchChannelsUseCase: FetchChannelsUseCase,
        private val firstLoadChannelsPreference: ValueHolder<Boolean>
) {

    /**
     * The Unit parameter is ignored; an empty id list goes to FetchChannelsUseCase, unlike
     * RefreshChatChannelUseCase, which passes a single id.
     */
    fun execute(value: Unit): Completable =
        fetchChannelsUseCase
                .execute(FetchChannelsUseCase.Param(emptyList()))
                .flatMapCompletable { roomChannels ->
                    Timber.d("Saving chat channels, size: " + roomChannels.size)
                    chatProviderContract.saveChannels(roomChannels, ChatDiskDataSource.DataSource.Network)
                    // This line runs only after saveChannels returns, so a save that throws fails
                    // the Completable and leaves the flag unchanged.
                    firstLoadChannelsPreference.value = true
                    Completable.complete()
                }
                .applyIoSchedulersCompletable()
}
