/*
 * Holds one timeslot record as Gson maps it from JSON, with each property bound by @SerializedName
 * to its snake_case key. Nested data classes model the embedded participations, location, format,
 * tracks and topics. The record exposes its identifier through Identifiable.
 */
package com.sylebex.data.search.timeslot.entity

import models.Identifiable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor for
 * Gson to call. Keys absent from the JSON keep these defaults: identifier stays an empty string
 * and the rest stay null. Start and end times remain raw strings and are never parsed here.
 */
data class TimeslotHit(

    @SerializedName("id")
    var identifier: String = "",
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("starts_at")
    var startsAt: String? = null,
    @SerializedName("ends_at")
    var endsAt: String? = null,
    @SerializedName("conference_topics")
    var topics: ArrayList<ConferenceTopic>? = null,
    @SerializedName("schedule_tracks")
    var scheduleTracks: ArrayList<ScheduleTrack>? = null,
    @SerializedName("facebook_url")
    var facebookUrl: String? = null,
    @SerializedName("youtube_url")
    var youtubeUrl: String? = null,
    @SerializedName("vimeo_url")
    var vimeoUrl: String? = null,
    @SerializedName("calendar_event_id")
    var calendarEventId: String? = null,
    @SerializedName("timeslot_participations")
    var timeslotParticipations: ArrayList<Participation>? = null,
    @SerializedName("schedule_track")
    var scheduleTrack: ScheduleTrack? = null,
    @SerializedName("location")
    var location: Location? = null,
    @SerializedName("_tags")
    var tags: ArrayList<String>? = null,
    @SerializedName("object_id")
    var objectId: String? = null,
    @SerializedName("format")
    var format: Format? = null,
    @SerializedName("online_session")
    var onlineSession: Boolean? = null,
    @SerializedName("premium")
    var premium: Boolean? = null

) : Identifiable {

    /**
     * Reads identifier, the JSON "id" value, on each access, so it always reflects later changes
     * to that var.
     */
    override val id: String
        get() = identifier

    /**
     * One entry of timeslot_participations, which carries an attendance id and a creation time
     * kept as a string.
     */
    data class Participation(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("attendance_id")
        var attendanceId: String? = null,
        @SerializedName("created_at")
        var createdAt: String? = null
    )

    data class Location(
        @SerializedName("id") var id: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("venue") var venue: String? = null
    )

    /**
     * The color is kept as the string received, with no parsing or validation.
     */
    data class Format(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("label")
        var label: String? = null,
        @SerializedName("color")
        var color: String? = null
    )

    /**
     * Serves both the single schedule_track object and each element of schedule_tracks. Gson fills
     * the two independently.
     */
    data class ScheduleTrack(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("description")
        var description: String? = null
    )

    /**
     * Only the id is mapped, so Gson ignores any other keys in a topic object.
     */
    data class ConferenceTopic(
        @SerializedName("id")
        var id: String? = null
    )

}
