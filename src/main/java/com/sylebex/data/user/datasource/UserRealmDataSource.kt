/*
 * Realm-backed store for the single signed-in attendee and its person, social logins and related
 * records. Reads build streams through RxRealm and keep only loaded, valid results, or open a
 * short-lived Realm instance. Writes run inside one transaction. Before save() writes an incoming
 * attendee, the resolve helpers swap its country, industry, topics and public role for the copies
 * already stored, and prune stale social logins. These helpers write to Realm, so they must run
 * inside that transaction.
 */
package com.sylebex.data.user.datasource

import com.sylebex.data.realm.RxRealm
import com.sylebex.data.user.mapper.mapToDataModel
import com.sylebex.data.user.mapper.mapToUiModel
import app.country2.Country
import models.Optional
import app.model.user.SocialAuthentication
import app.model.user.User
import entities.Industry as RealmIndustry
import entities.UserProfile as RealmProfile
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.kotlin.oneOf
import model.Attendee as RealmAttendee
import model.Label as RealmLabel
import model.SocialAuthentication as RealmSocialAuthentication
import model.Ticket as RealmTicket
import model.User as RealmUser
import app.data.model2.NamedItemRealm as RealmNamedItem
import app.data.model2.PublicRoleRealm as RealmPublicRole
import io.reactivex.Observable
import app.common.removeDiacritics
import app.topic.TopicSubscription as RealmConferenceTopic

