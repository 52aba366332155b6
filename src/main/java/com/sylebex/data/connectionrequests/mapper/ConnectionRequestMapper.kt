/*
 * Converts between the app's `ConnectionRequest` and the stored `AttendanceRecord`. It copies the
 * id, status and creation date, and maps the four nested attendance and appearance references with
 * their own mappers.
 */
package com.sylebex.data.connectionrequests.mapper

import com.sylebex.data.appearance.mapper.mapToDataModel
import com.sylebex.data.appearance.mapper.mapToUiModel
import com.sylebex.data.attendance.mapper.mapToDataModel
import com.sylebex.data.attendance.mapper.mapToUiModel
import connection.ConnectionRequest
import app.attendance4.AttendanceRecord

internal fun ConnectionRequest.mapToDataModel() =
    AttendanceRecord(
        _id = id,
        status = status,
        fromAttendance = fromAttendance?.mapToDataModel(),
        fromAppearance = fromAppearance?.mapToDataModel(),
        toAttendance = toAttendance?.mapToDataModel(),
        toAppearance = toAppearance?.mapToDataModel(),
        createdAt = createdAt
    )

internal fun AttendanceRecord.mapToUiModel() =
    ConnectionRequest(
        id = requestId,
        status = statusCode,
        fromAttendance = fromAttendance?.mapToUiModel(),
        fromAppearance = fromAppearance?.mapToUiModel(),
        toAttendance = toAttendance?.mapToUiModel(),
        toAppearance = toAppearance?.mapToUiModel(),
        createdAt = createdAt
    )
