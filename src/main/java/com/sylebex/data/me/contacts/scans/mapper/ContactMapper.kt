/*
 * Converts between the Contact model and ScanRecord in both directions, converting the nested
 * attendance through the attendance mappers.
 */
package com.sylebex.data.me.contacts.scans.mapper

import com.sylebex.data.attendance.mapper.mapToDataModel
import com.sylebex.data.attendance.mapper.mapToUiModel
import app.contacts.model.Contact
import scan.ScanRecord

fun Contact.mapToDataModel() =
    ScanRecord(
        _id,
        scannedAt,
        acceptedAt,
        rejectedAt,
        attendance?.mapToDataModel(),
        qrCode,
        isSynced
    )

/**
 * Reads note into qrCode and flagged into isSynced; a null category gives a null attendance.
 */
fun ScanRecord.mapToUiModel() = Contact(
    _id = _id,
    scannedAt = scannedAt,
    acceptedAt = acceptedAt,
    rejectedAt = rejectedAt,
    attendance = category?.mapToUiModel(),
    qrCode = note,
    isSynced = flagged
)
