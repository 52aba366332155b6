/*
 * Receives each JobResult that is passed to it by a job runner.
 */
package app.injection.storage

import com.sylebex.domain.background.job.JobResult

interface JobResultListener {
    fun onResult(result: JobResult)
}
