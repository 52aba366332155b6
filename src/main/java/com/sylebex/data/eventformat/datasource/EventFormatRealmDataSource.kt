/*
 * Stores event formats in Realm as ColorLabel objects and reads them back as streams through
 * RxRealm. Each read runs an async Realm query and waits until the results are loaded and valid.
 * It then detaches them with copyFromRealm before mapping, so subscribers get plain objects.
 * saveAll replaces the whole stored set in one transaction. The timeslot filter joins the format
 * stream with a stream of format ids taken from visible ConferenceSession rows that have a start
 * time.
 */
package com.sylebex.data.eventformat.datasource

import com.sylebex.data.eventformat.mapper.mapToDataModel
import com.sylebex.data.eventformat.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import conference.models.ConferenceSession
import models.Identifiable.IdHelpers as helpers
import app.event.EventFormat
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.kotlin.oneOf
import app.label.ColorLabel

class EventFormatRealmDataSource(
        private val realmConfiguration: RealmConfiguration
) : EventFormatDiskDataSource {

    /**
     * Delays creating the RxRealm until a read first needs it.
     */
    private val rxRealm by lazy {
        RxRealm(realmConfiguration)
    }

    override fun getAll(): Observable<List<EventFormat>> {
        // Only labels with a non-empty label field count as event formats. The isLoaded and
        // isValid filters skip emissions made before the async query finishes or after the results
        // stop being usable, and copyFromRealm lets the mapped list outlive the Realm instance.
        return rxRealm.observeMainThread { realm ->
            realm.where(ColorLabel::class.java)
                    .isNotEmpty("label")
                    .findAllAsync()
                    .asFlowable()
                    .toObservable()
                    .filter(RealmResults<ColorLabel>::isLoaded)
                    .filter(RealmResults<ColorLabel>::isValid)
                    .map { realm.copyFromRealm(it).map(ColorLabel::mapToUiModel) }
        }
    }

    override fun get(id: String): Single<EventFormat> {
        // take(1) cuts the live object stream down to its first loaded, valid match. singleOrError
        // then makes the Single fail if the stream ends without emitting anything.
        return rxRealm.singleMainThread { realm ->
            realm.where(ColorLabel::class.java)
                    .equalTo("_id", id)
                    .findFirstAsync()
                    .asFlowable<ColorLabel>()
                    .toObservable()
                    .filter(RealmObject::isLoaded)
                    .filter(RealmObject::isValid)
                    .take(1)
                    .map { realm.copyFromRealm(it).mapToUiModel() }
                    .singleOrError()
        }
    }

    override fun saveAll(eventFormats: List<EventFormat>) {
        // These ids decide which stored rows survive the delete below.
        val idsToUpdate = helpers.ids(eventFormats)
        // use closes this Realm instance even when the write throws. executeTransaction commits
        // the delete and the upsert together, or cancels both.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                // Drop stored event formats that are not part of the new list
                it.where(ColorLabel::class.java).not().oneOf("_id", idsToUpdate).findAll().deleteAllFromRealm()
                // Runs after the delete, so rows are upserted into the already pruned set. For
                // example, stored [a,b] and new [b,c] delete a, update b and insert c.
                it.insertOrUpdate(eventFormats.map(EventFormat::mapToDataModel))
            }
        }
    }

    /**
     * timeslotsIds.contains scans the id list once for each format, so each emission costs formats
     * times ids.
     */
    override fun getEventFormatsForWhichTimeslotsExists(): Observable<List<EventFormat>> {
        // combineLatest emits whenever either list changes, once both lists have emitted.
        // Formats [a,b,c] with ids [a,c] give [a,c].
        return Observable.combineLatest(
                this.getAll(),
                this.getEventFormatsIdsForWhichTimeslotsExists(),
                BiFunction<List<EventFormat>, List<String>, Pair<List<EventFormat>, List<String>>> { eventFormats, ids -> Pair(eventFormats, ids)}
        ).map { (eventFormats, timeslotsIds) -> eventFormats.filter { timeslotsIds.contains(it.id) } }
    }

    /**
     * Emits the distinct format ids of visible sessions that have a start time, and
     * switchMapSingle rebuilds the list for each new result set. The isNotNull filter on
     * calendarEventFormatId is what keeps the !! from throwing.
     */
    private fun getEventFormatsIdsForWhichTimeslotsExists(): Observable<List<String>> {
        return rxRealm.observeMainThread { realm ->
            realm.where(ConferenceSession::class.java).
                    isNotNull("startAt").
                    equalTo("visible",true).isNotNull("calendarEventFormatId").distinct("calendarEventFormatId").
                    findAllAsync().
                    asFlowable().
                    toObservable().
                    switchMapSingle { timeslots ->
                        Observable.fromIterable(timeslots).map { it.getCalendarEventFormatId()!! }.toList()
                    }
        }
    }
}
