package com.sylebex.data.schedule.timeslot.mapper

import com.sylebex.data.calendarevent.mapper.mapToDataModel
import com.sylebex.data.calendarevent.mapper.mapToUiModel
import com.sylebex.data.location.mapper.mapToDataModel
import com.sylebex.data.location.mapper.mapToUiModel
import com.sylebex.data.realm.extension.toRealmList
import com.sylebex.data.schedule.track.mapper.mapToDataModel
import com.sylebex.data.schedule.track.mapper.mapToUiModel
import com.sylebex.data.topic.mapper.mapToDataModel
import com.sylebex.data.topic.mapper.mapToUiModel
import conference.models.ConferenceSession
import app.schedule.ScheduleTimeslot

/**
 * Lists become Realm lists and nullable nested objects stay null, so a timeslot with no location
 * or track maps without failing.
 */
fun ScheduleTimeslot.mapToDataModel() = ConferenceSession(
    identifier = timeslotId,
    name = title,
    description = description,
    startDate = startAt,
    endDate = endAt,
    isVisible = isVisible,
    dortaBex = dortaBex.map { it.mapToDataModel() }.toRealmList(),
    location = scheduleLocation?.mapToDataModel(),
    scheduleTrack = scheduleTrack?.mapToDataModel(),
    scheduleTracks = scheduleTracks.map { it.mapToDataModel() }.toRealmList(),
    calendarEvent = calendarEvent?.mapToDataModel(),
    youtubeUrl = youtubeUrl,
    facebookUrl = facebookUrl,
    vimeoUrl = vimeoUrl,
    livestreamUrl = livestreamUrl,
    timeslotParticipations = timeslotParticipations.map { it.mapToDataModel() }.toRealmList(),
    appearanceId = appearanceId,
    calendarEventFormatId = calendarEventFormatId,
    staticVideoUrl = staticVideoUrl,
    onlineSession = isOnlineSession,
    premium = premium
).apply {
    // These two are set after construction rather than passed in. ifNoneMatch is kept in notes and
    // ifModifiedSince in summary, and mapToUiModel reads them back the same way. Change both sides
    // together or the stored request headers are lost.
    notes = ifNoneMatch
    summary = ifModifiedSince
}

fun ConferenceSession.mapToUiModel() = ScheduleTimeslot(
    timeslotId = identifier,
    title = name,
    description = description,
    startAt = startDate,
    endAt = endDate,
    isVisible = isVisible,
    dortaBex = dortaBex.map { it.mapToUiModel() },
    scheduleLocation = location?.mapToUiModel(),
    scheduleTrack = scheduleTrack?.mapToUiModel(),
    scheduleTracks = scheduleTracks.map { it.mapToUiModel() },
    calendarEvent = calendarEvent?.mapToUiModel(),
    youtubeUrl = youtubeUrl,
    facebookUrl = facebookUrl,
    vimeoUrl = vimeoUrl,
    livestreamUrl = livestreamUrl,
    timeslotParticipations = timeslotParticipations.map { it.mapToUiModel() },
    appearanceId = appearanceId,
    calendarEventFormatId = calendarEventFormatId,
    staticVideoUrl = staticVideoUrl,
    isOnlineSession = onlineSession,
    premium = premium
).apply {
    // This mirrors the pairing in mapToDataModel: notes goes back to ifNoneMatch and summary to
    // ifModifiedSince.
    ifNoneMatch = notes
    ifModifiedSince = summary
}