class UserRealmDataSource constructor(
    private val realmConfiguration: RealmConfiguration
) : UserDiskDataSource {

    /**
     * Built lazily, so no RxRealm exists until the first stream is requested.
     */
    private val rxRealm by lazy {
        RxRealm(realmConfiguration)
    }

    /**
     * Fallback for getFirst when nothing is stored: builds an unmanaged attendee with person,
     * ticket, profile, industry and public role filled with blank strings, empty lists and zero,
     * marks it onboarded, and maps it like a stored one.
     */
    private fun createEmptyUser(): User {
        val attendee = RealmAttendee()
        attendee._id = ""
        attendee.personId = ""
        attendee.qrCode = ""

        val ticket = RealmTicket()
        ticket._id = ""
        ticket.email = ""
        ticket.bookingReference = ""
        ticket.addOns = RealmList()
        attendee.ticket = ticket

        attendee.oref = 0
        attendee.seekingTopics = RealmList()
        attendee.offeringTopics = RealmList()
        attendee.onboarded = true

        val user = RealmUser()
        user.jobTitle = ""
        user._id = ""
        user.handle = ""
        user.bio = ""
        user.name = ""
        user.avatarUrl = ""
        user.socialAuthentications = RealmList()
        attendee.person = user

        val profile = RealmProfile()
        profile._id = ""

        val industry = RealmIndustry()
        industry._id = ""
        industry.name = ""
        profile.industry = industry
        attendee.conferenceIndustry = profile

        val publicRole = RealmPublicRole()
        publicRole.setId("")
        publicRole.setColorHex("")

        val publicRoleType = RealmNamedItem()
        publicRoleType.setId("")
        publicRoleType.setName("")
        publicRole.setPublicRoleType(publicRoleType)
        attendee.publicRole = publicRole

        return attendee.mapToUiModel()
    }

    /**
     * Deletes every stored Label, not only those of this attendee; writes, so it needs an open
     * transaction.
     */
    private fun removeOldAddOns(realm: Realm) {
        realm.where(RealmLabel::class.java).findAll().deleteAllFromRealm()
    }

    /**
     * Deletes this person's stored social logins whose _id is missing from the incoming list, e.g.
     * stored a, b, c with incoming a, c deletes b. With an empty incoming list the id filter is
     * skipped, so all of the person's logins go. Must run before copyToRealmOrUpdate, while the
     * old rows are still present.
     */
    private fun removeSocialAuthentications(realmUser: RealmUser, realm: Realm) {
        val socialAuthenticationsIds =
            realmUser.socialAuthentications.map(RealmSocialAuthentication::_id)
        realm.where(RealmSocialAuthentication::class.java).apply {
            equalTo("personId", realmUser.id)
            // Keep only the authentications that are still attached to the user
            if (socialAuthenticationsIds.isNotEmpty()) {
                not().oneOf("_id", socialAuthenticationsIds.toTypedArray())
            }
        }.findAll().deleteAllFromRealm()
    }

    /**
     * If a stored profile with the same id has an industry, that stored industry replaces the one
     * on the incoming profile; otherwise the incoming one is left as is.
     */
    private fun resolveConferenceIndustry(
        realmConferenceIndustry: RealmProfile?,
        realm: Realm
    ) {
        realmConferenceIndustry?.let { profile ->
            realm.where(RealmProfile::class.java)
                .equalTo("_id", profile.id)
                .findFirst()
                ?.let { managedProfile ->
                    if (managedProfile.industry != null) {
                        profile.industry = managedProfile.industry
                    }
                }
        }
    }

    /**
     * Replaces each topic in place with the stored managed topic of the same id, keeping list
     * order; topics not found stay as the incoming copies.
     */
    private fun resolveConferenceTopics(
        conferenceTopics: RealmList<RealmConferenceTopic>?,
        realm: Realm
    ) {
        conferenceTopics?.forEachIndexed { index, conferenceTopic ->
            realm.where(RealmConferenceTopic::class.java).equalTo("_id", conferenceTopic.getId()).findFirst()
                ?.let { managedConferenceTopic -> conferenceTopics[index] = managedConferenceTopic }
        }
    }

    /**
     * Copies code, calling code, name and position from the stored country of the same id onto the
     * incoming country object; an unknown id leaves it unchanged.
     */
    private fun resolveCountry(conferenceIndustry: Country?, realm: Realm) {
        conferenceIndustry?.let { country ->
            realm.where(Country::class.java).equalTo("_id", country.id).findFirst()
                ?.let { managedCountry ->
                    country.alpha2Code = managedCountry.alpha2Code
                    country.callingCode = managedCountry.callingCode
                    country.name = managedCountry.name
                    country.position = managedCountry.position
                }
        }
    }

    /**
     * Points the attendee at the stored public role with the same id, if one exists; a null role
     * is left null.
     */
    private fun resolvePublicRole(realmAttendee: RealmAttendee, realm: Realm) {
        val realmPublicRole = realmAttendee.publicRole ?: return
        realm.where(RealmPublicRole::class.java).equalTo("_id", realmPublicRole.id).findFirst()
            ?.let { managedPublicRole ->
                realmAttendee.publicRole = managedPublicRole
            }
    }

    /**
     * Prunes stale logins first, then stamps the user's id as personId on every remaining login,
     * so the personId query in removeSocialAuthentications and getSocialAuthentications finds
     * them.
     */
    private fun resolveSocialAuthentications(realmUser: RealmUser, realm: Realm) {
        removeSocialAuthentications(realmUser, realm)
        if (realmUser.socialAuthentications.isNotEmpty()) {
            realmUser.socialAuthentications.forEach { socialAuthentication ->
                socialAuthentication.personId = realmUser.id
            }
        }
    }

    /**
     * With no person the method returns at once, so none of the other resolve steps and no Label
     * cleanup run for that save. Names are stored with diacritics stripped.
     */
    private fun resolveUser(realmAttendee: RealmAttendee, realm: Realm) {
        val user = realmAttendee.person ?: return
        user.apply {
            firstName = firstName
                .removeDiacritics()
            lastName = lastName
                .removeDiacritics()
            resolveCountry(country, realm)
        }
        resolveConferenceIndustry(realmAttendee.conferenceIndustry, realm)
        resolveConferenceTopics(realmAttendee.offeringTopics, realm)
        resolveConferenceTopics(realmAttendee.seekingTopics, realm)
        resolveSocialAuthentications(user, realm)
        removeOldAddOns(realm)
        resolvePublicRole(realmAttendee, realm)
    }

    /**
     * findFirstAsync first yields an unloaded placeholder, and the result turns invalid if
     * deleted; the filters drop both. Nothing is emitted while no attendee is stored.
     */
    override fun get(): Observable<User> {
        return rxRealm.observeMainThread { realm ->
            realm
                .where(RealmAttendee::class.java)
                .findFirstAsync()
                .asFlowable<RealmAttendee>()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map(RealmAttendee::mapToUiModel)
        }
    }

    /**
     * Opens its own instance and closes it when done. A missing or invalid attendee yields
     * createEmptyUser() instead of null.
     */
    override fun getFirst(): User {
        Realm.getInstance(realmConfiguration).use { realm ->
            return realm.where(RealmAttendee::class.java)
                .findFirst()
                ?.takeIf { it.isValid }
                ?.let {
                    val realmAttendee = realm.copyFromRealm(it)
                    realmAttendee.mapToUiModel()
                }
                ?: createEmptyUser()
        }
    }

    /**
     * Unlike get(), an empty table emits Optional.empty, so subscribers can react to the user
     * being absent.
     */
    override fun getOptional(): Observable<Optional<User>> {
        return rxRealm.observeMainThread { realm ->
            realm.where(RealmAttendee::class.java)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isValid }
                .filter { it.isLoaded }
                .map { results ->
                    if (results.size > 0) {
                        Optional.of(results.first()!!.mapToUiModel())
                    } else {
                        Optional.empty<User>()
                    }
                }
        }
    }

    /**
     * getFirst() runs once when the stream is built, so the person id is fixed then and a later
     * change of user is not followed. Results are copied out of Realm before mapping.
     */
    override fun getSocialAuthentications(): Observable<List<SocialAuthentication>> {
        return rxRealm.observeMainThread { realm ->
            realm.where(RealmSocialAuthentication::class.java)
                .equalTo("personId", getFirst().personId)
                .findAll()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { results ->
                    realm.copyFromRealm(results).map(RealmSocialAuthentication::mapToUiModel)
                }
        }
    }

    /**
     * Maps, resolves references against stored rows and writes within a single transaction, so a
     * failure leaves nothing half written.
     */
    override fun save(user: User) {
        Thread.currentThread().name
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                val realmAttendee = user.mapToDataModel()
                resolveUser(realmAttendee, realm)
                realm.copyToRealmOrUpdate(realmAttendee)
            }
        }
    }

    override fun saveAvatarUrl(avatarUrl: String?) {
        // A null URL returns without opening Realm or writing anything.
        avatarUrl ?: return
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                realm.where(RealmAttendee::class.java)
                    .findFirst()
                    ?.let { realmAttendee ->
                        realmAttendee.person?.avatarUrl = avatarUrl
                        // The change is made on the managed person inside the transaction, then a
                        // detached copy of the attendee is written back over the stored row.
                        realm.copyToRealmOrUpdate(realm.copyFromRealm(realmAttendee))
                    }
            }
        }
    }

    /**
     * Marks the number verified along with setting it; if no attendee is stored nothing is
     * written.
     */
    override fun savePhoneNumber(phoneNumber: String) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                realm.where(RealmAttendee::class.java)
                    .findFirst()
                    ?.let { realmAttendee ->
                        realmAttendee.person?.let { person ->
                            person.phoneNumberVerified = true
                            person.phoneNumber = phoneNumber
                        }
                        realm.copyToRealmOrUpdate(realm.copyFromRealm(realmAttendee))
                    }
            }
        }
    }

    /**
     * Appends the login to the stored person's list with the attendee's personId; if no attendee
     * or person is stored, the call writes nothing.
     */
    override fun saveSocialAuthentication(socialAuthentication: SocialAuthentication) {
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                realm
                    .where(RealmAttendee::class.java)
                    .findFirst()
                    ?.let { realmAttendee ->
                        val managedSocialNetwork = socialAuthentication.mapToDataModel().apply {
                            personId = realmAttendee.personId
                        }
                        realmAttendee.person?.socialAuthentications?.add(managedSocialNetwork)
                    }
            }
        }


    }

}
