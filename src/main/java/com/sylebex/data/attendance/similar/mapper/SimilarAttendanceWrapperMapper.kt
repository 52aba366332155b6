/*
 * Converts a similar-attendance wrapper to an attendance entity and back, mapping each nested id
 * through the single-id mappers.
 */
package com.sylebex.data.attendance.similar.mapper

import app.attendance.model.SimilarAttendanceWrapper
import app.attendance.model2.AttendanceEntity
import com.sylebex.data.realm.extension.toRealmList

fun SimilarAttendanceWrapper.mapToDataModel(): AttendanceEntity {
    return AttendanceEntity(
        attendanceId = this.attendanceId,
        similarAttendances = this.similarAttendances.map { it.mapToDataModel() }.toRealmList()
    ).also {
        // slug goes into details and serverId into summary, and mapToUiModel reads them back from
        // those same fields, so both directions must change together.
        it.details = this.slug
        it.summary = this.serverId
    }
}

fun AttendanceEntity.mapToUiModel(): SimilarAttendanceWrapper {
    return SimilarAttendanceWrapper(
        attendanceId = this.attendanceId,
        similarAttendances = this.similarAttendances.map { it.mapToUiModel() }
    ).also {
        it.slug = this.details
        it.serverId = this.summary
    }

}
