/*
 * Converts between the stored TypedValue2 and AttendanceRecord, keeping the type as its id.
 */
package com.sylebex.data.connectionrequeststobesynced.mapper

import app.attendance2.AttendanceRecord
import app.attendance2.AttendanceType
import app.models3.TypedValue2

/**
 * The stored id goes back through AttendanceType.fromId to restore the type.
 */
fun TypedValue2.mapToUiModel() = AttendanceRecord(getValue(), AttendanceType.fromId(getType()))

fun AttendanceRecord.mapToDataModel() = TypedValue2(this.value, this.type.id)
