/*
 * Converts between ResponseStatus and LabelEntity in both directions, copying id, label, colour
 * and icon in the same order.
 */
package com.sylebex.data.responsestatuses.mapper

import label.LabelEntity
import app.response.ResponseStatus

internal fun ResponseStatus.mapToDataModel() = LabelEntity(
    fetchId(),
    getLabel(),
    getColor(),
    getIcon()
)

internal fun LabelEntity.mapToUiModel() = ResponseStatus(
    id,
    label,
    colorHex,
    icon
)
