/*
 * Runs SyncAllNotesJob through the job scheduler via runOnBackground. The subscription is kept so
 * that cancel can dispose it. Both success and errors are ignored.
 */
package app.note

import scheduling.runOnBackground
import app.domain.mapper.SyncAllNotesJob
import app.jobs.JobScheduler
import app.sync2.SyncableJobsUseCase
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

internal class SyncAllNotesUseCase(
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
                    SyncAllNotesJob::class.java
                )
            }
            .runOnBackground()
            .subscribe({
            }, {
            })
    }
}
