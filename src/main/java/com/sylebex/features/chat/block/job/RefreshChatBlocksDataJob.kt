/*
 * Background job whose createJob returns RefreshAllChatBlocksUseCase's refresh of all chat blocks
 * and logs once that refresh completes.
 */
package com.sylebex.features.chat.block.job

import app.common.applyIoSchedulersCompletable
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.features.chat.block.usecase.RefreshAllChatBlocksUseCase
import io.reactivex.Completable
import timber.log.Timber

class RefreshChatBlocksDataJob(private val refreshAllChatBlocksUseCase: RefreshAllChatBlocksUseCase) :
        BackgroundJob() {

    /**
     * The debug log is attached with doOnComplete, so it runs only on success, never when the
     * refresh errors.
     */
    override fun createJob(): Completable {
        return refreshAllChatBlocksUseCase
                .execute(Unit)
                .doOnComplete {
                    Timber.d("Periodical refresh chat block fetched all")
                }
                .applyIoSchedulersCompletable()
    }
}
