/*
 * Common contract for use cases that start sync jobs and return nothing.
 */
package app.sync2

interface SyncableJobsUseCase {

    fun execute()
}
