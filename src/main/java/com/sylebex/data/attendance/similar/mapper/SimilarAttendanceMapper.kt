/*
 * Converts a similar-attendance id to and from its entity form, copying only the _id field each
 * way.
 */
package com.sylebex.data.attendance.similar.mapper

import app.attendance.model.SimilarAttendanceId
import app.attendance.model2.SimilarAttendanceEntity

fun SimilarAttendanceId.mapToDataModel(): SimilarAttendanceEntity {
    return SimilarAttendanceEntity(
        _id = this._id
    )
}

fun SimilarAttendanceEntity.mapToUiModel(): SimilarAttendanceId {
    return SimilarAttendanceId(
        _id = this._id
    )
}
