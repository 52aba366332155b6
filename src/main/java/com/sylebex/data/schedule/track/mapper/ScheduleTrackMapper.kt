/*
 * Converts schedule tracks to Channel objects and back, copying matching fields one to one and
 * renaming isCustom to active, isCurated to curated and gatePassUrl to gatepassUrl. The optional
 * location goes through the location mappers in the same direction.
 */
package com.sylebex.data.schedule.track.mapper

import app.channel.Channel2 as Channel
import com.sylebex.data.location.mapper.mapToDataModel
import com.sylebex.data.location.mapper.mapToUiModel
import schedule.ScheduleTrack

/**
 * Builds a Channel from a track: the id stays the id and isCustom becomes active. A missing
 * location stays null.
 */
fun ScheduleTrack.mapToDataModel(): Channel {
    val dataModelTrack = Channel(
        _id = _id,
        name = name,
        description = description,
        visible = visible,
        iconChar = iconChar,
        order = order,
        active = isCustom,
        curated = isCurated,
        defaultLocation = location?.mapToDataModel(),
        streamSourceUrl = streamSourceUrl,
        gatepassUrl = gatePassUrl
    )

    // liveUrl and replayUrl are set after the constructor call, taking the track's ifNoneMatch and
    // ifModifiedSince values.
    dataModelTrack.liveUrl = ifNoneMatch
    dataModelTrack.replayUrl = ifModifiedSince

    return dataModelTrack
}

/**
 * Mirrors mapToDataModel: active becomes isCustom, curated becomes isCurated, and a null
 * defaultLocation gives a null location.
 */
fun Channel.mapToUiModel(): ScheduleTrack {
    val uiModelTrack = ScheduleTrack(
        _id = _id,
        name = name,
        description = description,
        visible = visible,
        iconChar = iconChar,
        order = order,
        isCustom = active,
        isCurated = curated,
        location = defaultLocation?.mapToUiModel(),
        streamSourceUrl = streamSourceUrl,
        gatePassUrl = gatepassUrl
    )

    // This direction hands liveUrl to setSlug and replayUrl to setServerId.
    uiModelTrack.setSlug(liveUrl)
    uiModelTrack.setServerId(replayUrl)

    return uiModelTrack
}
