/*
 * Cancels all work on three job schedulers when a session is disposed.
 */
package app.job

import app.jobs.JobScheduler
import com.sylebex.data.session.SessionDisposable
import io.reactivex.Completable

internal class JobSessionDisposable(
    private val jobExecutor: JobScheduler,
    private val jobImmediateExecutor: JobScheduler,
    private val jobBatchExecutor: JobScheduler,
) : SessionDisposable {
    override fun dispose(): Completable {
        // fromAction waits to run the cancellation until the Completable is subscribed, so calling
        // dispose() on its own cancels nothing.
        return Completable.fromAction(::cancelAllJobs)
    }

    private fun cancelAllJobs() {
        jobExecutor.cancelAll()
        jobImmediateExecutor.cancelAll()
        jobBatchExecutor.cancelAll()
    }
}
