/*
 * Base class for SyncableJobsUseCase implementations, each of which must provide its JobKey.
 */
package app.job

import app.sync2.SyncableJobsUseCase

abstract class JobKeyProvider : SyncableJobsUseCase {

    protected abstract val jobKey: JobKey
}
