package com.sylebex.data.discovery.datasource

import app.common.removeDiacritics
import app.models2.Attendee
import app.topic.ConferenceTopicRealm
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

/**
 * Keeps discovery lists as ContactList records in the Realm opened from the given configuration.
 */
class DiscoveryRealmDataSource(private val realmConfiguration: RealmConfiguration) : DiscoveryDiskDataSource {

    /**
     * The RxRealm is built on first use, not when this object is constructed.
     */
    private val rxRealm by lazy { RxRealm(realmConfiguration) }

    override fun getAllCalsaRo(): Observable<Map<String, Int>> {
        return rxRealm.observeMainThread { realm ->
            realm.u1(ContactList::class.java)
                .y()
                .observeChanges()
                .U()
                .h0 { it.v7() }
                .h0 { it.y7() }
                .f1 { discoveryList ->
                    Observable.fromIterable(discoveryList.items)
                        .toMap({ it.contactId }, { it.calsaRoCount })
                }
        }
    }

    override fun get(path: String): Observable<DiscoveryList> {
        return rxRealm.observeMainThread { realm ->
            realm.u1(ContactList::class.java)
                .t("path", path)
                .y()
                .observeChanges()
                .U()
                .h0 { it.v7() }
                .h0 { it.y7() }
                .D0 {
                    realm.j0(it).mapToUiModel()
                }
                .j0()
                .S()
        }
    }

    override fun getByPathLike(like: String): Observable<out List<DiscoveryList>> {
        return rxRealm.observeMainThread { realm ->
            realm.u1(ContactList::class.java)
                .i("path", like)
                .w()
                .p()
                .U()
                .h0 { it.isLoaded() }
                .h0 { it.i() }
                .D0 {
                    val response: List<ContactList> = realm.l0(it)
                    response.map { it.mapToUiModel() }
                }
        }
    }

    override fun save(list: List<DiscoveryList>?) {
        // A null list is ignored and no Realm instance is opened.
        if (list == null) return
        // use closes this Realm instance when the block ends, even if it throws.
        Realm.W0(realmConfiguration).use { realm ->
            realm.Q0 { db ->
                val contactList = list.map { it.mapToDataModel() }
                // Placeholders are created inside the same block as the mapped lists, before n1
                // receives them.
                createEmptyAttendances(contactList, db)
                db.n1(contactList)
            }
        }
    }

    // Stores placeholder attendances for "attendances" items that are not yet in the database.
    private fun createEmptyAttendances(list: List<ContactList>, realm: Realm) {
        // Only items of type "attendances" get a placeholder; other types are skipped.
        list.forEach { contactList ->
            contactList.items
                .filter { it.type == "attendances" }
                .forEach { contact ->
                    val attendees = realm.u1<Attendee>(Attendee::class.java)
                    val attendee = attendees.t("_id", contact.contactId).x()

                    // An attendee already stored with this _id is never replaced, so stored data
                    // wins over the list item.
                    if (attendee == null) {
                        val attendeeX = Attendee()
                        attendeeX.attendeeId = contact.contactId
                        // Only topics already stored with a matching _id are linked; other ids add
                        // nothing.
                        attendeeX.seekingTopicIds.addAll(getSafeTopics(realm, contact.seekingTopicIds))
                        attendeeX.offeringTopicIds.addAll(getSafeTopics(realm, contact.offeringTopicIds))
                        attendeeX.person = User().apply {
                            id = "temp-{${contact}.id}"
                            firstName = contact.firstName
                            lastName = contact.lastName
                            companyName = contact.companyName
                            jobTitle = contact.jobTitle
                            avatarUrl = contact.avatarUrl
                            displayName = getPersonFullName(contact.firstName, contact.lastName)
                            searchFirstName = removeDiacritics(contact.firstName)
                            searchLastName = removeDiacritics(contact.lastName)
                            searchDisplayName = displayName
                        }
                        realm.l1(attendeeX)
                    }
                }
        }
    }

    /**
     * ("Ana", "Lee") gives "Ana Lee", ("Ana", null) gives "Ana", and (null, null) gives "".
     */
    private fun getPersonFullName(firstName: String?, lastName: String?) =
        when {
            firstName != null && lastName != null -> "$firstName $lastName"
            firstName != null -> firstName
            lastName != null -> lastName
            else -> ""
        }

    /**
     * Null ids give an empty list, so addAll adds no topics.
     */
    private fun getSafeTopics(realm: Realm, ids: Array<String>?): List<ConferenceTopicRealm> {
        return when {
            ids != null -> realm.u1<ConferenceTopicRealm>(ConferenceTopicRealm::class.java).oneOf("_id", ids).v()
            else -> listOf<ConferenceTopicRealm>()
        }
    }
}
