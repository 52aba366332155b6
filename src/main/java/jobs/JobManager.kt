/*
 * Builds jobs from class names through the factory, keeps only those whose latest stored record
 * for their tag is not IN_PROGRESS, stores status records and forwards results to the listener.
 * The manager keeps no state of its own. filterNotRunning reads from the same repository that
 * saveStatus writes to, so any running check depends on what has been saved for each tag.
 */
package jobs

import app.injection.storage.JobResultListener
import app.job.factory.JobFactory
import app.repository2.LinkRepository
import app.task.TaskStatus
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.domain.background.job.JobResult
import jobinfo.JobRecord

class JobManager(
    private val jobFactory: JobFactory,
    private val jobInfoProviderContract: LinkRepository,
    private val publisher: JobResultListener
) {

    private fun isNotRunning(jobTag: String): Boolean {
        val latest = jobInfoProviderContract.getLatest(jobTag)
        // A tag with no record counts as not running, and so does any stored status other than
        // IN_PROGRESS.
        return latest == null || latest.status != TaskStatus.IN_PROGRESS
    }

    fun createJobs(jobClassesName: List<String>): List<BackgroundJob> {
        return jobClassesName.map {
            jobFactory.create(it)
        }
    }

    fun filterNotRunning(jobs: List<BackgroundJob>): List<BackgroundJob> {
        return jobs.filter { job -> isNotRunning(job.tag) }
    }

    fun publishResult(result: JobResult) {
        publisher.onResult(result)
    }

    fun saveStatus(jobTag: String, status: TaskStatus) {
        jobInfoProviderContract.save(JobRecord(jobTag, status))
    }
}
