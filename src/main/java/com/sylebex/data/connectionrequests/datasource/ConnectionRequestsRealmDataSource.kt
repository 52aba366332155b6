package com.sylebex.data.connectionrequests.datasource

import attendance.AttendanceRealm
import com.sylebex.data.connectionrequests.mapper.mapToDataModel
import com.sylebex.data.connectionrequests.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import connection.ConnectionRequest
import connectionrequests.ConnectionRequestRealm
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import io.realm.kotlin.where
import app.models.Exhibitor

class ConnectionRequestsRealmDataSource(
    private val realmConfiguration: RealmConfiguration
) : ConnectionRequestsDiskDataSource {

    /**
     * Created lazily, so no RxRealm exists until the first observation.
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
                // Only one side is filtered. A non-empty fromUserId wins and toUserId is then
                // ignored. Empty ids count as absent, which leaves only the status filter.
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
            .w()

        // Emissions made before the results are loaded are dropped, so subscribers don't see a
        // list that is empty only because it hasn't loaded yet.
        pendingMeSent.p().U()
            .h0 { it.isLoaded }
            .h0 { it.i() }
            .D0 { results ->
                results.map { it.mapToUiModel() }
            }
    }

    override fun save(item: ConnectionRequest) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.Q0 { db ->
                val request = item.mapToDataModel()
                // Links are resolved before the write, so an attendance or exhibitor already
                // stored is referenced instead of the incoming copy.
                request.resolveConnectionRequest(db)
                db.m1(request)
            }
        }
    }

    override fun savePage(connectionRequests: List<ConnectionRequest>) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.Q0 { db ->
                val requests = connectionRequests.map { it.mapToDataModel() }

                // Every request in the page is resolved before the whole list is written in one
                // call.
                requests.forEach {
                    it.resolveConnectionRequest(db)
                }

                db.n1(requests)
            }
        }
    }

    private fun ConnectionRequestRealm.resolveConnectionRequest(realm: Realm) {
        resolveFrom(realm)
        resolveTo(realm)
    }

    private fun ConnectionRequestRealm.resolveFrom(realm: Realm) {
        fromAttendance?.also { attendance ->
            val fromAttendee = realm.where<AttendanceRealm>().equalTo("_id", attendance.id).x()
            // When no stored attendance has this id, the incoming one is passed to realm.l1 and
            // the link keeps pointing at it.
            when (fromAttendee) {
                null -> realm.l1(attendance)
                else -> fromAttendance = fromAttendee
            }
        }

        fromAppearance?.also { appearance ->
            appearance.id?.also {
                val fromExhibitor = realm.where<Exhibitor>().equalTo("_id", appearance.id).x()
                // Appearances are never stored from here. Without a matching Exhibitor the link is
                // dropped, and an appearance with a null id is left as is.
                when (fromExhibitor) {
                    null -> fromAppearance = null
                    else -> fromAppearance = fromExhibitor
                }
            }
        }
    }

    private fun ConnectionRequestRealm.resolveTo(realm: Realm) {
        toAttendance?.also { attendance ->
            val toAttendee = realm.where<AttendanceRealm>().equalTo("_id", attendance.id).x()
            when (toAttendee) {
                null -> realm.l1(attendance)
                else -> toAttendance = toAttendee
            }
        }

        toAppearance?.also { appearance ->
            appearance.id?.also {
                val toExhibitor = realm.where<Exhibitor>().equalTo("_id", appearance.id).x()
                when (toExhibitor) {
                    null -> toAppearance = null
                    else -> toAppearance = toExhibitor
                }
            }
        }
    }
}
