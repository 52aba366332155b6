/*
 * Adds behavior to the three preserve hooks that the base resolver leaves empty. Each hook looks
 * up the stored ConferenceSession with the same "_id" and copies its non-null appearance id,
 * calendar event or video URLs onto the incoming timeslot. When nothing is stored, or a stored
 * field is null, the incoming value stays.
 */
package com.sylebex.data.schedule.timeslot.datasource

import io.realm.Realm
import conference.models.ConferenceSession

class AlgoliaScheduleTimeslotResolver : ScheduleTimeslotResolver() {

    override fun preserveAppearance(db: Realm, timeslot: ConferenceSession) {
        db.where(ConferenceSession::class.java)
            .equalTo("_id", timeslot.id)
            .findFirst()
            ?.let { cached ->
                cached.getAppearanceId()?.let { timeslot.setAppearanceId(it) }
                Unit
            }
    }

    override fun preserveCalendarEvent(db: Realm, timeslot: ConferenceSession) {
        db.where(ConferenceSession::class.java)
            .equalTo("_id", timeslot.id)
            .findFirst()
            ?.let { cached ->
                cached.getCalendarEvent()?.let { timeslot.setCalendarEvent(it) }
                Unit
            }
    }

    /**
     * Each URL is copied on its own, so a stored null leaves that incoming URL alone while a
     * stored non-null value overrides it.
     */
    override fun preserveVideoFields(db: Realm, timeslot: ConferenceSession) {
        db.where(ConferenceSession::class.java)
            .equalTo("_id", timeslot.id)
            .findFirst()
            ?.let { cached ->
                cached.getLivestreamUrl()?.let { timeslot.setLivestreamUrl(it) }
                cached.getVimeoUrl()?.let { timeslot.setVimeoUrl(it) }
                cached.getStaticVideoUrl()?.let { timeslot.setStaticVideoUrl(it) }
            }
    }
}
