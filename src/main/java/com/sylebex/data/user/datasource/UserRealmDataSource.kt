package com.sylebex.data.user.datasource

import com.sylebex.data.realm.RxRealm
import com.sylebex.data.user.mapper.mapToDataModel
import com.sylebex.data.user.mapper.mapToUiModel
import app.country2.Country
import models.Optional
import domain.SocialAuthentication
import domain.User
import entities.RealmIndustry
import entities.RealmProfile
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.kotlin.oneOf
import model.RealmAttendee
import model.RealmLabel
import model.RealmSocialAuthentication
import model.RealmTicket
import model.RealmUser
import publicrole.RealmNamedItem
import publicrole.RealmPublicRole
import io.reactivex.Observable
import app.common.removeDiacritics
import topic.RealmConferenceTopic

class UserRealmDataSource constructor(
    private val realmConfiguration: RealmConfiguration
) : UserDiskDataSource {

    /**
     * Built on first use, so creating the data source does not create RxRealm.
     */
    private val rxRealm by lazy {
        RxRealm(realmConfiguration)
    }

    /**
     * Placeholder returned by getFirst when no attendee is usable. Every string field and list is
     * filled rather than left null before mapToUiModel, and it is never written to the database.
     */
    private fun createEmptyUser(): User {
        val attendee = RealmAttendee()
        attendee.id = ""
        attendee.personId = ""
        attendee.qrCode = ""

        val ticket = RealmTicket()
        ticket.id = ""
        ticket.email = ""
        ticket.bookingReference = ""
        ticket.addOns = RealmList()
        attendee.ticket = ticket

        attendee.oref = 0
        attendee.seekingTopicIds = RealmList()
        attendee.offeringTopicIds = RealmList()
        attendee.onboarded = true

        val user = RealmUser()
        user.jobTitle = ""
        user.fullName = ""
        user.userId = ""
        user.username = ""
        user.bio = ""
        user.email = ""
        user.name = ""
        user.avatarUrl = ""
        user.socialAuthentications = RealmList()
        attendee.person = user

        val profile = RealmProfile()
        profile.id = ""

        val industry = RealmIndustry()
        industry.id = ""
        industry.name = ""
        profile.industry = industry
        attendee.conferenceIndustry = profile

        val publicRole = RealmPublicRole()
        publicRole.id = ""
        publicRole.colorHex = ""

        val publicRoleType = RealmNamedItem()
        publicRoleType.id = ""
        publicRoleType.name = ""
        publicRole.publicRoleType = publicRoleType
        attendee.publicRole = publicRole

        return attendee.mapToUiModel()
    }

    private fun removeOldAddOns(realm: Realm) {
        realm.u1(RealmLabel::class.java).v().c()
    }

    private fun removeSocialAuthentications(realmUser: RealmUser, realm: Realm) {
        val socialAuthenticationsIds =
            realmUser.socialAuthentications.map(RealmSocialAuthentication::id)
        // Always scoped to this user's personId. With no authentications attached, the id filter
        // is skipped, so oneOf never gets an empty array.
        realm.u1(RealmSocialAuthentication::class.java).apply {
            t("personId", realmUser.id)
            // Keep only the authentications that are still attached to the user
            if (socialAuthenticationsIds.isNotEmpty()) {
                P().oneOf("_id", socialAuthenticationsIds.toTypedArray())
            }
        }.v().c()
    }

    private fun resolveConferenceIndustry(
        realmConferenceIndustry: RealmProfile?,
        realm: Realm
    ) {
        // A null profile is left alone. If a stored profile with the same id has an industry, it
        // replaces the incoming one; otherwise the incoming industry stays.
        realmConferenceIndustry?.let { profile ->
            realm.u1(RealmProfile::class.java)
                .t("_id", profile.getId())
                .x()
                ?.let { managedProfile ->
                    if (managedProfile.industry != null) {
                        profile.industry = managedProfile.industry
                    }
                }
        }
    }

    private fun resolveDortaBex(
        dortaBex: RealmList<RealmConferenceTopic>?,
        realm: Realm
    ) {
        // Swaps each topic for the stored one with the same id, in place, so list order and size
        // stay the same. Unknown ids keep the incoming object.
        dortaBex?.forEachIndexed { index, conferenceTopic ->
            realm.u1(RealmConferenceTopic::class.java).t("_id", conferenceTopic.id).x()
                ?.let { managedConferenceTopic -> dortaBex[index] = managedConferenceTopic }
        }
    }

    private fun resolveCountry(conferenceIndustry: Country?, realm: Realm) {
        // Copies the stored fields onto the incoming country instead of swapping the reference.
        conferenceIndustry?.let { country ->
            realm.u1(Country::class.java).t("_id", country.id).x()
                ?.let { managedCountry ->
                    country.isoCode = managedCountry.isoCode
                    country.code = managedCountry.code
                    country.name = managedCountry.name
                    country.region = managedCountry.region
                }
        }
    }

    private fun resolvePublicRole(realmAttendee: RealmAttendee, realm: Realm) {
        // A missing public role is left missing. An id with no stored match keeps the incoming
        // role.
        val realmPublicRole = realmAttendee.publicRole ?: return
        realm.u1(RealmPublicRole::class.java).t("_id", realmPublicRole.id).x()
            ?.let { managedPublicRole ->
                realmAttendee.publicRole = managedPublicRole
            }
    }

    private fun resolveSocialAuthentications(realmUser: RealmUser, realm: Realm) {
        // Cleanup must run before personId is stamped on the user's current authentications.
        removeSocialAuthentications(realmUser, realm)
        if (realmUser.socialAuthentications.isNotEmpty()) {
            realmUser.socialAuthentications.forEach { socialAuthentication ->
                socialAuthentication.personId = realmUser.id
            }
        }
    }

    /**
     * A null person skips all resolution below, including the add-on cleanup. First and last names
     * lose their diacritics before they are saved.
     */
    private fun resolveUser(realmAttendee: RealmAttendee, realm: Realm) {
        val user = realmAttendee.person ?: return
        user.apply {
            fullName = fullName
            firstName = firstName
                .removeDiacritics()
            lastName = lastName
                .removeDiacritics()
            displayName = displayName
            resolveCountry(country, realm)
        }
        resolveConferenceIndustry(realmAttendee.conferenceIndustry, realm)
        resolveDortaBex(realmAttendee.offeringTopicIds, realm)
        resolveDortaBex(realmAttendee.seekingTopicIds, realm)
        resolveSocialAuthentications(user, realm)
        // Runs on every save, whatever the incoming user holds.
        removeOldAddOns(realm)
        resolvePublicRole(realmAttendee, realm)
    }

    override fun get(): Observable<User> {
        return rxRealm.observeMainThread { realm ->
            realm
                .u1(RealmAttendee::class.java)
                .y()
                .p7()
                .U()
                .h0 { it.v7() }
                .h0 { it.y7() }
                .D0(RealmAttendee::mapToUiModel)
        }
    }

    override fun getFirst(): User {
        // Never returns null: no attendee, or one failing the check, yields the placeholder.
        // Mapping happens inside use, before the Realm is closed.
        Realm.W0(realmConfiguration).use { realm ->
            return realm.u1(RealmAttendee::class.java)
                .x()
                ?.takeIf { it.y7() }
                ?.let {
                    val realmAttendee = realm.j0(it)
                    realmAttendee.mapToUiModel()
                }
                ?: createEmptyUser()
        }
    }

    override fun getOptional(): Observable<Optional<User>> {
        return rxRealm.observeMainThread { realm ->
            realm.u1(RealmAttendee::class.java)
                .w()
                .p()
                .U()
                .h0 { it.i() }
                .h0 { it.isLoaded }
                .D0 { results ->
                    if (results.size > 0) {
                        // With several results only the first is used. An empty set emits
                        // Optional.empty instead of nothing.
                        Optional.of(results.first()!!.mapToUiModel())
                    } else {
                        Optional.empty<User>()
                    }
                }
        }
    }

    override fun getSocialAuthentications(): Observable<List<SocialAuthentication>> {
        return rxRealm.observeMainThread { realm ->
            realm.u1(RealmSocialAuthentication::class.java)
                .t("personId", getFirst().personId)
                .v()
                .p()
                .U()
                .h0 { it.isLoaded }
                .h0 { it.i() }
                .D0 { results ->
                    realm.l0(results).map(RealmSocialAuthentication::mapToUiModel)
                }
        }
    }

    override fun save(user: User) {
        Thread.currentThread().name
        Realm.W0(realmConfiguration).use { realm ->
            realm.Q0 {
                // resolveUser must finish before realmAttendee reaches m1, so the written attendee
                // already points at stored topics, role and industry.
                val realmAttendee = user.mapToDataModel()
                resolveUser(realmAttendee, realm)
                realm.m1(realmAttendee)
            }
        }
    }

    override fun saveAvatarUrl(avatarUrl: String?) {
        // A null URL returns before any Realm is opened. With no attendee, nothing changes.
        avatarUrl ?: return
        return Realm.W0(realmConfiguration).use { realm ->
            realm.Q0 {
                realm.u1(RealmAttendee::class.java)
                    .x()
                    ?.let { realmAttendee ->
                        realmAttendee.person?.avatarUrl = avatarUrl
                        realm.m1(realm.j0(realmAttendee))
                    }
            }
        }
    }

    override fun savePhoneNumber(phoneNumber: String) {
        Realm.W0(realmConfiguration).use { realm ->
            realm.Q0 {
                realm.u1(RealmAttendee::class.java)
                    .x()
                    ?.let { realmAttendee ->
                        realmAttendee.person?.let { person ->
                            person.isPhoneNumberVerified = true
                            person.phoneNumber = phoneNumber
                        }
                        realm.m1(realm.j0(realmAttendee))
                    }
            }
        }
    }

    override fun saveSocialAuthentication(socialAuthentication: SocialAuthentication) {
        return Realm.W0(realmConfiguration).use { realm ->
            realm.Q0 {
                realm
                    .u1(RealmAttendee::class.java)
                    .x()
                    ?.let { realmAttendee ->
                        val managedSocialNetwork = socialAuthentication.mapToDataModel().apply {
                            // personId comes from the attendee, not its person. With no attendee,
                            // or a null person or list, the authentication is dropped silently.
                            personId = realmAttendee.personId
                        }
                        realmAttendee.person?.socialAuthentications?.add(managedSocialNetwork)
                    }
            }
        }


    }

}
