package app.jobs

import com.sylebex.domain.background.job.BackgroundJob

interface JobScheduler {

    /**
     * Takes several job classes at once and starts each listed type.
     */
    fun startJobs(vararg jobClasses: Class<out BackgroundJob>)

    fun cancelAll()

    /** The callers' name for [startJobs]. */
    fun execute(vararg jobClasses: Class<out BackgroundJob>) = startJobs(*jobClasses)
}
