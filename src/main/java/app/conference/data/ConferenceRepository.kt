package app.conference.data

import app.schedule.ScheduleTimeslot
import app.schedule6.ScheduleQueryParams
import discovery2.DiscoveryItem
import e60.Single
import e60.s
import java.util.Date
import models.Optional

/**
 * Storage contract for schedule timeslots. Lookups that may find nothing return an Optional inside
 * a Single. existsInDb is the only synchronous member.
 */
interface ConferenceRepository {
    fun hasTimeslots(): s<Boolean>
    fun hasRecommended(): s<Boolean>
    fun fetchAll(): Single<out List<ScheduleTimeslot>>
    /**
     * appearenceId and trackId default to null, so fetch can be called with a timeslot id alone.
     */
    fun fetch(timeslotId: String, appearenceId: String? = null, trackId: String? = null): Single<Optional<ScheduleTimeslot>>
    fun getOptional(timeslotId: String): Single<Optional<ScheduleTimeslot>>
    fun get(timeslotId: String): s<ScheduleTimeslot>
    fun getAll(): s<out List<ScheduleTimeslot>>
    fun getAll(dayId: Date, scheduleQueryParams: ScheduleQueryParams): s<out List<ScheduleTimeslot>>
    fun getAll(ids: List<String>): s<out List<ScheduleTimeslot>>
    /**
     * Overload that takes a trackId with the list, separate from the plain list save below.
     */
    fun save(timeslot: List<ScheduleTimeslot>, trackId: String)
    fun save(timeslot: ScheduleTimeslot)
    fun save(timeslots: List<ScheduleTimeslot>)
    fun findAllForSpeaker(speakerId: String): s<out List<ScheduleTimeslot>>
    fun findAllForTrack(trackId: String): s<out List<ScheduleTimeslot>>
    fun findAllForAppearance(appearenceId: String): s<out List<ScheduleTimeslot>>
    fun findAllRecommended(dayId: Date): s<out List<ScheduleTimeslot>>
    fun saveDiscovery(discoveryTimeslots: List<DiscoveryItem>)
    fun fetchAllDiscovery(): Single<out List<DiscoveryItem>>
    fun existsInDb(timeslotId: String): Boolean
}
