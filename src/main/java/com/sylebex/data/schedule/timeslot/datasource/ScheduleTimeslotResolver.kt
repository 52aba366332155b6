/*
 * Prepares a ConferenceSession for saving to Realm. resolve swaps each embedded reference
 * (location, tracks, topic entries, participation attendees, calendar event) for the managed
 * object already stored with the same "_id". It then runs the preserve hooks, which do nothing
 * here and are filled in by subclasses. A reference with no stored match keeps the incoming
 * object.
 */
package com.sylebex.data.schedule.timeslot.datasource

import app.channel.Channel2
import com.sylebex.data.base.RealmObjectResolver
import app.models2.Attendee
import io.realm.Realm
import app.connection.entity.ConnectionEntity
import calendar.model.Event2
import app.topic.TopicSubscription
import conference.models.ConferenceSession

open class ScheduleTimeslotResolver : RealmObjectResolver<ConferenceSession>() {
    /**
     * preserveCalendarEvent is not called here directly; resolveCalendarEvent calls it only when
     * the incoming timeslot has no usable calendar event.
     */
    override fun resolve(entity: ConferenceSession, db: Realm) {
        resolveLocation(db, entity)
        resolveTrackLink(db, entity)
        resolveConferenceTopicLinks(db, entity)
        resolveParticipationLinks(db, entity)
        resolveCalendarEvent(db, entity)
        preserveVideoFields(db, entity)
        preserveAppearance(db, entity)
    }

    /** Carry the calendar event from the cached timeslot onto one being saved.
     *  No-op by default; Algolia-backed timeslots override this. */
    open fun preserveCalendarEvent(db: Realm, timeslot: ConferenceSession) {}

    /** Carry the locally-created appearance id from the cached timeslot onto one being saved.
     *  No-op by default. */
    open fun preserveAppearance(db: Realm, timeslot: ConferenceSession) {}

    /** Carry locally-known video fields from the cached timeslot onto one being saved.
     *  No-op by default. */
    open fun preserveVideoFields(db: Realm, timeslot: ConferenceSession) {}

    /**
     * Keeps each participation object and replaces only its attendance with the stored Attendee.
     * Null entries are skipped, and a timeslot with no participation list returns at once.
     */
    private fun resolveParticipationLinks(db: Realm, timeslot: ConferenceSession) {
        val linkedParticipationAttendances = timeslot.getTimeslotParticipations() ?: return
        for (index in 0 until linkedParticipationAttendances.size) {
            val entity = linkedParticipationAttendances[index]
            entity ?: continue
            val attendee =
                db.where(Attendee::class.java).equalTo("_id", entity.getAttendance()?.id).findFirst()
            attendee?.let {
                linkedParticipationAttendances[index]?.setAttendance(it)
            }
        }
    }

    private fun resolveTrackLink(db: Realm, timeslot: ConferenceSession) {
        // A null track list becomes an empty RealmList, so the loop is skipped and the method
        // still goes on to resolve the single track.
        val linkedTracks = timeslot.getScheduleTracks() ?: io.realm.RealmList()
        for (index in 0 until linkedTracks.size) {
            val scheduleTrack = linkedTracks[index]
            scheduleTrack ?: continue
            val id = scheduleTrack.id
            val savedScheduleTrack = db.where(Channel2::class.java).equalTo("_id", id).findFirst()
            savedScheduleTrack?.let {
                // The element is replaced in place, so the list's order and length stay the same.
                linkedTracks[index] = it
            }
        }
        // The single schedule track is resolved on its own, apart from the list, and is replaced
        // only when a stored Channel2 matches.
        val existingTrack = timeslot.getScheduleTrack()
        val savedScheduleTrack = db.where(Channel2::class.java).equalTo("_id", existingTrack?.id).findFirst()
        savedScheduleTrack?.let {
            timeslot.setScheduleTrack(it)
        }
    }

    private fun resolveLocation(db: Realm, timeslot: ConferenceSession) {
        // Runs only when the location and its _id are both present; a stored ConnectionEntity with
        // that id then replaces it.
        timeslot.getLocation()?._id?.let { ownerId ->
            db.where(ConnectionEntity::class.java)
                .equalTo("_id", ownerId)
                .findFirst()?.apply {
                    timeslot.setLocation(this)
                }
        }
    }

    private fun resolveConferenceTopicLinks(db: Realm, timeslot: ConferenceSession) {
        // A null topic list returns at once. Otherwise each non-null entry is replaced in place by
        // the stored TopicSubscription with the same id.
        val scheduleTimeTopics = timeslot.getDortaBex() ?: return
        for (index in 0 until scheduleTimeTopics.size) {
            val entity = scheduleTimeTopics[index]
            entity ?: continue
            db.where(TopicSubscription::class.java).equalTo("_id", entity.getId()).findFirst()?.apply {
                scheduleTimeTopics[index] = this
            }
        }
    }

    /**
     * Suppose the event id is "e1": if Event2 "e1" is stored, it replaces the incoming event; if
     * not, the incoming event stays and no preserve runs. If the event is null or its id is null,
     * preserveCalendarEvent runs.
     */
    private fun resolveCalendarEvent(db: Realm, timeslot: ConferenceSession) {
        timeslot.getCalendarEvent()?.let { event ->
            event.id?.let { id ->
                db.where(Event2::class.java).equalTo("_id", id).findFirst()?.apply {
                    timeslot.setCalendarEvent(this)
                }
                // Returning Unit keeps the let non-null whenever the id exists, so the elvis below
                // fires only for a null event or a null id, not for a failed lookup.
                Unit
            }
        } ?: preserveCalendarEvent(db, timeslot)
    }

}
