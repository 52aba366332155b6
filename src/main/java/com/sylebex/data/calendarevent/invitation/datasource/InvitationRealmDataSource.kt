/*
 * Stores invitations in Realm as SearchFilterEntity objects. Each write opens its own Realm
 * instance, runs one transaction and closes it. Reads go through a lazily built RxRealm and stream
 * query results mapped by mapToUiModel. update changes the invitation through its owning Event2
 * rather than querying the invitation directly.
 */
package com.sylebex.data.calendarevent.invitation.datasource

import calendar.model.Event2
import com.sylebex.data.calendarevent.invitation.mapper.mapToDataModel
import com.sylebex.data.calendarevent.invitation.mapper.mapToUiModel
import com.sylebex.data.calendarevent.invitation.solver.InvitationSolver
import com.sylebex.data.realm.RxRealm
import invitation.request.InvitationPut
import invitations.Invitation
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.oneOf
import io.realm.kotlin.where
import label.LabelEntity
import models.IdOrderComparator
import search3.SearchFilter as SearchFilterEntity

class InvitationRealmDataSource(
    private val realmConfiguration: RealmConfiguration,
    private val invitationSolver: InvitationSolver
) : InvitationDiskDataSource {

    /**
     * Built on the first getAll call with a non-empty id list; the write methods never use it.
     */
    private val rxRealm: RxRealm by lazy { RxRealm(realmConfiguration) }

    override fun delete(invitationId: String) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                // Deletes the first entity whose _id matches; an unknown id leaves the database
                // unchanged.
                realm.where<SearchFilterEntity>()
                    .equalTo("_id", invitationId)
                    .findFirst()?.deleteFromRealm()
            }
        }
    }

    /**
     * Linear search over the event's invitations list; returns null when no entry has the id.
     */
    private fun Event2.findInvitation(invitationId: String): SearchFilterEntity? {
        return this.invitations.find { it.id == invitationId }
    }

    private fun queryInvitationsById(
        ids: List<String>,
        realm: Realm
    ): ObservableSource<List<Invitation>> {
        return realm.where<SearchFilterEntity>()
            .oneOf("_id", ids.toTypedArray())
            .findAll()
            .asFlowable()
            .toObservable()
            .filter { it.isLoaded }
            .filter { it.isValid }
            .map { list ->
                list.map { it.mapToUiModel() }
            }.switchMapSingle { list ->
                Observable.fromIterable(list)
                    .toSortedList(IdOrderComparator(ids))
            }
    }

    override fun getAll(ids: List<String>): Observable<out List<Invitation>> {
        // An empty id list yields one empty list and completes without running the oneOf query.
        return if (ids.isEmpty()) {
            Observable.just(emptyList())
        } else {
            rxRealm.observeMainThread() { realm ->
                queryInvitationsById(ids, realm)
            }
        }
    }

    override fun save(invitation: Invitation) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val filterEntity = invitation.mapToDataModel()
                // invitationSolver.resolve sees the mapped entity before it is written, within the
                // same transaction.
                invitationSolver.resolve(db, filterEntity)
                db.copyToRealmOrUpdate(filterEntity)
            }
        }
    }

    override fun update(calendarEventId: String, invitationId: String, put: InvitationPut) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                realm.where<Event2>()
                    .equalTo("_id", calendarEventId)
                    .findFirst()
                    ?.let { event ->
                        event.findInvitation(invitationId)?.let { invitation ->
                            realm.where<LabelEntity>()
                                .equalTo("_id", put.location.id)
                                .findFirst()
                                ?.let { label ->
                                    invitation.location = label
                                } ?: run {
                                // When no LabelEntity with put.location.id exists, a new one with
                                // that id is assigned instead.
                                invitation.location = LabelEntity(put.location.id)
                            }
                            // Writes a detached copy of the whole event back with
                            // copyToRealmOrUpdate inside the same transaction; if either the event
                            // or the invitation is missing, nothing is written.
                            realm.copyToRealmOrUpdate(realm.copyFromRealm(event))
                        }
                    }
            }
        }
    }

}
