/*
 * Creates a chat channel from a list of strings and then fetches the full channel by its id. The
 * fetched channel is saved with the Network source and delivered on the main thread.
 */
package com.sylebex.features.chat.usecase

import app.messages2.ChatChannel
import com.sylebex.domain.chat.ChatDiskDataSource.DataSource.Network
import com.sylebex.domain.chat.ChatProviderContract
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import app.usecase.UseCase

class CreateChannelUseCase(
    private val chatProviderContract: ChatProviderContract,
    private val fetchChannelUseCase: FetchChannelUseCase,
) : UseCase<List<String>, ChatChannel> {
    override fun execute(params: List<String>): Single<ChatChannel> {
        return chatProviderContract.createChannel(params)
            // The created channel lacks full data, so it is fetched again by id
            .map { fetchChannelUseCase.execute(it.id) }
            .flatMap { it.firstOrError() }
            .doOnSuccess { chatProviderContract.saveChannel(it, Network) }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
