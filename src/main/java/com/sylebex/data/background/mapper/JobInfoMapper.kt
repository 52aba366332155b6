/*
 * Converts between JobRecord and the stored TaskEntity, keeping the status as its enum name.
 */
package com.sylebex.data.background.mapper

import jobinfo.JobRecord
import app.task.TaskEntity
import app.task.TaskStatus

fun JobRecord.mapToDataModel(): TaskEntity {
    return TaskEntity(
        id = this.id,
        _status = this.status.name
    )
}

/**
 * valueOf throws if the stored name matches no TaskStatus constant.
 */
fun TaskEntity.mapToUiModel(): JobRecord {
    return JobRecord(
        id = this.id,
        status = TaskStatus.valueOf(statusTask)
    )
}
