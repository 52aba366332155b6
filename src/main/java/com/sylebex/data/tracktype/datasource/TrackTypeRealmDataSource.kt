package com.sylebex.data.tracktype.datasource

import app.tracks.TrackType
import com.sylebex.data.realm.RxRealm
import com.sylebex.data.tracktype.mapper.mapToDataModel
import com.sylebex.data.tracktype.mapper.mapToUiModel
import io.reactivex.Observable
import models.Identifiable.Companion.ids
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import m70.b
import profile.ColorTag

internal class TrackTypeRealmDataSource(private val realmConfiguration: RealmConfiguration) : TrackTypeDiskDataSource {

    private val rxRealm: RxRealm by lazy {
        RxRealm(realmConfiguration)
    }

    /**
     * Stored ColorTag rows are copied out of Realm with copyFromRealm before mapping, so the
     * emitted TrackType list does not depend on the open Realm instance.
     */
    override fun getAll(): Observable<out List<TrackType>> =
        rxRealm.observeMainThread { realm ->
            realm.where(ColorTag::class.java)
                .H("name")
                .w()
                .l("name", Sort.ASCENDING)
                .p()
                .U()
                .h0 { it.isLoaded }
                .h0 { it.i() }
                .D0 { realm.copyFromRealm(it).map { it.mapToUiModel() } }
        }

    override fun save(trackTypes: List<TrackType>) {
        val ids = trackTypes.ids()
        // The Realm instance is closed when the block exits, whether the write completes or
        // throws.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.Q0 { db ->
                // Delete stored entries whose id is not in the new list (all of them when the list is empty)
                db.where(ColorTag::class.java)
                    .apply {
                        if (ids.isNotEmpty()) {
                            not().b("_id", ids)
                        }
                    }
                    .v()
                    .c()
                // Runs after the delete inside the same block, so the stored set ends up matching
                // the given list.
                db.n1(trackTypes.map { it.mapToDataModel() })
            }
        }
    }
}
