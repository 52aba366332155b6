/*
 * Converts schedule timeslots between the UI model ScheduleTimeslot and the persisted
 * ConferenceSession, field by field, in both directions. Nested topics, location, tracks, calendar
 * event and participations are converted by mapper extensions imported from sibling packages.
 * Lists are wrapped with toRealmList when building the data model. Two header values are copied in
 * an apply block after construction, because neither constructor takes them.
 */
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
 * Lists are mapped one element at a time and turned into Realm lists. Nullable single references
 * such as location or calendarEvent stay null when absent.
 */
fun ScheduleTimeslot.mapToDataModel() = ConferenceSession(
    _id = id,
    title = title,
    description = description,
    startsAt = startAt,
    endsAt = endAt,
    visible = isVisible,
    dortaBex = conferenceTopics.map { it.mapToDataModel() }.toRealmList(),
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
    onlineSession = onlineSession,
    premium = premium
).apply {
    // ifNoneMatch is stored through setSlug and ifModifiedSince through setServerId, after the
    // constructor has run.
    setSlug(this@mapToDataModel.ifNoneMatch)
    setServerId(this@mapToDataModel.ifModifiedSince)
}

/**
 * orEmpty turns a null list from the session into an empty list before mapping, so the UI model
 * never gets a null collection.
 */
fun ConferenceSession.mapToUiModel() = ScheduleTimeslot(
    id = get_id(),
    title = getTitle(),
    description = getDescription(),
    startAt = getStartsAt(),
    endAt = getEndsAt(),
    visible = isVisible(),
    conferenceTopics = getDortaBex().orEmpty().map { it.mapToUiModel() },
    scheduleLocation = getLocation()?.mapToUiModel(),
    scheduleTrack = getScheduleTrack()?.mapToUiModel(),
    scheduleTracks = getScheduleTracks().orEmpty().map { it.mapToUiModel() },
    calendarEvent = getCalendarEvent()?.mapToUiModel(),
    youtubeUrl = getYoutubeUrl(),
    facebookUrl = getFacebookUrl(),
    vimeoUrl = getVimeoUrl(),
    livestreamUrl = getLivestreamUrl(),
    timeslotParticipations = getTimeslotParticipations().orEmpty().map { it.mapToUiModel() },
    appearanceId = getAppearanceId(),
    calendarEventFormatId = getCalendarEventFormatId(),
    staticVideoUrl = getStaticVideoUrl(),
    onlineSession = getOnlineSession(),
    premium = getPremium()
).apply {
    // The UI model's ifNoneMatch is read from getNotes and its ifModifiedSince from getSummary,
    // after construction.
    ifNoneMatch = getNotes()
    ifModifiedSince = getSummary()
}
