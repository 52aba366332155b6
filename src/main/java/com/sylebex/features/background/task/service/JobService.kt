/*
 * Foreground service that runs the given background jobs one after another, recording each job's
 * status through JobManager and publishing each result. Each status goes from PENDING to
 * IN_PROGRESS, then to the status carried by the job's result. The service stops itself when the
 * chain completes or fails.
 */
package com.sylebex.features.background.task.service

import android.app.Notification
import com.cilabs.conf.ces.R
import com.sylebex.domain.background.job.BackgroundJob
import io.reactivex.Single
import androidx.core.app.NotificationCompat
import app.task.TaskStatus

class JobService : AbstractJobService() {

    override fun enqueueJobs(jobs: List<BackgroundJob>) {
        jobs.map { jobDelegate.saveStatus(it.tag, TaskStatus.PENDING) }

        // Every job is marked IN_PROGRESS here, while the list is built, before any job is
        // subscribed.
        val tasks = jobs.map { job ->
            jobDelegate.saveStatus(job.tag, TaskStatus.IN_PROGRESS)
            job.toSingle()
        }

        // Runs all jobs in the foreground, records each result and stops the service afterwards
        disposables.add(
            Single.concat(tasks)
                .doOnSubscribe { startForeground(DOWNLOAD_DATA_NOTIFICATION_ID, createNotification()) }
                .doOnNext { result ->
                    jobDelegate.saveStatus(result.tag, result.status)
                    jobDelegate.publishResult(result)
                }
                .doAfterTerminate { stopSelf() }
                .subscribe({ }, { timber.log.Timber.e(it, "Error downloading data") })
        )
    }

    fun createNotification(): Notification {
        // Title, text, small icon and an indeterminate progress bar
        return NotificationCompat.Builder(this, FOREGROUND_SERVICE_TARGET_CHANNEL)
            .setContentTitle(getString(R.string.download_notification_title))
            .setContentText(getString(R.string.download_notification_desc))
            .setSmallIcon(R.drawable.notification_icon)
            .setProgress(0, 0, true)
            .build()
    }

    companion object {
        /**
         * Id passed to startForeground, which rejects zero.
         */
        private const val DOWNLOAD_DATA_NOTIFICATION_ID = 12
    }
}
