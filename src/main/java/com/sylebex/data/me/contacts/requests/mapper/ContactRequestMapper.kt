/*
 * Converts between the invitation data type and the ContactRequest UI type in both directions,
 * passing fields by position and converting the nested reply or attendance through the attendance
 * mappers, keeping null as null.
 */
package com.sylebex.data.me.contacts.requests.mapper

import com.sylebex.data.attendance.mapper.mapToDataModel
import com.sylebex.data.attendance.mapper.mapToUiModel
import app.invitation2.Invitation
import contacts.request.model.ContactRequest

fun Invitation.mapToUiModel() = ContactRequest(
    invitationIdValue,
    acceptedAtValue,
    rejectedAtValue,
    replyValue?.mapToUiModel(),
    messageValue,
    isFlaggedValue
)

fun ContactRequest.mapToDataModel() = Invitation(
    getRequestId(),
    acceptedAt,
    rejectedAt,
    attendance?.mapToDataModel(),
    qrCode,
    isSynced
)
