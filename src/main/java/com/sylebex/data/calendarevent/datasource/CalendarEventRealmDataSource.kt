/*
 * Stores and reads calendar events in a Realm database, converting between the CalendarEvent model
 * and the stored Event2 model. Write methods open a short-lived Realm instance, run one
 * transaction and close it again. Read methods go through RxRealm on the main thread: they run an
 * async query, drop results until they are loaded and valid, and map them to CalendarEvent. Before
 * anything is written, resolveCalendarEvent points nested references at objects already stored,
 * and saveAll first prunes stored dated events absent from the new list through deleteOrUpdateOld.
 */
package com.sylebex.data.calendarevent.datasource

import com.sylebex.data.DateUtils
import com.sylebex.data.calendarevent.invitation.solver.InvitationSolver
import com.sylebex.data.calendarevent.mapper.mapToDataModel
import com.sylebex.data.calendarevent.mapper.mapToUiModel
import com.sylebex.data.extension.firstRealmObject
import com.sylebex.data.realm.RxRealm
import app.calendar.CalendarEvent
import app.calendar.EventType
import app.connection.entity.ConnectionEntity
import app.di.session.ProfileRepository
import app.location3.LocationType
import app.models2.Attendee
import calendar.model.Event2
import conference.models.ConferenceSession
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.oneOf
import io.realm.kotlin.where
import models.Identifiable
import models.Optional
import java.util.Calendar
import java.util.Date

