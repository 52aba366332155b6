/*
 * Stores locations in Realm as ConnectionEntity rows and maps them to and from Location2. Reads go
 * through RxRealm on the main thread: get finds one point location by its exact coordinates, and
 * getAll streams the name-sorted list as Realm changes. save replaces the stored set in one
 * transaction.
 */
package com.sylebex.data.location.datasource

import app.connection.entity.ConnectionEntity
import app.connection.entity.LocationEntity
import app.location3.Location2
import app.location3.LocationType
import com.sylebex.data.extension.firstRealmObject
import com.sylebex.data.location.mapper.mapToDataModel
import com.sylebex.data.location.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.kotlin.oneOf
import models.Identifiable
import models.Optional

class LocationRealmDataSource(private val realmConfiguration: RealmConfiguration) : LocationDiskDataSource {

    /**
     * Created on first read; save opens its own Realm instance instead.
     */
    private val rxRealm by lazy { RxRealm(realmConfiguration) }

    /**
     * Matches only POINT geometry whose lat and lng are exactly equal doubles, so a row stored at
     * 52.1 is not found by a lookup for 52.1000001.
     */
    override fun get(latitude: Double, longitude: Double): Single<Optional<Location2>> {
        // When no row matches, the empty observable falls through to first(Optional.empty()), so
        // the Single emits an empty Optional instead of failing. Otherwise only the first valid
        // emission is mapped.
        return rxRealm
            .singleMainThread { realm ->
                (realm.where(ConnectionEntity::class.java)
                    .equalTo("geometryType", LocationType.POINT.value)
                    .equalTo("geometryCoordinates.lat", latitude)
                    .equalTo("geometryCoordinates.lng", longitude)
                    .findFirst()
                    ?.asFlowable<ConnectionEntity>()
                    ?.toObservable() ?: Observable.empty<ConnectionEntity>())
                    .filter { it.isValid }
                    .compose(realm.firstRealmObject<ConnectionEntity>())
                    .take(1)
                    .map { optional -> optional.map { it.mapToUiModel() } }
                    .first(Optional.empty())
            }
    }

    override fun getAll(userSelectableOnly: Boolean): Observable<List<Location2>> {
        return rxRealm
            .observeMainThread { realm ->
                realm.where(ConnectionEntity::class.java).run {
                    sort("name")

                    // The filter is added to the same sorted query before it runs.
                    if (userSelectableOnly) {
                        equalTo("userSelectable", true)
                    }

                    // The async query emits again on every change to the table. Emissions that are
                    // not yet loaded or are invalid are dropped, and each list is copied out of
                    // Realm, so the mapped objects are unmanaged.
                    findAllAsync().asFlowable()
                        .toObservable()
                        .filter(RealmResults<ConnectionEntity>::isLoaded)
                        .filter(RealmResults<ConnectionEntity>::isValid)
                        .map { items ->
                            realm.copyFromRealm(items)
                                .map(ConnectionEntity::mapToUiModel)
                        }
                }
            }
    }

    override fun save(locations: List<Location2>) {
        // Ids of the incoming list; stored rows with these ids survive the delete below.
        val ids = Identifiable.ids(locations)

        // use closes the instance after the transaction, and executeTransaction rolls back every
        // step if any of them throws.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                // Drop stored locations that are not part of the new list
                db.where(ConnectionEntity::class.java).run {
                    // With an empty list the condition is skipped, so findAll matches and deletes
                    // every ConnectionEntity. For example, saving [] clears the table, while
                    // saving ids {a, b} keeps only a and b.
                    if (ids.isNotEmpty()) {
                        not().oneOf("_id", ids)
                    }

                    findAll().deleteAllFromRealm()
                }

                // All LocationEntity rows are removed on every save, whatever ids the new list
                // holds.
                db.where(LocationEntity::class.java)
                    .findAll()
                    .deleteAllFromRealm()

                val entities = locations.map { it.mapToDataModel() }
                // insertOrUpdate overwrites rows whose primary keys already exist and inserts the
                // rest. Because this happens in the same transaction as the deletes, readers never
                // see a half-replaced set.
                db.insertOrUpdate(entities)
            }
        }
    }
}
