/*
 * Outcome of a background job, carrying its tag; Failure maps to TaskStatus.FAILED and Success to
 * TaskStatus.COMPLETED.
 */
package com.sylebex.domain.background.job

import app.task.TaskStatus

sealed class JobResult(
        val tag: String,
        val status: TaskStatus
) {
    class Failure(tag: String) : JobResult(tag = tag, status = TaskStatus.FAILED)
    class Success(tag: String) : JobResult(tag = tag, status = TaskStatus.COMPLETED)
}
