/*
 * Stores contact requests as Realm Invitation objects and exposes them as Rx streams. Writes go
 * through save: a full list replaces the synced requests, and a single id records an accept or
 * reject locally. The private resolve and preserve helpers run inside that transaction, before
 * insertOrUpdate, so incoming objects keep answers already stored on the device. Reads come from
 * lazily built RxRealm queries: one live stream of unanswered requests, and one single snapshot of
 * answered requests still waiting to be synced.
 */
package com.sylebex.data.me.contacts.requests.datasource

import app.models2.Attendee
import com.sylebex.data.me.contacts.requests.mapper.mapToDataModel
import com.sylebex.data.me.contacts.requests.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import contacts.request.model.ContactRequest
import models.Identifiable as IdsHelper
import app.invitation2.Invitation
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.where
import java.util.Date

class ContactsRequestRealmDataSource(private val realmConfiguration: RealmConfiguration) : ContactsRequestDiskDataSource {

    /**
     * Built on first use, so RxRealm is only created once a query runs.
     */
    private val rxRealm: RxRealm by lazy {
        RxRealm(realmConfiguration)
    }

    // Removes every request that has already been synced.
    private fun delete() {
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction { realm ->
                realm.where<Invitation>().equalTo("isSynced", true).findAll().deleteAllFromRealm()
            }
        }
    }

    /**
     * Runs only for incoming requests with no answer of their own: it copies the stored accept and
     * reject times onto them, so a refreshed list does not wipe a local answer.
     */
    private fun preserveState(realm: Realm, invitation: Invitation) {
        val existing = realm.where<Invitation>().equalTo("_id", invitation.invitationIdValue).findFirst()

        if (existing != null) {
            invitation.updateRejectedAt(existing.rejectedAtValue)
            invitation.updateAcceptedAt(existing.acceptedAtValue)
            invitation.updateFlagged(false)
        }
    }

    /**
     * Swaps the reply for the stored Attendee with the same id, when one exists; otherwise the
     * incoming reply is left as it is.
     */
    private fun resolveAttendance(realm: Realm, invitation: Invitation) {
        val attendeeId = invitation.replyValue?.id ?: return
        val reply = realm.where<Attendee>().equalTo("_id", attendeeId).findFirst()

        if (reply != null) {
            invitation.updateReply(reply)
        }
    }

    /**
     * An incoming request that is already answered is flagged; an unanswered one takes over the
     * stored answer and is unflagged.
     */
    private fun resolveContact(realm: Realm, invitation: Invitation) {
        this.resolveAttendance(realm, invitation)
        if (invitation.acceptedAtValue != null || invitation.rejectedAtValue != null) {
            invitation.updateFlagged(true)
        } else {
            this.preserveState(realm, invitation)
        }
    }

    /**
     * Live query of unanswered requests. Async results are emitted only once loaded and still
     * valid, and each change emits a newly mapped list.
     */
    override fun getAll(): Observable<out List<ContactRequest>> {
        return rxRealm.observeMainThread {
            it.where<Invitation>()
                .isNull("acceptedAt")
                .isNull("rejectedAt")
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { invitations ->
                    invitations.map { invitation -> invitation.mapToUiModel() }
                }
        }
    }

    /**
     * Answered requests not yet synced; take(1) emits the first loaded result and then completes,
     * rather than keeping the query open.
     */
    override fun getAllUnsynced(): Observable<out List<ContactRequest>> {
        return rxRealm.observeMainThread {
            it.where<Invitation>()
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
                .map { invitations ->
                    invitations.map { invitation -> invitation.mapToUiModel() }
                }
        }
      .take(1)
    }

    /**
     * A null or empty list deletes only synced requests; unsynced answers survive. Example: stored
     * synced A and B and unsynced C, list [A]: B is deleted, C is kept, and A is merged and
     * updated.
     */
    override fun save(list: List<ContactRequest>?) {
        if (list.isNullOrEmpty()) {
            this.delete()
        } else {
            val ids = IdsHelper.toIdArray(list)
            Realm.getInstance(realmConfiguration).use {
                it.executeTransaction { realm ->
                    // Drop synced requests that are no longer part of the given list.
                    realm.where<Invitation>()
                        .equalTo("isSynced", true)
                        .not()
                        .`in`("_id", ids)
                        .findAll()
                        .deleteAllFromRealm()

                    // Every object is resolved before the single insertOrUpdate, so stored answers
                    // and replies are merged in the same transaction.
                    val dataModels = list.map { contactRequest -> contactRequest.mapToDataModel() }
                    dataModels.forEach { dataModel ->
                        resolveContact(realm, dataModel)
                    }

                    realm.insertOrUpdate(dataModels)
                }
            }
        }
    }

    /**
     * Stamps the current time into acceptedAt or rejectedAt and leaves the other field as it is.
     * An unknown id changes nothing.
     */
    override fun save(id: String, accepted: Boolean, flagged: Boolean) {
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction { realm ->
                realm.where<Invitation>()
                    .equalTo("_id", id)
                    .findFirst()
                    ?.also {
                        if (accepted) it.updateAcceptedAt(Date())
                        else it.updateRejectedAt(Date())
                        it.updateFlagged(flagged)
                        realm.insertOrUpdate(it)
                    }
            }
        }
    }
}
