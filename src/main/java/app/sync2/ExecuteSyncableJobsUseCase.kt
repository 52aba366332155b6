/*
 * Hands the note sync job and the connection-request sync job to the scheduler in a single call,
 * via runOnBackground. The latest subscription is held so that cancel can dispose it. Failures are
 * only printed as a stack trace.
 */
package app.sync2

import scheduling.runOnBackground
import app.jobs.JobScheduler
import app.domain.mapper.SyncAllNotesJob
import app.di.contacts.SyncConnectionRequestsToBeSyncedJob
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class ExecuteSyncableJobsUseCase(
    private val jobExecutor: JobScheduler
) : SyncableJobsUseCase {

    /**
     * Starts already disposed, so calling cancel before execute does nothing.
     */
    private var subscription: Disposable = Disposables.disposed()

    fun cancel() {
        subscription.dispose()
    }

    override fun execute() {
        subscription = Completable
            .fromAction {
                jobExecutor.execute(
                    SyncAllNotesJob::class.java,
                    SyncConnectionRequestsToBeSyncedJob::class.java
                )
            }
            .runOnBackground()
            .subscribe({
            }, { error ->
                error.printStackTrace()
            })
    }
}
