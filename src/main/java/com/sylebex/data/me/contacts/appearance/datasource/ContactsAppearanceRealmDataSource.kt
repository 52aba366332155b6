/*
 * Keeps appearance contact requests in Realm and exposes them as Rx streams mapped to UI models.
 * getAll streams pending requests on every change, while getAllUnsynced gives one snapshot of
 * decided but unsynced ones. Saving a list drops synced records missing from it, then inserts the
 * list after linking stored attendees and exhibitors and keeping any local decision; a null or
 * empty list deletes every synced record. The single-id save records one decision locally.
 */
package com.sylebex.data.me.contacts.appearance.datasource

import app.models2.Attendee
import com.sylebex.data.me.contacts.appearance.mapper.mapToDataModel
import com.sylebex.data.me.contacts.appearance.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import contact.AppearanceContactRequest
import models.Identifiable.IdHelpers as IdsMapper
import app.models.Exhibitor
import app.invitation.InvitationRecord as AppearanceContactRequestRealm
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.oneOf
import io.realm.kotlin.where
import java.util.Date

class ContactsAppearanceRealmDataSource(
    private val realmConfiguration: RealmConfiguration
) : ContactsAppearanceDiskDataSource {

    /**
     * Built on first use, so constructing the data source opens nothing.
     */
    private val rxRealm: RxRealm by lazy { RxRealm(realmConfiguration) }

    /**
     * Emits again whenever the pending set changes; the two filters drop results that are still
     * loading or have been invalidated.
     */
    override fun getAll(): Observable<out List<AppearanceContactRequest>> {
        return rxRealm
            .observeMainThread { realm ->
                realm.where<AppearanceContactRequestRealm>()
                    .isNull("acceptedAt")
                    .isNull("rejectedAt")
                    .findAllAsync()
                    .asFlowable()
                    .toObservable()
                    .filter { it.isLoaded }
                    .filter { it.isValid }
                    .map { it.map(AppearanceContactRequestRealm::mapToUiModel) }
            }
    }

    /**
     * The take(1) below ends the stream after the first loaded snapshot, so a sync pass gets one
     * finite list instead of a live feed.
     */
    override fun getAllUnsynced(): Observable<out List<AppearanceContactRequest>> {
        return rxRealm
            .observeMainThread { realm ->
                realm.where<AppearanceContactRequestRealm>()
                    .equalTo("isSynced", false)
                    .beginGroup()
                    .isNotNull("acceptedAt")
                    .or()
                    .isNotNull("rejectedAt")
                    .endGroup()
                    .findAllAsync()
                    .asFlowable()
                    .toObservable()
                    .filter { it.isLoaded }
                    .filter { it.isValid }
                    .map { it.map(AppearanceContactRequestRealm::mapToUiModel) }
            }
            .take(1)
    }

    override fun save(contacts: List<AppearanceContactRequest>?) {
        if (!contacts.isNullOrEmpty()) {
            // Ids of the incoming list; for example, stored synced A and B with incoming B and C
            // deletes only A.
            val contactIds = IdsMapper.toIdArray(contacts)
            // In the query below, not() negates only the following oneOf, so it matches records
            // that are synced and whose id is not in the list; unsynced records always survive.
            Realm
                .getInstance(realmConfiguration)
                .use { realm ->
                    realm.executeTransaction { realm ->
                        realm.where<AppearanceContactRequestRealm>()
                            .equalTo("isSynced", true)
                            .not()
                            .oneOf("_id", contactIds)
                            .findAll()
                            .deleteAllFromRealm()

                        // Each record is resolved before the insert, so its links and preserved
                        // timestamps are written in the same transaction.
                        contacts
                            .map { it.mapToDataModel() }
                            .onEach { resolveContact(realm, it) }
                            .let { realm.insertOrUpdate(it) }
                    }
                }
        } else {
            delete()
        }
    }

    /**
     * Does nothing when no record has this id; the timestamp not chosen is left as stored.
     */
    override fun save(id: String, accepted: Boolean, selected: Boolean) {
        Realm
            .getInstance(realmConfiguration)
            .use { realm ->
                realm.executeTransaction { realm ->
                    realm.where<AppearanceContactRequestRealm>().equalTo("_id", id).findFirst()?.let {
                        if (accepted) {
                            it.acceptedAt = Date()
                        } else {
                            it.rejectedAt = Date()
                        }
                        // The selected flag sets visibility independently of whether the request
                        // was accepted or rejected.
                        it.shouldBeDisplayed = selected
                        realm.insertOrUpdate(it)
                    }
                }
            }
    }

    private fun delete() {
        Realm
            .getInstance(realmConfiguration)
            .use { realm ->
                realm.executeTransaction {
                    it.where<AppearanceContactRequestRealm>()
                        .equalTo("isSynced", true)
                        .findAll()
                        .deleteAllFromRealm()
                }
            }
    }

    // Links the stored attendance and appearance objects and decides whether the request is shown.
    private fun resolveContact(realm: Realm, contact: AppearanceContactRequestRealm) {
        resolveAttendance(realm, contact)
        resolveAppearance(realm, contact)
        // A request from the server with no decision may still have one stored locally; a request
        // that already has a decision is always shown.
        if (contact.acceptedAt == null && contact.rejectedAt == null) {
            preserveState(realm, contact)
        } else {
            contact.shouldBeDisplayed = true
        }
    }

    private fun resolveAttendance(realm: Realm, contact: AppearanceContactRequestRealm) {
        // A missing attendance or id leaves the reference as mapped, and so does an id with no
        // stored Attendee.
        val attendanceId = contact.attendance?.id ?: return
        realm.where<Attendee>().equalTo("_id", attendanceId).findFirst()?.let {
            contact.attendance = it
        }
    }

    private fun resolveAppearance(realm: Realm, contact: AppearanceContactRequestRealm) {
        // Same rule as for attendance, using the Exhibitor table.
        val appearanceId = contact.appearanceBean?.id ?: return
        realm.where<Exhibitor>().equalTo("_id", appearanceId).findFirst()?.let {
            contact.appearanceBean = it
        }
    }

    /**
     * Runs before insertOrUpdate, so the lookup still sees the stored copy; with no stored copy,
     * the mapped values stay, including shouldBeDisplayed.
     */
    private fun preserveState(realm: Realm, contact: AppearanceContactRequestRealm) {
        realm.where<AppearanceContactRequestRealm>().equalTo("_id", contact.id).findFirst()?.let {
            contact.rejectedAt = it.rejectedAt
            contact.acceptedAt = it.acceptedAt
            contact.shouldBeDisplayed = false
        }
    }
}
