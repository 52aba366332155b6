/*
 * Stores connection requests in Realm and exposes them as domain models. Reads build an
 * asynchronous query on the main-thread Realm and emit a newly mapped list whenever the loaded
 * results change. Writes map domain objects to Realm records inside one transaction. Before
 * inserting, they relink each record's attendee and exhibitor references to objects already in the
 * database.
 */
package com.sylebex.data.connectionrequests.datasource

import app.models2.Attendee as AttendanceRealm
import com.sylebex.data.connectionrequests.mapper.mapToDataModel
import com.sylebex.data.connectionrequests.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import connection.ConnectionRequest
import app.attendance4.AttendanceRecord as ConnectionRequestRealm
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import io.realm.kotlin.where
import com.sylebex.data.connectionrequests.mapper.fromAppearance
import com.sylebex.data.connectionrequests.mapper.fromAttendance
import com.sylebex.data.connectionrequests.mapper.toAppearance
import com.sylebex.data.connectionrequests.mapper.toAttendance
import app.models.Exhibitor

class ConnectionRequestsRealmDataSource(
    private val realmConfiguration: RealmConfiguration
) : ConnectionRequestsDiskDataSource {

    /**
     * RxRealm is built the first time a query needs it, not when this data source is constructed.
     */
    private val rxRealm by lazy { RxRealm(realmConfiguration) }

    override fun getAllWithStatus(
        status: ConnectionRequest.ConnectionStatus,
        fromUserId: String?,
        toUserId: String?
    ): Observable<out List<ConnectionRequest>> = rxRealm.observeMainThread { realm ->
        val pendingMeSent = realm
            .where<ConnectionRequestRealm>()
            .apply {
                // Only one user filter applies, and a non-empty fromUserId wins: with from "u1"
                // and to "u2", only requests sent by u1 match. When both are null or empty, every
                // request with the status matches.
                when {
                    !fromUserId.isNullOrEmpty() ->
                        equalTo("fromAttendance._id", fromUserId)
                            .isNotNull("fromAttendance")
                    !toUserId.isNullOrEmpty() ->
                        equalTo("toAttendance._id", toUserId)
                            .isNotNull("toAttendance")
                }
            }
            .equalTo("status", status.label)
            .sort("createdAt", Sort.DESCENDING)
            .findAllAsync()

        // findAllAsync first returns results that are not loaded yet; dropping those and any
        // invalidated results means only complete snapshots are mapped and emitted.
        pendingMeSent.asFlowable().toObservable()
            .filter { it.isLoaded }
            .filter { it.isValid }
            .map { results ->
                results.map { it.mapToUiModel() }
            }
    }

    override fun save(item: ConnectionRequest) {
        // use closes this Realm instance afterwards, and executeTransaction commits the mapping,
        // relinking and insert together.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val request = item.mapToDataModel()
                // References are resolved before insertOrUpdate so the stored request points at
                // attendees and exhibitors that already exist.
                request.resolveConnectionRequest(db)
                db.insertOrUpdate(request)
            }
        }
    }

    override fun savePage(connectionRequests: List<ConnectionRequest>) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val requests = connectionRequests.map { it.mapToDataModel() }

                // Every record is resolved before the single bulk insertOrUpdate, and all of it
                // runs in the same transaction.
                requests.forEach {
                    it.resolveConnectionRequest(db)
                }

                db.insertOrUpdate(requests)
            }
        }
    }

    private fun ConnectionRequestRealm.resolveConnectionRequest(realm: Realm) {
        resolveFrom(realm)
        resolveTo(realm)
    }

    private fun ConnectionRequestRealm.resolveFrom(realm: Realm) {
        // When an attendee with the same id is already stored, the request is pointed at that
        // stored object; otherwise the request's own attendance is inserted as a new attendee
        // record.
        fromAttendance?.also { attendance ->
            val fromAttendee = realm.where<AttendanceRealm>().equalTo("_id", attendance.id).findFirst()
            when (fromAttendee) {
                null -> realm.insertOrUpdate(attendance)
                else -> fromAttendance = fromAttendee
            }
        }

        // An appearance is relinked only when it has an id. If no exhibitor with that id exists,
        // the link is cleared instead of inserted, so saving requests never creates exhibitors. An
        // appearance without an id is left unchanged.
        fromAppearance?.also { appearance ->
            appearance.id?.also {
                val fromExhibitor = realm.where<Exhibitor>().equalTo("_id", appearance.id).findFirst()
                when (fromExhibitor) {
                    null -> fromAppearance = null
                    else -> fromAppearance = fromExhibitor
                }
            }
        }
    }

    /**
     * Applies the same attendee and exhibitor rules as resolveFrom to the receiving side of the
     * request.
     */
    private fun ConnectionRequestRealm.resolveTo(realm: Realm) {
        toAttendance?.also { attendance ->
            val toAttendee = realm.where<AttendanceRealm>().equalTo("_id", attendance.id).findFirst()
            when (toAttendee) {
                null -> realm.insertOrUpdate(attendance)
                else -> toAttendance = toAttendee
            }
        }

        toAppearance?.also { appearance ->
            appearance.id?.also {
                val toExhibitor = realm.where<Exhibitor>().equalTo("_id", appearance.id).findFirst()
                when (toExhibitor) {
                    null -> toAppearance = null
                    else -> toAppearance = toExhibitor
                }
            }
        }
    }
}
