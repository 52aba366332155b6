package com.sylebex.data.calendarevent.invitation.mapper

import com.sylebex.data.attendance.mapper.mapToDataModel as mapAttendanceToDataModel
import com.sylebex.data.attendance.mapper.mapToUiModel as mapAttendanceToUiModel
import com.sylebex.data.realm.extension.toRealmList
import com.sylebex.data.responsestatuses.mapper.mapToDataModel as mapResponseStatusToDataModel
import com.sylebex.data.responsestatuses.mapper.mapToUiModel as mapResponseStatusToUiModel
import invitations.Invitation
import search3.SearchFilterEntity

/**
 * Fields map in fixed pairs: enabled to hidden, responseStatus to location, invitee to category.
 * mapToUiModel reads the same pairs back, and null values stay null.
 */
fun Invitation.mapToDataModel() = SearchFilterEntity(
    internalId = id,
    hidden = enabled,
    location = responseStatus?.mapResponseStatusToDataModel(),
    responseRespondedAt = respondedAt,
    category = invitee?.mapAttendanceToDataModel(),
    validStatuses = validStatuses.map { it.mapResponseStatusToDataModel() }.toRealmList()
)

fun SearchFilterEntity.mapToUiModel() = Invitation(
    id = internalId,
    enabled = hidden,
    responseStatus = location?.mapResponseStatusToUiModel(),
    respondedAt = responseRespondedAt,
    invitee = category?.mapAttendanceToUiModel(),
    validStatuses = validStatuses.map { it.mapResponseStatusToUiModel() }
)
