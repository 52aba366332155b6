/*
 * Converts ConnectionLink to ConnectionEntity and back, field by field in the same order;
 * attendance and appearance go through their own mappers only when non-null, while id and
 * createdAt pass through as is.
 */
package com.sylebex.data.connectionlinks.mapper

import com.sylebex.data.appearance.mapper.mapToDataModel
import com.sylebex.data.appearance.mapper.mapToUiModel
import com.sylebex.data.attendance.mapper.mapToDataModel
import com.sylebex.data.attendance.mapper.mapToUiModel
import connection2.ConnectionEntity
import app.connection.ConnectionLink

fun ConnectionLink.mapToDataModel() = ConnectionEntity(
    id,
    attendance?.mapToDataModel(),
    appearance?.mapToDataModel(),
    createdAt
)

fun ConnectionEntity.mapToUiModel() = ConnectionLink(
    id,
    attendance?.mapToUiModel(),
    appearance?.mapToUiModel(),
    createdAt
)
