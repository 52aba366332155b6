package com.sylebex.features.chat.usecase

import app.chat.channel2.Channel2.PublicChannel as AddedStatus
import com.sylebex.domain.chat.ChatDiskDataSource.DataSource.Service
import com.sylebex.domain.chat.ChatProviderContract
import io.reactivex.Completable

class ChannelAddedUseCase(private val chatProviderContract: ChatProviderContract) {

    fun execute(param: Unit): Completable {
        // flatMap lets every fetch finish even when a newer added status arrives. Fetch errors are
        // swallowed so the status stream keeps running.
        return chatProviderContract.getChannelStatus()
            .filter { it is AddedStatus }
            .flatMapCompletable { status ->
                chatProviderContract.fetchChannelFromService(status.channelId)
                    .doOnNext {
                        chatProviderContract.saveChannel(it, Service)
                    }
                    .ignoreElements()
                    .onErrorComplete()
            }
    }
}
