/*
 * Runs jobs by starting JobService as a foreground service, with the job class names carried in an
 * Intent extra, and cancels them by stopping the whole service. Results passed to onResult are
 * pushed into a PublishRelay.
 */
package app.injection.storage

import android.content.Context
import android.content.Intent
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.domain.background.job.JobResult
import com.sylebex.features.background.task.service.JobService
import app.jobs.JobScheduler
import com.jakewharton.rxrelay2.PublishRelay

class JobServiceController(private val context: Context) : JobScheduler, JobResultListener {
    /**
     * A PublishRelay keeps no values, so a result is lost if nothing is subscribed when it
     * arrives.
     */
    private val resultSubject = PublishRelay.create<JobResult>()

    override fun cancelAll() {
        context.stopService(Intent(context, JobService::class.java))
    }

    override fun onResult(result: JobResult) {
        resultSubject.accept(result)
    }

    override fun startJobs(vararg jobClasses: Class<out BackgroundJob>) {
        val jobNames = jobClasses.map { it.name }
        Intent(context, JobService::class.java).apply {
            // putStringArrayListExtra takes an ArrayList, so the mapped names are copied into one.
            putStringArrayListExtra("JOB_CLASSES_NAME", ArrayList(jobNames))
        }.also {
            androidx.core.content.ContextCompat.startForegroundService(context, it)
        }
    }
}
