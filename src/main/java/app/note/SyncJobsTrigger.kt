/*
 * Cancels every job the scheduler holds; nothing is started here.
 */
package app.note

import app.jobs.JobScheduler

internal class SyncJobsTrigger(
    private val jobExecutor: JobScheduler
) {

    fun trigger() {
        jobExecutor.cancelAll()
    }
}
