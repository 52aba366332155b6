/*
 * Declares the storage contract for schedule timeslots and discovery items; no implementation
 * appears here. Reads come in two shapes: Single for one-shot results such as fetchAll and
 * fetchAllDiscovery, and Observable for the get and findAll families, whose type allows repeated
 * emissions. Writes are plain Unit calls spread over three save overloads.
 */
package app.conference.data

import app.schedule.ScheduleTimeslot
import app.schedule6.ScheduleQueryParams
import discovery2.DiscoveryItem
import io.reactivex.Single
import io.reactivex.Observable
import java.util.Date
import models.Optional

interface ConferenceRepository {
    fun hasTimeslots(): Observable<Boolean>
    fun hasRecommended(): Observable<Boolean>
    fun fetchAll(): Single<out List<ScheduleTimeslot>>
    /**
     * appearenceId and trackId default to null, so callers may pass only timeslotId; the Optional
     * lets the Single succeed with no timeslot instead of failing.
     */
    fun fetch(timeslotId: String, appearenceId: String? = null, trackId: String? = null): Single<Optional<ScheduleTimeslot>>
    fun getOptional(timeslotId: String): Single<Optional<ScheduleTimeslot>>
    fun get(timeslotId: String): Observable<ScheduleTimeslot>
    fun getAll(): Observable<out List<ScheduleTimeslot>>
    fun getAll(dayId: Date?, scheduleQueryParams: ScheduleQueryParams?): Observable<out List<ScheduleTimeslot>>
    fun getAll(ids: List<String>): Observable<out List<ScheduleTimeslot>>
    fun save(timeslot: List<ScheduleTimeslot>, trackId: String?)
    fun save(timeslot: ScheduleTimeslot?)
    fun save(timeslots: List<ScheduleTimeslot>)
    fun findAllForSpeaker(speakerId: String): Observable<out List<ScheduleTimeslot>>
    fun findAllForTrack(trackId: String): Observable<out List<ScheduleTimeslot>>
    fun findAllForAppearance(appearenceId: String): Observable<out List<ScheduleTimeslot>>
    fun findAllRecommended(dayId: Date?): Observable<out List<ScheduleTimeslot>>
    fun saveDiscovery(discoveryTimeslots: List<DiscoveryItem>)
    fun fetchAllDiscovery(): Single<out List<DiscoveryItem>>
    /**
     * The one query that answers with a plain Boolean on the calling thread instead of a reactive
     * type.
     */
    fun existsInDb(timeslotId: String): Boolean
}
