/*
 * Converts between the Invitation model and the Realm SearchFilterEntity, field by field in both
 * directions.
 */
package com.sylebex.data.calendarevent.invitation.mapper

import com.sylebex.data.attendance.mapper.mapToDataModel as mapAttendanceToDataModel
import com.sylebex.data.attendance.mapper.mapToUiModel as mapAttendanceToUiModel
import com.sylebex.data.realm.extension.toRealmList
import com.sylebex.data.responsestatuses.mapper.mapToDataModel as mapResponseStatusToDataModel
import com.sylebex.data.responsestatuses.mapper.mapToUiModel as mapResponseStatusToUiModel
import invitations.Invitation
import search3.SearchFilter as SearchFilterEntity

/**
 * Pairs hidden with enabled, responseStatus with location, responseRespondedAt with updatedAt and
 * invitee with category; null nested values stay null, and validStatuses becomes a RealmList.
 */
fun Invitation.mapToDataModel() = SearchFilterEntity(
    _id = _id,
    enabled = hidden,
    location = responseStatus?.mapResponseStatusToDataModel(),
    updatedAt = responseRespondedAt,
    category = invitee?.mapAttendanceToDataModel(),
    validStatuses = validStatuses.map { it.mapResponseStatusToDataModel() }.toRealmList()
)

/**
 * Reverses mapToDataModel over the same field pairs, turning validStatuses back into a plain list.
 */
fun SearchFilterEntity.mapToUiModel() = Invitation(
    _id = _id,
    hidden = enabled,
    responseStatus = location?.mapResponseStatusToUiModel(),
    responseRespondedAt = updatedAt,
    invitee = category?.mapAttendanceToUiModel(),
    validStatuses = validStatuses.map { it.mapResponseStatusToUiModel() }
)
