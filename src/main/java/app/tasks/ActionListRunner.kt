package app.tasks

import app.sync2.SyncableJobsUseCase

/**
 * Subclasses supply the ordered list of sync use cases that schedule executes.
 */
abstract class ActionListRunner {
    protected abstract fun getActions(): List<SyncableJobsUseCase>

    /**
     * Runs in list order on the caller's thread; an exception from one action stops the rest.
     */
    fun schedule() = getActions().forEach { it.execute() }
}
