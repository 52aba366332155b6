/*
 * Background job whose createJob returns the refresh of all chat channels from
 * RefreshAllChatChannelsUseCase, with a debug log once it completes.
 */
package com.sylebex.features.chat.channels.job

import app.common.applyIoSchedulersCompletable
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.features.chat.channels.usecase.RefreshAllChatChannelsUseCase
import io.reactivex.Completable
import timber.log.Timber

class RefreshChatChannelsJob(private val refreshAllChatChannelsUseCase: RefreshAllChatChannelsUseCase) :
        BackgroundJob() {

    /**
     * The Unit argument is required by the use case's signature, and doOnComplete keeps the log
     * off the error path.
     */
    override fun createJob(): Completable {
        return refreshAllChatChannelsUseCase
                .execute(Unit)
                .doOnComplete {
                    Timber.d("Periodical refresh chat channels fetched all")
                }
                .applyIoSchedulersCompletable()
    }
}
