/*
 * Keeps track types in Realm as ColorTag rows: getAll streams them back as TrackType values, and
 * save replaces the stored set with a given list.
 */
package com.sylebex.data.tracktype.datasource

import app.tracks.TrackType
import com.sylebex.data.realm.RxRealm
import com.sylebex.data.tracktype.mapper.mapToDataModel
import com.sylebex.data.tracktype.mapper.mapToUiModel
import io.reactivex.Observable
import models.Identifiable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import io.realm.kotlin.oneOf
import profile.ColorTag

class TrackTypeRealmDataSource(private val realmConfiguration: RealmConfiguration) : TrackTypeDiskDataSource {

    private val rxRealm: RxRealm by lazy {
        RxRealm(realmConfiguration)
    }

    /**
     * Emits again whenever the query results change. distinct keeps one row per name, and the rows
     * are copied out of Realm before mapping, so the emitted list is detached from the live
     * results.
     */
    override fun getAll(): Observable<out List<TrackType>> =
        rxRealm.observeMainThread { realm ->
            realm.where(ColorTag::class.java)
                .distinct("name")
                .findAllAsync()
                .sort("name", Sort.ASCENDING)
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { realm.copyFromRealm(it).map { it.mapToUiModel() } }
        }

    override fun save(trackTypes: List<TrackType>) {
        val ids = Identifiable.ids(trackTypes)
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                // Delete stored entries whose id is not in the new list (all of them when the list is empty)
                db.where(ColorTag::class.java)
                    .apply {
                        // With no ids, no filter is added, so every stored row is deleted. For
                        // example, stored a, b and c with a new list of b and d deletes a and c,
                        // then upserts b and d.
                        if (ids.isNotEmpty()) {
                            not().oneOf("_id", ids)
                        }
                    }
                    .findAll()
                    .deleteAllFromRealm()
                // This runs in the same transaction as the delete, so the removal and the upsert
                // are committed together.
                db.copyToRealmOrUpdate(trackTypes.map { it.mapToDataModel() })
            }
        }
    }
}
