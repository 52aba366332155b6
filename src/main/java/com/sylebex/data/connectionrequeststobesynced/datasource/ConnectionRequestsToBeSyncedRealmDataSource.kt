/*
 * Stores attendance records in Realm as TypedValue2 rows and converts them with the mapper
 * extensions. Reads go through RxRealm as a single emission, while each write opens its own Realm
 * instance from the shared configuration and closes it before returning.
 */
package com.sylebex.data.connectionrequeststobesynced.datasource

import app.attendance2.AttendanceRecord
import app.models3.TypedValue2
import com.sylebex.data.connectionrequeststobesynced.mapper.mapToDataModel
import com.sylebex.data.connectionrequeststobesynced.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import io.realm.Realm
import io.realm.RealmConfiguration

class ConnectionRequestsToBeSyncedRealmDataSource(private val realmConfiguration: RealmConfiguration) : ConnectionRequestsToBeSyncedDiskDataSource {
    /**
     * Built on first use, so constructing this class opens nothing until getAll is called.
     */
    private val rxRealm: RxRealm by lazy { RxRealm(realmConfiguration) }

    // Waits for the query results to be loaded, then emits them once, copied out of Realm.
    override fun getAll() = rxRealm.singleMainThread { realm ->
        realm
                .where(TypedValue2::class.java)
                .findAllAsync()
                .asFlowable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .take(1L)
                .map {
                    // The copy is detached from Realm, so the mapped list stays usable after the
                    // Realm behind the query is closed.
                    realm.copyFromRealm(it).map { item -> item.mapToUiModel() }
                }
                .singleOrError()
    }

    /**
     * Runs inside a write transaction on a fresh instance; use closes that instance even if the
     * transaction throws.
     */
    override fun save(connectionRequestToBeSynced: AttendanceRecord) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(connectionRequestToBeSynced.mapToDataModel())
            }
        }
    }

    /**
     * Removes at most one row: findFirst picks the first match, and when nothing matches the safe
     * call skips the delete without any error.
     */
    override fun deleteByValue(value: String) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                it.where(TypedValue2::class.java)
                        .equalTo("value", value)
                        .findFirst()
                        ?.deleteFromRealm()
            }
        }
    }
}
