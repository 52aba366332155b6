package app.jobs

import com.sylebex.domain.background.job.BackgroundJob

interface JobScheduler {

    /**
     * Takes several job classes at once and cancels each listed type.
     */
    fun cancelByType(vararg type: Class<out BackgroundJob>)

    fun cancelAll()

    /** Starts each listed job type in the background. */
    fun startJobs(vararg jobClasses: Class<out BackgroundJob>)

    /** The callers' name for [startJobs]. */
    fun execute(vararg jobClasses: Class<out BackgroundJob>) = startJobs(*jobClasses)
}
