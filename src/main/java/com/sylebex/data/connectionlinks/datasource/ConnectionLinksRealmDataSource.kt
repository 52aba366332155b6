/*
 * Stores connection links in Realm and reads them back as app models. savePage maps the links to
 * ConnectionEntity objects and points their attendee and exhibitor at stored copies, inside one
 * transaction. getAll observes every stored entity on the main thread and emits a new list
 * whenever the result is loaded and valid.
 */
package com.sylebex.data.connectionlinks.datasource

import app.models2.Attendee
import com.sylebex.data.connectionlinks.mapper.mapToDataModel
import com.sylebex.data.connectionlinks.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import app.connection.ConnectionLink
import connection2.ConnectionEntity
import io.reactivex.Observable
import app.models.Exhibitor
import io.realm.Realm
import io.realm.RealmConfiguration

class ConnectionLinksRealmDataSource(private val realmConfiguration: RealmConfiguration) :
    ConnectionLinksDiskDataSource {
    /**
     * Built lazily; getAll is its only user.
     */
    private val rxRealm by lazy { RxRealm(realmConfiguration) }

    // Links related objects to already stored copies, storing them first when missing.
    private fun resolveConnectionLink(realm: Realm, connectionLink: ConnectionEntity) {
        // If an Attendee with the same _id is already stored, the link is pointed at that copy.
        // Otherwise the detached attendee is inserted. The exhibitor below follows the same rule.
        connectionLink.attendance?.let { attendee ->
            realm.where(Attendee::class.java).equalTo("_id", attendee.id).findFirst()
                ?.let {
                    connectionLink.attendance = it
                } ?: realm.insertOrUpdate(attendee)
        }

        val appearance = connectionLink.appearance

        appearance?.let { exhibitor ->
            realm.where(Exhibitor::class.java)
                .equalTo("_id", exhibitor.id)
                .findFirst()
                ?.let {
                    connectionLink.appearance = it
                } ?: realm.insertOrUpdate(exhibitor)
        }
    }

    override fun connectionExists(attendanceId: String): Boolean {
        // Loads every ConnectionEntity and compares appearance.attendanceId in memory. use closes
        // the Realm instance when the scan ends.
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.where(ConnectionEntity::class.java)
                .findAll()
                .any { it.appearance?.attendanceId == attendanceId }
        }
    }

    override fun getAll(): Observable<out List<ConnectionLink>> {
        return rxRealm.observeMainThread { realm ->
            realm.where(ConnectionEntity::class.java)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { it.map(ConnectionEntity::mapToUiModel) }
        }
    }

    override fun savePage(connectionLinks: List<ConnectionLink>) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                val realmLinks = connectionLinks.map { it.mapToDataModel() }

                // Related objects are resolved before insertOrUpdate, inside the same transaction,
                // so each link refers to a stored attendee and exhibitor.
                realmLinks.forEach { connectionLink -> resolveConnectionLink(it, connectionLink) }

                it.insertOrUpdate(realmLinks)
            }
        }
    }
}
