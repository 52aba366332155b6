package app.injection.storage

import android.content.Context
import androidx.work.b_2
import androidx.work.c_2
import androidx.work.g_2
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.features.background.task.workmanager.DefaultWorker
import app.jobs.JobScheduler
import background.jobs.JobDependenciesProvider
import sync.JobConstraints
import z4.o_2

/**
 * Schedules each job as repeating work instead of running it now.
 */
class WorkManagerScheduler(
    private val context: Context,
    private val configFactory: JobDependenciesProvider
) : JobScheduler {

    override fun startJobs(vararg jobClasses: Class<out BackgroundJob>) {
        // Every class is enqueued under its own name, so classes do not replace each other.
        jobClasses.forEach { clazz ->
            val jobConfig = configFactory.getJobFactory(clazz)

            // The worker receives only the class name; one DefaultWorker type serves all jobs.
            val data = b_2.a_2()
                .e("JOB_CLASS_NAME", clazz.name)
                .a()

            val request = jobConfig.buildRequest(data)

            // REPLACE means starting a class again swaps its earlier request instead of adding
            // another.
            o_2
                .e(context)
                .d(clazz.name, c_2.REPLACE, request)
        }
    }

    override fun cancelAll() {
        o_2.e(context).a()
    }
}

/**
 * Repeats every refreshInterval in timeUnit, gated on device idle and network type.
 */
private fun JobConstraints.buildRequest(data: b_2): g_2 =
    g_2.a_2(
        DefaultWorker::class.java,
        refreshInterval,
        timeUnit
    )
        .f(data)
        .e(
            z4.b_2.a_2()
                .c(requiredDeviceIdle)
                .b(networkType.toWorkNetworkType())
                .a()
        )
        .b()
