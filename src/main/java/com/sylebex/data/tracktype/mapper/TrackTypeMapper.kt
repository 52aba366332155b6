package com.sylebex.data.tracktype.mapper

import app.tracks.TrackType
import profile.ColorTag

/**
 * Both models name the fields alike: _id, name, colorHex and profileTag; both mappers carry all
 * four fields.
 */
internal fun TrackType.mapToDataModel(): ColorTag =
    ColorTag(
        _id = _id,
        name = name,
        colorHex = colorHex,
        profileTag = profileTag,
    )

internal fun ColorTag.mapToUiModel(): TrackType =
    TrackType(
        _id = _id,
        name = name,
        colorHex = colorHex,
        profileTag = profileTag,
    )
