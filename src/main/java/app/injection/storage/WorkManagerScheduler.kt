/*
 * Schedules each job class as periodic WorkManager work that DefaultWorker runs. The interval,
 * idle and network constraints come from the JobConstraints that JobDependenciesProvider returns
 * for that class. The class name goes into the input data and also serves as the unique work name.
 */
package app.injection.storage

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.features.background.task.workmanager.DefaultWorker
import app.jobs.JobScheduler
import background.jobs.JobDependenciesProvider
import sync.JobConstraints
import androidx.work.WorkManager

class WorkManagerScheduler(
    private val context: Context,
    private val configFactory: JobDependenciesProvider
) : JobScheduler {

    override fun startJobs(vararg jobClasses: Class<out BackgroundJob>) {
        jobClasses.forEach { clazz ->
            val jobConfig = configFactory.getJobFactory(clazz)

            val data = Data.Builder()
                .putString("JOB_CLASS_NAME", clazz.name)
                .build()

            val request = jobConfig.buildRequest(data)

            WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork(clazz.name, ExistingPeriodicWorkPolicy.REPLACE, request)
        }
    }

    override fun cancelAll() {
        // This cancels all WorkManager work for the app, not only the jobs started here.
        WorkManager.getInstance(context).cancelAllWork()
    }
}

private fun JobConstraints.buildRequest(data: Data): PeriodicWorkRequest =
    PeriodicWorkRequest.Builder(
        DefaultWorker::class.java,
        refreshInterval,
        timeUnit
    )
        .setInputData(data)
        .setConstraints(
            androidx.work.Constraints.Builder()
                .setRequiresDeviceIdle(requiredDeviceIdle)
                .setRequiredNetworkType(networkType.toWorkNetworkType())
                .build()
        )
        .build()
