package com.sylebex.data.schedule.timeslot.mapper

import com.sylebex.data.attendance.mapper.mapToDataModel
import com.sylebex.data.attendance.mapper.mapToUiModel
import timeslot.TimeslotParticipation

/**
 * The arguments are positional, so their order must match each model's constructor.
 */
fun TimeslotParticipation.mapToDataModel() = models.TimeslotParticipation(
    id, attendance?.mapToDataModel(), createdAt
)

fun models.TimeslotParticipation.mapToUiModel() = TimeslotParticipation(
    id, attendance?.mapToUiModel(), createdAt
)
