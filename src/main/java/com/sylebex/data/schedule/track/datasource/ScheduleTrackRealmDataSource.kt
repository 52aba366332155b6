/*
 * Serves schedule tracks from Realm by reading Channel2 rows and mapping them to ScheduleTrack
 * models, and writes tracks back. Reads go through a lazily created RxRealm and stream async query
 * results, skipping unloaded or invalid emissions. Each write opens its own Realm instance and
 * runs inside one transaction. A timeslot save updates the Channel2 row, then hands the list to
 * the ConferenceRepository.
 */
package com.sylebex.data.schedule.track.datasource

import app.channel.Channel2
import app.conference.data.ConferenceRepository
import app.lists.RefreshableList
import app.schedule.ScheduleTimeslot
import com.sylebex.data.extension.firstRealmObject
import com.sylebex.data.realm.RxRealm
import com.sylebex.data.schedule.track.mapper.mapToDataModel
import com.sylebex.data.schedule.track.mapper.mapToUiModel
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.oneOf
import models.Identifiable
import models.Optional
import schedule.CurationState
import schedule.ScheduleTrack

class ScheduleTrackRealmDataSource(
    private val realmConfiguration: RealmConfiguration,
    private val scheduleTimeslotProviderContract: ConferenceRepository
) : ScheduleTrackDiskDataSource {

    /**
     * Created on first use, so building this data source does not yet use realmConfiguration.
     */
    private val rxRealm by lazy { RxRealm(realmConfiguration) }
    /**
     * Shared by every track save; before the write it links each track's default location to a
     * stored ConnectionEntity.
     */
    private val resolver = ScheduleTrackResolver()

    /**
     * Only rows with visible set to true match. A hidden or missing id yields no item, because
     * isLoaded drops the pending async result and isValid drops a result with no row behind it.
     */
    override fun get(trackId: String): Observable<ScheduleTrack> {
        return rxRealm.observeMainThread { realm ->
            realm.where(Channel2::class.java)
                .equalTo("_id", trackId)
                .equalTo("visible", true)
                .findFirstAsync()
                .asFlowable<Channel2>().toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { it.mapToUiModel() }
        }
    }

    /**
     * Emits a new list whenever the query result changes. Rows without a name or not visible are
     * left out, and order sets the sequence.
     */
    override fun getAll(): Observable<out List<ScheduleTrack>> {
        return rxRealm.observeMainThread { realm ->
            realm.where(Channel2::class.java)
                .equalTo("visible", true)
                .isNotNull("name")
                .findAllAsync()
                .sort("order")
                .asFlowable().toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { it.map { track -> track.mapToUiModel() } }
        }
    }

    override fun getAll(type: CurationState): Observable<out List<ScheduleTrack>> {
        return rxRealm.observeMainThread { realm ->
            val isCurated: Boolean = type == CurationState.CURATED
            realm.where(Channel2::class.java)
                .equalTo("visible", true)
                .isNotNull("name")
                .equalTo("isCurated", isCurated)
                .findAllAsync()
                .sort("order")
                .asFlowable().toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { it.map { track -> track.mapToUiModel() } }
        }
    }

    /**
     * Follows getAll(type), so a new count is emitted each time that list emits.
     */
    override fun getCount(type: CurationState): Observable<Int> = getAll(type).map { it.size }

    /**
     * Unlike get, this does not filter on visible. take(1) makes it finish after the first loaded
     * result, and first(Optional.empty()) turns a completion with no item into an empty Optional.
     */
    override fun getOptional(trackId: String): Single<Optional<ScheduleTrack>> {
        return rxRealm.singleMainThread { realm ->
            realm.where(Channel2::class.java)
                .equalTo("_id", trackId)
                .findFirstAsync()
                .asFlowable<Channel2>().toObservable()
                .filter { it.isLoaded }
                .compose(realm.firstRealmObject())
                .take(1)
                .map { optional -> optional.mapOptionalTo { it?.mapToUiModel() } }
                .first(Optional.empty())
        }
    }

    /**
     * Replaces the stored track set inside one transaction: delete, resolve locations, then insert
     * or update. An exception rolls back all three steps.
     */
    override fun save(scheduleTracks: List<ScheduleTrack>) {
        val scheduleTrackIds = Identifiable.ids(scheduleTracks)

        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val query = db.where(Channel2::class.java)
                // Keep the tracks that are being saved; everything else is deleted
                if (scheduleTrackIds.isNotEmpty()) {
                    query.not().oneOf("_id", scheduleTrackIds)
                }

                query.findAll().deleteAllFromRealm()

                val realmObjects = scheduleTracks.map { it.mapToDataModel() }
                // Resolution runs on the objects before copyToRealmOrUpdate, so the stored copies
                // point at existing location rows.
                realmObjects.forEach { resolver.resolve(it, db) }
                db.copyToRealmOrUpdate(realmObjects)
            }
        }
    }

    /**
     * A null timeslots list returns at once and writes nothing.
     */
    override fun save(trackId: String, timeslots: RefreshableList<ScheduleTimeslot>?) {
        timeslots
            ?: return

        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                db.where(Channel2::class.java)
                    .equalTo("_id", trackId)
                    .findFirst()
                    ?.apply {
                        updateReplayUrl(timeslots.ifModifiedSince)
                        updateLiveUrl(timeslots.ifNoneMatch)
                    }
            }
        }

        // Runs after the transaction and the Realm instance are closed. It also runs when no
        // Channel2 row with trackId exists.
        scheduleTimeslotProviderContract.save(timeslots.refreshableList, trackId)
    }
}
