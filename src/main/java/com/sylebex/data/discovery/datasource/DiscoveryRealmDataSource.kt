/*
 * Reads and writes discovery lists in a Realm database, converting between stored ContactList
 * records and DiscoveryList models with mapToUiModel and mapToDataModel. Each read method runs an
 * async Realm query through RxRealm.observeMainThread and skips results until they are loaded and
 * valid. get and getByPathLike detach rows with copyFromRealm before mapping. save converts and
 * writes lists in one transaction, first creating placeholder Attendee records for "attendances"
 * items missing from the database. The reactive wrapper is built lazily from the shared
 * configuration on first read.
 */
package com.sylebex.data.discovery.datasource

import app.common.removeDiacritics
import app.models2.Attendee
import app.topic.TopicSubscription as ConferenceTopicRealm
import com.sylebex.data.discovery.mapper.mapToDataModel
import com.sylebex.data.discovery.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import contacts.ContactList
import discovery2.DiscoveryList
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.oneOf
import model.User

class DiscoveryRealmDataSource(private val realmConfiguration: RealmConfiguration) : DiscoveryDiskDataSource {

    private val rxRealm by lazy { RxRealm(realmConfiguration) }

    override fun getAllMutualConnectionsCounts(): Observable<Map<String, Int>> {
        // Uses the first ContactList found for any path and maps each item's contactId to its
        // calsaRoCount, with a null count as 0; because toMap overwrites keys, a repeated
        // contactId keeps the later item's count. A new map is emitted each time Realm reports a
        // change to that record.
        return rxRealm.observeMainThread { realm ->
            realm.where(ContactList::class.java)
                .findFirstAsync()
                .asFlowable<ContactList>()
                .toObservable()
                .filter { it.isLoaded() }
                .filter { it.isValid() }
                .flatMapSingle { discoveryList ->
                    Observable.fromIterable(discoveryList.items)
                        .toMap({ it.contactId }, { it.calsaRoCount ?: 0 })
                }
        }
    }

    override fun get(path: String): Observable<DiscoveryList> {
        // Emits only the first loaded, valid match for the exact path, because firstOrError stops
        // after one item, so later changes to the record are not emitted.
        return rxRealm.observeMainThread { realm ->
            realm.where(ContactList::class.java)
                .equalTo("path", path)
                .findFirstAsync()
                .asFlowable<ContactList>()
                .toObservable()
                .filter { it.isLoaded() }
                .filter { it.isValid() }
                .map {
                    // copyFromRealm detaches the row so the mapped model does not depend on the
                    // live Realm object.
                    realm.copyFromRealm(it).mapToUiModel()
                }
                .firstOrError()
                .toObservable()
        }
    }

    override fun getByPathLike(like: String): Observable<out List<DiscoveryList>> {
        return rxRealm.observeMainThread { realm ->
            realm.where(ContactList::class.java)
                .like("path", like)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded() }
                .filter { it.isValid() }
                .map {
                    val response: List<ContactList> = realm.copyFromRealm(it)
                    response.map { it.mapToUiModel() }
                }
        }
    }

    override fun save(list: List<DiscoveryList>?) {
        // A null list writes nothing and opens no Realm instance.
        if (list == null) return
        // use closes this Realm instance after the transaction, whether it commits or throws.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val contactList = list.map { it.mapToDataModel() }
                // Runs in the same transaction as the insert, so placeholders and lists are
                // committed together or not at all.
                createEmptyAttendances(contactList, db)
                db.insertOrUpdate(contactList)
            }
        }
    }

    // Stores placeholder attendances for "attendances" items that are not yet in the database.
    private fun createEmptyAttendances(list: List<ContactList>, realm: Realm) {
        list.forEach { contactList ->
            contactList.items
                .filter { it.type == "attendances" }
                .forEach { contact ->
                    val attendees = realm.where<Attendee>(Attendee::class.java)
                    val attendee = attendees.equalTo("_id", contact.contactId).findFirst()

                    // Only contacts with no Attendee under their contactId get a placeholder; an
                    // existing record is left untouched.
                    if (attendee == null) {
                        val attendeeX = Attendee()
                        attendeeX._id = contact.contactId
                        attendeeX.seekingTopics.addAll(getSafeTopics(realm, contact.seekingTopicIds))
                        attendeeX.offeringTopics.addAll(getSafeTopics(realm, contact.offeringTopicIds))
                        attendeeX.person = User().apply {
                            // The placeholder user id differs from the contact id, e.g. contactId
                            // "a1" gives "temp-a1".
                            _id = "temp-${contact.contactId}"
                            firstName = contact.firstName
                            lastName = contact.lastName
                            companyName = contact.companyName
                            jobTitle = contact.jobTitle
                            avatarUrl = contact.avatarUrl
                            name = getPersonFullName(contact.firstName, contact.lastName)
                            firstNamePlain = removeDiacritics(contact.firstName)
                            lastNamePlain = removeDiacritics(contact.lastName)
                            namePlain = removeDiacritics(getPersonFullName(contact.firstName, contact.lastName))
                        }
                        realm.insertOrUpdate(attendeeX)
                    }
                }
        }
    }

    /**
     * Joins with one space when both are present, otherwise returns whichever exists, otherwise
     * "": ("A", "B") gives "A B", ("A", null) gives "A".
     */
    private fun getPersonFullName(firstName: String?, lastName: String?) =
        when {
            firstName != null && lastName != null -> "$firstName $lastName"
            firstName != null -> firstName
            lastName != null -> lastName
            else -> ""
        }

    /**
     * Matches topics whose _id is in ids, so unknown ids are just absent from the result; null ids
     * give an empty list, keeping the addAll calls above valid.
     */
    private fun getSafeTopics(realm: Realm, ids: Array<String>?): List<ConferenceTopicRealm> {
        return when {
            ids != null -> realm.where<ConferenceTopicRealm>(ConferenceTopicRealm::class.java).oneOf("_id", ids).findAll()
            else -> listOf<ConferenceTopicRealm>()
        }
    }
}
