/*
 * Turns background job classes into their job tags and asks the link repository for the job
 * records stored under those tags.
 */
package app.config

import app.repository2.LinkRepository
import com.sylebex.domain.background.job.BackgroundJob
import io.reactivex.Observable
import jobinfo.JobRecord
import jobs.JobManager

class JobInfoFetcher(private val jobDelegate: JobManager, private val jobInfoProviderContract: LinkRepository) {

    fun fetchJobInfos(
        vararg params: Class<out BackgroundJob>
    ): Observable<out List<JobRecord>> {
        // Jobs are built from class names only so their tags can be read; the jobs themselves are
        // not kept.
        val classNames = params.map { it.name }
        val jobs = jobDelegate.createJobs(classNames)

        val jobTags = jobs.map { job -> job.tag }

        return jobInfoProviderContract.getAll(jobTags)
    }
}
