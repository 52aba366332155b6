package com.sylebex.data.connectionrequests.mapper

import app.attendance4.AttendanceRecord
import app.models.Exhibitor
import app.models2.Attendee
import java.util.Date

/*
 * A stored connection request (AttendanceRecord) under the names that the mapper and the Realm data source read and
 * write it by; each goes through the model's accessors, which a managed request's proxy overrides.
 */

internal val AttendanceRecord.requestId: String get() = getId()

internal val AttendanceRecord.statusCode: String get() = getStatus()

internal val AttendanceRecord.createdAt: Date? get() = getCreatedAt()

internal var AttendanceRecord.fromAttendance: Attendee?
    get() = getFromAttendance()
    set(value) = setFromAttendance(value)

internal var AttendanceRecord.fromAppearance: Exhibitor?
    get() = getFromAppearance()
    set(value) = setFromAppearance(value)

internal var AttendanceRecord.toAttendance: Attendee?
    get() = getToAttendance()
    set(value) = setToAttendance(value)

internal var AttendanceRecord.toAppearance: Exhibitor?
    get() = getToAppearance()
    set(value) = setToAppearance(value)
