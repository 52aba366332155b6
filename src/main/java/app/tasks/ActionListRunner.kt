package app.tasks

import app.sync2.SyncableJobsUseCase

/**
 * Subclasses supply the ordered list of sync use cases that runAll executes.
 */
abstract class ActionListRunner {
    protected abstract val actions: List<SyncableJobsUseCase>

    /**
     * Runs in list order on the caller's thread; an exception from one action stops the rest.
     */
    fun runAll() = actions.forEach { it.execute() }
}
