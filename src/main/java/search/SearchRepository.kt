package search

import app.schedule.ScheduleTimeslot
import com.sylebex.data.search.timeslot.entity.TimeslotHit
import models.Transformer
import java.time.OffsetDateTime
import java.util.Date

/**
 * Maps a timeslot hit of the search index to a [ScheduleTimeslot], as the timeslot search saves and lists it:
 * its id, title, description, times (ISO-8601 strings) and video links. What a hit does not carry (location,
 * tracks, topics, calendar event, participations) stays empty; the stored copy keeps its own values.
 *
 * The timeslot search's factory (app.search.timeslot.SearchTimeslotFactory) names it SearchRepository, the
 * timeslot search TimeslotHitMapper.
 */
class SearchRepository : Transformer<TimeslotHit, ScheduleTimeslot> {

    override fun transformTo(from: TimeslotHit): ScheduleTimeslot = ScheduleTimeslot(
        id = from.id,
        title = from.title.orEmpty(),
        description = from.description,
        startAt = parseDate(from.startsAt),
        endAt = parseDate(from.endsAt),
        visible = true,
        conferenceTopics = emptyList(),
        scheduleLocation = null,
        scheduleTrack = null,
        scheduleTracks = emptyList(),
        calendarEvent = null,
        youtubeUrl = from.youtubeUrl,
        facebookUrl = from.facebookUrl,
        vimeoUrl = from.vimeoUrl,
        livestreamUrl = null,
        timeslotParticipations = emptyList(),
        appearanceId = null,
        calendarEventFormatId = null,
        staticVideoUrl = null,
        onlineSession = from.onlineSession,
        premium = from.premium,
    )

    private fun parseDate(value: String?): Date? =
        value?.let { runCatching { Date.from(OffsetDateTime.parse(it).toInstant()) }.getOrNull() }
}
