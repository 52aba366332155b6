package com.sylebex.data.tracktype.mapper

import app.tracks.TrackType
import profile.ColorTag

/**
 * Field names differ between the models: trackId maps to _id and colorHex maps to color; both
 * mappers carry all four fields.
 */
internal fun TrackType.mapToDataModel(): ColorTag =
    ColorTag(
        _id = trackId,
        name = name,
        color = colorHex,
        isProfileTag = isProfileTag,
    )

internal fun ColorTag.mapToUiModel(): TrackType =
    TrackType(
        trackId = _id,
        name = name,
        colorHex = color,
        isProfileTag = isProfileTag,
    )
