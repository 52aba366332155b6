package jobinfo

import app.task.TaskStatus

/**
 * The last known status of the background job with this id (its tag).
 */
data class JobRecord(
    val id: String,
    val status: TaskStatus
)
