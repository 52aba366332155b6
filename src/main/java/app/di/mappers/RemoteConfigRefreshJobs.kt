/*
 * Holds the injected remote config refresh job as the only action of an action-list runner, and
 * returns it in a new one-element list on each getActions call.
 */
package app.di.mappers

import app.sync2.SyncableJobsUseCase
import app.tasks.ActionListRunner
import jobs.execution.SyncJob

class RemoteConfigRefreshJobs(periodicallyRefreshRemoteConfigUseCase: SyncJob) :
    ActionListRunner() {

    private val refreshUseCase: SyncJob = periodicallyRefreshRemoteConfigUseCase

    override fun getActions(): ArrayList<SyncableJobsUseCase> {
        return arrayListOf(refreshUseCase)

    }
}
