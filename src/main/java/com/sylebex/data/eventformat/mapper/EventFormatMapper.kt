/*
 * Converts EventFormat to ColorLabel and back, copying the id, label and color.
 */
package com.sylebex.data.eventformat.mapper

import app.event.EventFormat
import app.label.ColorLabel

fun EventFormat.mapToDataModel(): ColorLabel = ColorLabel(
    _id = this._id,
    label = this.label,
    color = this.color
)

/**
 * A null id or label becomes an empty string.
 */
fun ColorLabel.mapToUiModel(): EventFormat = EventFormat(
    _id = this.fetchId().orEmpty(),
    label = this.fetchLabel().orEmpty(),
    color = this.fetchColor()
)
