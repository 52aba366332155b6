package com.sylebex.data.schedule.track.mapper

import channel.Channel
import com.sylebex.data.location.mapper.mapToDataModel
import com.sylebex.data.location.mapper.mapToUiModel
import schedule.ScheduleTrack

/**
 * Builds a Channel from a track: alias becomes the id and isCustom becomes active. A missing
 * location stays null.
 */
fun ScheduleTrack.mapToDataModel(): Channel {
    val dataModelTrack = Channel(
        id = alias,
        name = name,
        description = description,
        visible = isVisible,
        icon = iconChar,
        order = order,
        active = isCustom,
        curated = isCurated,
        defaultLocation = location?.mapToDataModel(),
        streamSourceUrl = streamSourceUrl,
        gatepassUrl = gatePassUrl
    )

    dataModelTrack.updateLiveUrl(eTag)
    dataModelTrack.updateReplayUrl(lastModified)

    return dataModelTrack
}

/**
 * Reverse mapping to a track. The default location is mapped only when present.
 */
fun Channel.mapToUiModel(): ScheduleTrack {
    val uiModelTrack = ScheduleTrack(
        id = fetchIdentifier(),
        name = name,
        description = fetchDescription(),
        isVisible = fetchVisible(),
        iconChar = fetchIconCharacter(),
        order = fetchOrder(),
        isCustom = fetchActive(),
        isCurated = fetchCurated(),
        location = fetchDefaultLocation()?.mapToUiModel(),
        streamSourceUrl = fetchStreamSourceUrl(),
        gatePassUrl = fetchGatepassUrl()
    )

    uiModelTrack.setSlug(fetchLiveUrl())
    uiModelTrack.setServerId(fetchReplayUrl())

    return uiModelTrack
}
