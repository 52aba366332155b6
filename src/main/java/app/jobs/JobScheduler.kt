package app.jobs

import com.sylebex.domain.background.job.BackgroundJob

interface JobScheduler {

    /**
     * Takes several job classes at once and cancels each listed type.
     */
    fun cancelByType(vararg type: Class<out BackgroundJob>)

    fun cancelAll()
}
