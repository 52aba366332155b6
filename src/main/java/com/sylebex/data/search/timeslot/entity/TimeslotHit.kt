package com.sylebex.data.search.timeslot.entity

import models.Identifiable
import l40.c_2

/**
 * Every property has a default, so a hit can be built with no arguments and filled in afterwards.
 * Start and end times are kept as unparsed strings.
 */
data class TimeslotHit(

    @c_2("id")
    var identifier: String = "",
    @c_2("title")
    var title: String? = null,
    @c_2("description")
    var description: String? = null,
    @c_2("starts_at")
    var startsAt: String? = null,
    @c_2("ends_at")
    var endsAt: String? = null,
    @c_2("conference_topics")
    var topics: ArrayList<ConferenceTopic>? = null,
    @c_2("schedule_tracks")
    var scheduleTracks: ArrayList<ScheduleTrack>? = null,
    @c_2("facebook_url")
    var facebookUrl: String? = null,
    @c_2("youtube_url")
    var youtubeUrl: String? = null,
    @c_2("vimeo_url")
    var vimeoUrl: String? = null,
    @c_2("calendar_event_id")
    var calendarEventId: String? = null,
    @c_2("timeslot_participations")
    var timeslotParticipations: ArrayList<Participation>? = null,
    @c_2("schedule_track")
    var scheduleTrack: ScheduleTrack? = null,
    @c_2("location")
    var location: Location? = null,
    @c_2("_tags")
    var tags: ArrayList<String>? = null,
    @c_2("object_id")
    var objectId: String? = null,
    @c_2("format")
    var format: Format? = null,
    @c_2("online_session")
    var onlineSession: Boolean? = null,
    @c_2("premium")
    var premium: Boolean? = null

) : Identifiable {

    /**
     * Identifiable's id is read from identifier, which defaults to an empty string rather than
     * null, so a hit built without an id still meets the non-null contract.
     */
    override val id: String
        get() = identifier

    data class Participation(
        @c_2("id")
        var id: String? = null,
        @c_2("attendance_id")
        var attendanceId: String? = null,
        @c_2("created_at")
        var createdAt: String? = null
    )

    data class Location(
        @c_2("id") var id: String? = null,
        @c_2("name") var name: String? = null,
        @c_2("venue") var venue: String? = null
    )

    data class Format(
        @c_2("id")
        var id: String? = null,
        @c_2("label")
        var label: String? = null,
        @c_2("color")
        var color: String? = null
    )

    data class ScheduleTrack(
        @c_2("id")
        var id: String? = null,
        @c_2("name")
        var name: String? = null,
        @c_2("description")
        var description: String? = null
    )

    /**
     * Only the topic id is kept here; no other topic field is mapped.
     */
    data class ConferenceTopic(
        @c_2("id")
        var id: String? = null
    )

}
