/*
 * Runs background jobs in-process and records each job's status through JobManager. startJobs
 * turns the classes into jobs, keeps only those not already running, and hands them to runJobs.
 * runJobs marks them PENDING, then IN_PROGRESS, and then runs them one after another, saving the
 * status of each result. All subscriptions are held in one CompositeDisposable, so cancelAll stops
 * any chain that is still running.
 */
package app.injection.storage

import app.common.applyIoSchedulersFlowable
import app.jobs.JobScheduler
import app.task.TaskStatus
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.domain.background.job.JobResult
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import jobs.JobManager

class JobRunner(private val jobDelegate: JobManager) : JobScheduler {
    private val disposables = CompositeDisposable()

    private fun runJobs(list: List<BackgroundJob>) {
        list
            .markAsPending()
            .subscribe(::onDone)
            .let { disposables.add(it) }

        // The map runs eagerly, so every job is saved as IN_PROGRESS before the first job starts.
        list.map { job ->
            "Job: ${job.tag} status pending"
            jobDelegate.saveStatus(job.tag, TaskStatus.IN_PROGRESS)
            job.toSingle()
        }
            .let { Single.concat(it) }
            .doOnNext { result -> result.apply() }
            .applyIoSchedulersFlowable()
            .subscribe({ it.ignoreResult() }, { th -> reportFailure(list, th) })
            .let { disposables.add(it) }
    }

    /**
     * fromAction runs only on subscribe, which runJobs does at once, on the caller's thread
     * because no scheduler is applied.
     */
    private fun List<BackgroundJob>.markAsPending(): Completable = Completable.fromAction {
        forEach { job ->
            "Job: ${job.tag} status pending"
            jobDelegate.saveStatus(job.tag, TaskStatus.PENDING)
        }
    }

    private fun onDone() {
    }

    /**
     * Stores the result's status under its tag, replacing the IN_PROGRESS value set before the
     * run.
     */
    private fun JobResult.apply() {
        jobDelegate.saveStatus(tag, status)
        "Job: $tag results: $status"
    }

    private fun JobResult.ignoreResult() {
    }

    /**
     * Every job in the batch is logged as failed, including any that had already finished.
     */
    private fun reportFailure(jobs: List<BackgroundJob>, th: Throwable) {
        jobs.forEach {
            timber.log.Timber.d("Job failed: ${it.tag}")
        }
        timber.log.Timber.e(th, "Error downloading data")
    }

    /**
     * clear disposes the subscriptions but keeps the container usable for later runJobs calls.
     */
    override fun cancelAll() {
        disposables.clear()
    }

    /**
     * Returns without running anything when every created job is already running.
     */
    override fun startJobs(vararg jobClasses: Class<out BackgroundJob>) {
        jobClasses.map { clazz -> clazz.name }
            .let(jobDelegate::createJobs)
            .also { "Created jobs size: ${it.size}" }
            .let(jobDelegate::filterNotRunning)
            .also { "Jobs ready to start size: ${it.size}" }
            .takeIf { it.isNotEmpty() }
            ?.let { runJobs(it) }
    }
}
