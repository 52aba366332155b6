/*
 * Runs the connection request sync as a background job.
 */
package app.di.contacts

import app.common.applyIoSchedulersCompletable
import com.sylebex.domain.background.job.BackgroundJob
import factory.pair.ConnectionRequestSyncer
import io.reactivex.Completable

class SyncConnectionRequestsToBeSyncedJob(private val useCase: ConnectionRequestSyncer) : BackgroundJob() {
    /**
     * The syncer takes no input, so Unit is passed, and its Completable gets the IO schedulers
     * applied.
     */
    override fun createJob(): Completable =
            useCase.sync(Unit).applyIoSchedulersCompletable()

}
