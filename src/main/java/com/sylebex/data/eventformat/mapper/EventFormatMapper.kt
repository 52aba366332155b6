package com.sylebex.data.eventformat.mapper

import app.event.EventFormat
import app.label.ColorLabel

/**
 * Field-for-field copy where eventFormat becomes label; no value is transformed.
 */
fun EventFormat.mapToDataModel(): ColorLabel = ColorLabel(
    eventId = this.eventId,
    label = this.eventFormat,
    color = this.color
)

fun ColorLabel.mapToUiModel(): EventFormat = EventFormat(
    eventId = this.fetchId(),
    eventFormat = this.fetchLabel(),
    color = this.fetchColor()
)
