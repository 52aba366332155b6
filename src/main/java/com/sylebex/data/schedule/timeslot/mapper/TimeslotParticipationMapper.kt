/*
 * Converts a timeslot participation between the UI model and
 * conference.models.TimeslotParticipation by position. The id and creation time are copied, and
 * attendance is mapped only when it is present.
 */
package com.sylebex.data.schedule.timeslot.mapper

import com.sylebex.data.attendance.mapper.mapToDataModel
import com.sylebex.data.attendance.mapper.mapToUiModel
import app.schedule.TimeslotParticipation

fun TimeslotParticipation.mapToDataModel() = conference.models.TimeslotParticipation(
    id, attendance?.mapToDataModel(), createdAt
)

fun conference.models.TimeslotParticipation.mapToUiModel() = TimeslotParticipation(
    getId(), getAttendance()?.mapToUiModel(), getCreatedAt()
)
