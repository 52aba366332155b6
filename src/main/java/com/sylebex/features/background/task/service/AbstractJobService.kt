/*
 * Android service base class that receives job class names in an intent extra, turns them into
 * background jobs through the injected JobManager, and passes the jobs returned by
 * filterNotRunning to a subclass's enqueueJobs. onCreate must inject jobDelegate before
 * onStartCommand uses it. On API 26 and above, onCreate also creates the low-importance channel
 * that the foreground notification posts to. Subclasses add their subscriptions to disposables,
 * which onDestroy clears. The service cannot be bound and returns START_NOT_STICKY, so the system
 * does not restart it after killing it.
 */
package com.sylebex.features.background.task.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import com.cilabs.conf.ces.R
import com.sylebex.application.CilabsApplication
import com.sylebex.domain.background.job.BackgroundJob
import javax.inject.Inject
import jobs.JobManager
import app.ui.util.ColorUtils

abstract class AbstractJobService : Service() {

    @Inject
    lateinit var jobDelegate: JobManager

    /**
     * Holds the subclass's job subscriptions; clearing them in onDestroy disposes any jobs still
     * running when the service stops.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val notificationManager = getSystemService(Service.NOTIFICATION_SERVICE)
                // If the system service is not a NotificationManager, no channel is created.
                as? NotificationManager ?: return

        val channel =
            NotificationChannel(
                FOREGROUND_SERVICE_TARGET_CHANNEL,
                getString(R.string.notification_target_name),
                NotificationManager.IMPORTANCE_LOW
            )

        channel.enableLights(true)
        channel.lightColor = ColorUtils.getSecondaryColor(this)
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        notificationManager.createNotificationChannel(channel)
    }

    override fun onCreate() {
        super.onCreate()
        val application: CilabsApplication = application as CilabsApplication
        // Field injection fills jobDelegate; without it, onStartCommand would fail on the
        // uninitialized lateinit property.
        application.applicationComponent.injectTaskService(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Final, so subclasses change behaviour only through enqueueJobs. Throws IllegalStateException
     * when the extra is missing or createJobs yields an empty list; if every job is filtered out,
     * nothing is enqueued.
     */
    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val classesNameID = intent?.extras?.getStringArrayList(JOB_CLASSES_NAME)
            ?: throw IllegalStateException("The instance of class cannot be null.")

        val jobs = jobDelegate.createJobs(classesNameID)

        if (jobs.isNotEmpty()) {
            val filterNotRunning = jobDelegate.filterNotRunning(jobs)
            if (filterNotRunning.isNotEmpty()) {
                enqueueJobs(filterNotRunning)
            }
        } else throw IllegalStateException("Service cannot start without job defined.")

        return Service.START_NOT_STICKY
    }

    abstract fun enqueueJobs(jobs: List<BackgroundJob>)

    companion object {
        // Intent extra key whose value is the ArrayList<String> of job class names.
        const val JOB_CLASSES_NAME = "JOB_CLASSES_NAME"
        const val FOREGROUND_SERVICE_TARGET_CHANNEL = "ForegroundChannel"
    }
}
