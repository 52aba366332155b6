/*
 * Stores scanned contacts in Realm as ScanRecord objects and maps them to and from Contact. The
 * reads run async queries through RxRealm and emit a new mapped list whenever the results change.
 * The existence check and the saves open a Realm instance per call and close it with use. Every
 * save passes each record through resolveContact inside its transaction, so stored records carry
 * flagged set to true, a null note and, when one is stored, the existing Attendee.
 */
package com.sylebex.data.me.contacts.scans.datasource

import app.contacts.model.Contact
import app.models2.Attendee
import com.sylebex.data.extension.firstRealmObject
import com.sylebex.data.me.contacts.scans.mapper.mapToDataModel
import com.sylebex.data.me.contacts.scans.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.kotlin.oneOf
import io.realm.kotlin.where
import models.Identifiable
import models.Optional
import scan.ScanRecord

class ContactsScanRealmDataSource(private val realmConfiguration: RealmConfiguration) : ContactsScanDiskDataSource {

    /**
     * Created on first access, then reused by every reactive query in this class.
     */
    private val rxRealm by lazy { RxRealm(realmConfiguration) }

    /**
     * Emits accepted contacts with the oldest acceptedAt first; the filters drop emissions made
     * before the async query has loaded or after the results became invalid.
     */
    override fun getAll(): Observable<out List<Contact>> {
        return rxRealm.observeMainThread { realm ->
            realm.where<ScanRecord>()
                .isNotNull("acceptedAt")
                .findAllAsync()
                .sort("acceptedAt")
                .asFlowable()
                .toObservable()
                .filter(RealmResults<ScanRecord>::isLoaded)
                .filter(RealmResults<ScanRecord>::isValid)
                .map { records: List<ScanRecord> ->
                    val contacts = ArrayList<Contact>(records.size)
                    for (record in records) {
                        contacts.add(record.mapToUiModel())
                    }
                    contacts
                }
        }
    }

    /**
     * Pending means neither accepted nor rejected; the list is ordered by scannedAt.
     */
    override fun getAllPending(): Observable<out List<Contact>> {
        return rxRealm.observeMainThread { realm ->
            realm.where(ScanRecord::class.java)
                .isNull("acceptedAt")
                .isNull("rejectedAt")
                .findAllAsync()
                .sort("scannedAt")
                .asFlowable()
                .toObservable()
                .filter(RealmResults<ScanRecord>::isLoaded)
                .filter(RealmResults<ScanRecord>::isValid)
                .map { records: List<ScanRecord> ->
                    val contacts = ArrayList<Contact>(records.size)
                    for (record in records) {
                        contacts.add(record.mapToUiModel())
                    }
                    contacts
                }
        }
    }

    /**
     * Takes only the first loaded emission, so the Single completes once; if the stream ends
     * without one, firstOrError signals an error instead.
     */
    override fun getOptional(attendanceId: String): Single<Optional<Contact>> {
        return rxRealm.singleMainThread { realm ->
            realm.where<ScanRecord>()
                .equalTo("attendance._id", attendanceId)
                .findFirstAsync()
                .asFlowable<ScanRecord>()
                .toObservable()
                .filter { it.isLoaded }
                .compose(realm.firstRealmObject())
                .map { it.map { record -> record.mapToUiModel() } }
                .firstOrError()
        }
    }

    /**
     * Runs the query synchronously on the calling thread, unlike the stream reads above.
     */
    override fun isExists(id: String): Boolean {
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.where<ScanRecord>()
                .equalTo("attendance._id", id)
                .findFirst() != null
        }
    }

    override fun save(contact: Contact) {
        // Deleting the unsynced record for the same attendance first means a locally pending scan
        // is replaced by this contact rather than left beside it when their ids differ;
        // copyToRealmOrUpdate then inserts or overwrites by primary key.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { transaction ->
                // Search any unsynced scan with same attendance ID.
                transaction.where<ScanRecord>()
                    .equalTo("attendance._id", contact.attendance?.id)
                    .equalTo("isSynced", false)
                    .findFirst()
                    ?.deleteFromRealm() // Delete if we have any.

                contact
                    .mapToDataModel()
                    .also { record ->
                        resolveContact(transaction, record)
                    }
                    .let(transaction::copyToRealmOrUpdate)
            }
        }
    }

    override fun save(contacts: List<Contact>) {
        // An empty list removes every synced record and leaves all unsynced ones in place.
        if (contacts.isEmpty()) {
            this.deleteAllSyncedContacts()
            return
        }

        val ids = Identifiable.toIdArray(contacts)

        // Example: stored synced A and B, unsynced C, incoming B and D. A is deleted, C is kept, B
        // is overwritten and D is inserted, all in one transaction.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { transaction ->
                transaction
                    .where<ScanRecord>()
                    .equalTo("isSynced", true) // Only delete synced ones.
                    .not()
                    .oneOf("_id", ids)
                    .findAll()
                    .deleteAllFromRealm()

                contacts
                    .map(Contact::mapToDataModel)
                    .onEach { resolveContact(transaction, it) }
                    .let { transaction.copyToRealmOrUpdate(it) }
            }
        }
    }

    private fun deleteAllSyncedContacts() {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { transaction ->
                transaction
                    .where<ScanRecord>()
                    .equalTo("isSynced", true) // Only delete synced ones.
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
    }

    // Replaces the record's attendance with the stored one, if present.
    private fun resolveAttendance(realm: Realm, record: ScanRecord) {
        // A record without a category id is left unchanged, and if no Attendee with that id is
        // stored, the record keeps its own.
        val attendanceId = record.category?.id ?: return
        realm.where<Attendee>()
            .equalTo("_id", attendanceId)
            .findFirst()
            ?.also { record.category = it }
    }

    /**
     * This runs before each copy, so a saved record loses any note it had and is always marked
     * flagged.
     */
    private fun resolveContact(realm: Realm, record: ScanRecord) {
        resolveAttendance(realm, record)

        record.flagged = true

        record.note = null
    }

}
