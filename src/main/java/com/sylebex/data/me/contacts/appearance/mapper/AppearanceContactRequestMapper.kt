package com.sylebex.data.me.contacts.appearance.mapper

import com.sylebex.data.appearance.mapper.mapToDataModel
import com.sylebex.data.appearance.mapper.mapToUiModel
import com.sylebex.data.attendance.mapper.mapToDataModel
import com.sylebex.data.attendance.mapper.mapToUiModel
import app.invitation.InvitationRecord
import contact.AppearanceContactRequest

/**
 * Nested attendance and appearance stay null when absent, and each is mapped by its own module's
 * mapper.
 */
internal fun AppearanceContactRequest.mapToDataModel() = InvitationRecord(
  recordId = recordId,
  acceptedAt = acceptedAt,
  rejectedAt = rejectedAt,
  scannedAt = scannedAt,
  attendance = attendance?.mapToDataModel(),
  appearance = appearance?.mapToDataModel(),
  synced = synced,
)

/**
 * The synced flag is read from selectedFlag and the recordId from idValue.
 */
internal fun InvitationRecord.mapToUiModel() = AppearanceContactRequest(
  recordId = idValue,
  acceptedAt = acceptedAtDate,
  rejectedAt = rejectedAtDate,
  scannedAt = scannedAtDate,
  attendance = scannedAttendanceRef?.mapToUiModel(),
  appearance = appearanceBean?.mapToUiModel(),
  synced = selectedFlag,
)
