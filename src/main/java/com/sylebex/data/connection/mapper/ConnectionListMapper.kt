/*
 * Converts a ConnectionList to and from the EventRealm storage type, mapping each attendance
 * through the attendance mappers and wrapping the stored attendances in a RealmList.
 */
package com.sylebex.data.connection.mapper

import com.sylebex.data.attendance.mapper.mapToDataModel
import com.sylebex.data.attendance.mapper.mapToUiModel
import com.sylebex.data.realm.extension.toRealmList
import app.model.connection.ConnectionList
import app.schedule5.EventRealm

fun ConnectionList.mapToDataModel() = EventRealm(
    endpoint,
    description,
    attendances.map { it.mapToDataModel() }.toRealmList(),
    lastModified
)

fun EventRealm.mapToUiModel() = ConnectionList(
    endpoint, description, attendances.map { it.mapToUiModel() }, date
)