class CalendarEventRealmDataSource(
    private val realmConfiguration: RealmConfiguration,
    private val dateUtils: DateUtils,
    private val invitationSolver: InvitationSolver,
    private val userProviderContract: ProfileRepository
) : CalendarEventDiskDataSource {

    /**
     * Built lazily, so the RxRealm wrapper exists only once a read method is first called.
     */
    private val rxRealm by lazy { RxRealm(realmConfiguration) }

    override fun delete(calendarEventId: String) {
        // Each call opens its own instance, which use closes afterwards; an id with no stored
        // event makes the transaction a no-op.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                realm.where<Event2>()
                    .equalTo("_id", calendarEventId)
                    .findFirst()
                    ?.deleteFromRealm()
            }
        }
    }

    /**
     * True when at least one stored Event2 has this id; the instance is closed as soon as the
     * query returns.
     */
    override fun existsInDb(id: String) =
        Realm.getInstance(realmConfiguration).use { realm ->
            realm
                .where(Event2::class.java)
                .equalTo("_id", id)
                .findFirst() != null
        }

    /**
     * Emits again whenever the stored object changes. The isLoaded filter drops the emission made
     * before the async query finishes, and isValid drops emissions once the object has been
     * deleted.
     */
    override fun get(calendarEventId: String): Observable<CalendarEvent> =
        rxRealm.observeMainThread { realm ->
            realm.where<Event2>()
                .equalTo("_id", calendarEventId)
                .findFirstAsync()
                .asFlowable<Event2>()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { calendarEvent ->
                    val detachedRealm = realm.copyFromRealm(calendarEvent)
                    // copyFromRealm yields an unmanaged copy, so the mapped model does not hold
                    // the live managed object.
                    mapToUiModel(detachedRealm)
                }
        }

    override fun getAll(date: Date?): Observable<out List<CalendarEvent>> {
        // Scratch Calendar handed to dateUtils for computing the day bounds.
        val tempCal = Calendar.getInstance()
        return rxRealm.observeMainThread { realm ->
            realm.where<Event2>()
                .isNotNull("startsAt")
                .let {
                    // With a date, only events starting between the start of that day and the
                    // start of the next are kept; a null date keeps every event that has a start.
                    date?.let { date ->
                        it
                            .and()
                            .between("startsAt", (dateUtils.getStartOfDay(tempCal, date)), (dateUtils.getStartOfNextDay(tempCal, date)))
                    } ?: it
                }
                .sort("startsAt", Sort.ASCENDING)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter(RealmResults<Event2>::isLoaded)
                .filter(RealmResults<Event2>::isValid)
                .map { calendarEventRealmResults ->
                    val detachedRealm = realm.copyFromRealm(calendarEventRealmResults)
                    // Each change to the query results produces a new mapped list.
                    detachedRealm.map { calendarEventDataModel -> mapToUiModel(calendarEventDataModel) }
                }
        }
    }

    override fun getAllMeetings(userId: String?, date: Date?): Observable<out List<CalendarEvent>> {
        val tempCal = Calendar.getInstance()
        return rxRealm.observeMainThread { realm ->
            realm.where<Event2>()
                .isNotNull("startsAt")
                .equalTo("source.type", EventType.MEETING.value)
                .let { if (userId?.isNotBlank() == true) {
                    // A null or blank userId skips this filter. For example, " " gives isNotBlank
                    // false, so every meeting is returned.
                    it.equalTo("invitations.invitee._id", userId)
                } else {
                    it
                } }
                .let {
                    date?.let { date ->
                        it
                            .and()
                            .between("startsAt", (dateUtils.getStartOfDay(tempCal, date)), (dateUtils.getStartOfNextDay(tempCal, date)))
                    } ?: it
                }
                .sort("startsAt", Sort.ASCENDING)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter(RealmResults<Event2>::isLoaded)
                .filter(RealmResults<Event2>::isValid)
                .map { calendarEventRealmResults ->
                    val detachedRealm = realm.copyFromRealm(calendarEventRealmResults)
                    detachedRealm.map { calendarEventDataModel -> mapToUiModel(calendarEventDataModel) }
                }
        }
    }

    override fun getAllPublicAvailable(date: Date?): Observable<out List<CalendarEvent>> {
        val tempCal = Calendar.getInstance()
        // The user id is read once, when the method is called, and is not refreshed on later
        // emissions.
        val userId = userProviderContract.getFirst().id
        return rxRealm.observeMainThread { realm ->
            realm.where<Event2>()
                .isNotNull("startsAt")
                .equalTo("source.type", EventType.SCHEDULE_TIMESLOT.value)
                // pinned timeslots or those the current user is invited to
                .and()
                .beginGroup()
                    .isNotEmpty("pin")
                    .or().equalTo("invitations.invitee._id", userId)
                .endGroup()
                .let {
                    date?.let { date ->
                        it
                            .and()
                            .between("startsAt", (dateUtils.getStartOfDay(tempCal, date)), (dateUtils.getStartOfNextDay(tempCal, date)))
                    } ?: it
                }
                .sort("startsAt", Sort.ASCENDING)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter(RealmResults<Event2>::isLoaded)
                .filter(RealmResults<Event2>::isValid)
                .map { calendarEventRealmResults ->
                    return@map calendarEventRealmResults.map {
                        // Unlike getAll and getAllMeetings, this maps the managed results
                        // directly, without copyFromRealm.
                        mapToUiModel(it)
                    }
                }
        }
    }

    /**
     * The result is a Single. take(1) completes the stream after the first loaded and valid
     * result, and if nothing is emitted, first falls back to an empty Optional.
     */
    override fun getOptional(calendarEventId: String): Single<Optional<CalendarEvent>> =
        rxRealm.singleMainThread { realm ->
            realm.where<Event2>()
                .equalTo("_id", calendarEventId)
                .findFirstAsync()
                .asFlowable<Event2>()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .compose(
                    realm.firstRealmObject()
                )
                .take(1)
                .map { calendarEvent ->
                    calendarEvent.map {
                        // Only a present value is mapped to the UI model.
                        mapToUiModel(it)
                    }
                }
                .first(Optional.empty())

        }

    /**
     * A null locationId keeps all events at point locations. take(1) takes the first loaded
     * snapshot only, and singleOrError turns it into the Single's value.
     */
    override fun getWithPoint(locationId: String?): Single<out List<CalendarEvent>> =
        rxRealm.singleMainThread { realm ->
            realm
                .where<Event2>()
                .isNotNull("startsAt")
                .isNotNull("calendarLocation")
                .equalTo("calendarLocation.location.geometryType", LocationType.POINT.value)
                .let { locationId?.let { id -> it.equalTo("calendarLocation.location._id", id) } ?: it}
                .sort("startsAt", Sort.ASCENDING)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter(RealmResults<Event2>::isLoaded)
                .filter(RealmResults<Event2>::isValid)
                .take(1)
                .map { calendarEventRealmResults ->
                    calendarEventRealmResults.map {
                        mapToUiModel(it)
                    }
                }
                .singleOrError()
        }

    override fun pin(calendarEventId: String, pin: String) {
        // Stores the given pin. The start date is cleared only when this pin is empty.
        doPin(calendarEventId, pin)
    }

    override fun save(calendarEvent: CalendarEvent) {
        // The whole save runs in one transaction, so invitation deletion and insert are committed
        // together.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                // If the calendar event already exists in the db, delete all of its invitations first.
                realm.where<Event2>()
                    .equalTo("_id", calendarEvent.id)
                    .findFirst()?.apply {
                        // Deleting the stored invitations first means invitations left out of the
                        // new model do not remain as orphans once the event is overwritten.
                        invitations?.deleteAllFromRealm()
                    }

                mapToDataModel(calendarEvent).also {
                    // Resolution must run before insertOrUpdate so that the inserted object refers
                    // to the objects already stored.
                    resolveCalendarEvent(realm, it)
                    realm.insertOrUpdate(it)
                }
            }
        }
    }

    override fun saveAll(calendarEvents: List<CalendarEvent>) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                // All models are mapped up front because the pruning step needs the full id set.
                val eventsToSave = calendarEvents.map(::mapToDataModel)
                // Pruning runs before the insert, inside the same transaction, so the new events
                // are never among those removed.
                deleteOrUpdateOld(realm, eventsToSave)
                eventsToSave.forEach {
                    resolveCalendarEvent(realm, it)
                }
                // Events are inserted in one batch after each of them has been resolved.
                realm.insertOrUpdate(eventsToSave)
            }
        }
    }

    override fun unpin(calendarEventId: String) {
        // Passes no pin, so doPin's empty default applies and also clears the start date.
        doPin(calendarEventId)
    }

    // ** Private helper methods **//

    /**
     * Stored calendar events that are not in [list] are removed together with their invitations and
     * related objects, unless a session still refers to them; then only their start date is cleared.
     */
    private fun deleteOrUpdateOld(actualRealm: Realm, list: List<Event2>) {
        with (actualRealm) {
            with (where<Event2>()) {
                // Ids of the events about to be saved, used to spare their stored copies.
                val ids = Identifiable.ids(list)
                // With no ids, no event is excluded. For example, stored A, B and C with starts
                // and an empty list means all three are processed, while a list holding only A
                // means B and C are.
                with (if  (ids.isNotEmpty()) {
                    not().oneOf("_id", ids)
                } else {
                    this
                }.isNotNull("startsAt").findAll()) {
                    forEach {
                        // An event that a ConferenceSession still points to is kept so that
                        // reference is not broken.
                        val existingSession = actualRealm.where<ConferenceSession>().equalTo("calendarEvent._id", it.id).findFirst()
                        if (existingSession == null) {
                            // Related objects are deleted before the event itself, because a
                            // deleted Realm object can no longer be read.
                            it.invitations.deleteAllFromRealm()
                            it.category?.deleteFromRealm()
                            it.calendar?.deleteFromRealm()
                            it.deleteFromRealm()
                        } else {
                            // The session-linked event stays stored, with its start date cleared.
                            it.startDate = null
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty pin, which is the default, means unpin.
     */
    private fun doPin(calendarEventId: String, pin: String = "") {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                // An id with no stored event changes nothing.
                realm.where<Event2>()
                    .equalTo("_id", calendarEventId)
                    .findFirst()?.let { item ->
                        item.pin = pin
                        if (pin.isEmpty()) {
                            // Unpinning also clears the start date. Pinning with a non-empty value
                            // leaves the start date unchanged.
                            item.startDate = null
                        }
                    }
            }
        }
    }

    /**
     * Links the calendarEvent to its already stored location and organizer (by id) and resolves its
     * invitations. This is done before the calendarEvent is saved to disk.
     *
     * @param calendarEventDataModel Data model of the calendarEvent
     */
    private fun resolveCalendarEvent(realm: Realm, calendarEventDataModel: Event2) {
        // The id passed to resolveLocation comes from owner.group, and the one passed to
        // resolveOrganizer from location; either is skipped when null or blank.
        var locationId = calendarEventDataModel.owner?.group?._id
        val organizerId = calendarEventDataModel.location?.id

        locationId?.takeIf { it.isNotBlank() }?.let { resolveLocation(realm, it, calendarEventDataModel) }
        organizerId?.takeIf { it.isNotBlank() }?.let { resolveOrganizer(realm, it, calendarEventDataModel) }

        calendarEventDataModel.invitations.forEach {
            // Each invitation is resolved against the same open Realm, inside the caller's
            // transaction.
            invitationSolver.resolve(realm, it)
        }
    }

    private fun resolveLocation(realm: Realm, locationId: String, calendarEventDataModel: Event2) {
        // Looks up a stored ConnectionEntity by id. With no match, or when owner is null, the
        // model is left unchanged.
        realm.where<ConnectionEntity>()
            .equalTo("_id", locationId)
            .findFirst()?.let {
                calendarEventDataModel.owner?.group = it
            }
    }

    private fun resolveOrganizer(realm: Realm, organizerId: String, calendarEventDataModel: Event2) {
        // Looks up a stored Attendee by id and, if one is found, assigns it to the model's
        // location field.
        realm.where<Attendee>()
            .equalTo("_id", organizerId)
            .findFirst()?.let {
                calendarEventDataModel.location = it
            }
    }

}
