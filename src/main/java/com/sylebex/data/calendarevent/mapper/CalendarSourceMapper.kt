/*
 * Converts a calendar source to a stored Category and back, keeping the id and storing the event
 * type as its text value.
 */
package com.sylebex.data.calendarevent.mapper

import app.calendar.CalendarSource
import app.calendar.EventType
import calendar.model.Category

fun CalendarSource.mapToDataModel() = Category(
    id = this.id,
    type = this.sourceType?.value ?: EventType.SCHEDULE_TIMESLOT.value
)

fun Category.mapToUiModel() = CalendarSource(
    id = this.id,
    sourceType = EventType.fromText(this.type)
)
