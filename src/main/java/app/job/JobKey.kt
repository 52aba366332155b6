/*
 * Identifies background jobs by their job class. The two data-class keys wrap a class given by the
 * caller and compare equal when that class matches. The three objects are each bound to one fixed
 * job class.
 */
package app.job

import app.background.jobs.InitialDataRefreshJob
import app.di.conversation.InitialDataJob
import app.jobs2.RefreshDataJob
import com.sylebex.domain.background.job.BackgroundJob

sealed class JobKey(val jobClass: Class<out BackgroundJob>) {

    data class PeriodicalAuthKey(
        val periodicalJobName: Class<out BackgroundJob>
    ) : JobKey(periodicalJobName)

    data class PeriodicalNonAuth(
        val periodicalJobName: Class<out BackgroundJob>
    ) : JobKey(periodicalJobName)

    object SyncJobKey : JobKey(InitialDataRefreshJob::class.java)

    object ReportJobKey : JobKey(RefreshDataJob::class.java)

    object CleanupJobKey : JobKey(InitialDataJob::class.java)
}
