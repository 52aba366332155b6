/*
 * Converts between the AppearanceContactRequest model and the InvitationRecord data model in both
 * directions. The nested attendance and appearance values are handed to their own mappers, and
 * nulls pass straight through.
 */
package com.sylebex.data.me.contacts.appearance.mapper

import com.sylebex.data.appearance.mapper.mapToDataModel
import com.sylebex.data.appearance.mapper.mapToUiModel
import com.sylebex.data.attendance.mapper.mapToDataModel
import com.sylebex.data.attendance.mapper.mapToUiModel
import app.invitation.InvitationRecord
import contact.AppearanceContactRequest

/**
 * The model's isSynced flag is stored in the record's selected field. A null attendance or
 * appearance stays null.
 */
internal fun AppearanceContactRequest.mapToDataModel() = InvitationRecord(
  _id = _id,
  acceptedAt = acceptedAt,
  rejectedAt = rejectedAt,
  scannedAt = scannedAt,
  scannedAttendance = attendance?.mapToDataModel(),
  appearance = appearance?.mapToDataModel(),
  selected = isSynced,
)

/**
 * Reverses mapToDataModel: it reads the record's accessor properties and turns selectedFlag back
 * into isSynced.
 */
internal fun InvitationRecord.mapToUiModel() = AppearanceContactRequest(
  _id = idValue,
  acceptedAt = acceptedAtDate,
  rejectedAt = rejectedAtDate,
  scannedAt = scannedAtDate,
  attendance = scannedAttendanceRef?.mapToUiModel(),
  appearance = appearanceBean?.mapToUiModel(),
  isSynced = selectedFlag,
)
