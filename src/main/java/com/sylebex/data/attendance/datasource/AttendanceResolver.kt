/*
 * Reconciles an incoming AttendanceRealm with the copy already stored in Realm. resolve reads the
 * stored copy by _id once, swaps nested topics, public role, industry, country and top connections
 * for stored objects matched by ID or name, copies fields the incoming data lacks from the stored
 * copy, and deletes stored social authentications and notes the incoming lists no longer contain.
 * Because it deletes rows, resolve needs a Realm inside a write transaction.
 */
package com.sylebex.data.attendance.datasource

import app.data.model2.PublicRoleRealm
import app.common.removeDiacritics
import app.model.Post
import app.models2.AttendanceRealm
import com.sylebex.data.base.RealmObjectResolver
import com.sylebex.data.user.mapper.mapToUiModel
import app.country2.Country
import entities.UserProfile
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.where
import model.Attendee as CurrentUser
import model.SocialAuthentication
import model.User
import models.Identifiable as IdentifiableUtils
import app.topic.TopicSubscription

class AttendanceResolver : RealmObjectResolver<AttendanceRealm>() {

    override fun resolve(entity: AttendanceRealm, db: Realm) {
        // Looked up before any step changes the entity; null for an attendance never stored, in
        // which case nothing is preserved.
        val previousAttendee = db.where<AttendanceRealm>().equalTo("_id", entity.id).findFirst()

        //Person
        resolvePerson(entity.person, previousAttendee, db)
        resolveConferenceTopics(entity.seekingTopics, db)
        resolveConferenceTopics(entity.offeringTopics, db)
        resolvePublicRole(entity, db)
        resolveConferenceIndustry(entity, db)
        resolveTopMutualAttendeeConnections(entity, db)
        preserveUserFieldsIfNeeded(entity, db)
        resolveSocialAuthentications(entity, previousAttendee, db)

        //attendance
        if (previousAttendee != null) {
            // Preserving runs after the lookups, so topics and top connections copied from the
            // stored copy are already stored objects and need no resolving.
            preserveIfNotAvailable(entity, previousAttendee)
        }
        // Must follow preserving: with no incoming notes and stored notes n1 and n2, preserveNotes
        // adds them, so resolveNotes keeps both (order 0 and 1) and deletes only other notes of
        // this attendance.
        resolveNotes(entity, db)
    }

    /**
     * Only when the attendance _id equals the stored CurrentUser's _id and both have a person are
     * city, job title and company name taken from the stored current user over the incoming
     * values.
     */
    private fun preserveUserFieldsIfNeeded(attendance: AttendanceRealm, db: Realm) {
        val currentUser = db.where<CurrentUser>().findFirst()
        if (currentUser?._id == attendance.id) {
            when {
                currentUser?.person != null && attendance.person != null -> {
                    attendance.person!!.city = currentUser.person!!.city
                    attendance.person!!.jobTitle = currentUser.person!!.jobTitle
                    attendance.person!!.companyName = currentUser.person!!.companyName
                }
            }
        }
    }

    /**
     * Either keeps the stored copy's authentications when none came in, or deletes stored ones the
     * incoming list lacks and then links each incoming entry to the person, borrowing a blank
     * provider from its stored record.
     */
    private fun resolveSocialAuthentications(attendance: AttendanceRealm, previousAttendance: AttendanceRealm?, db: Realm) {
        val person = attendance.person ?: return
        if (preserveSocialAuthentications(attendance, previousAttendance)) {
            return
        }
        // Deleting first keeps stored records whose _id is still listed, so the provider lookup
        // below can still find them.
        removeSocialAuthentications(person, db)
        //rewrite realmlists
        person.socialAuthentications.forEach {
            it.personId = person.id
            // A blank provider is filled only when the stored record with the same _id has a
            // non-blank one; otherwise it stays blank.
            if (it.provider.isNullOrBlank()) {
                db.where<SocialAuthentication>().equalTo("_id", it._id).findFirst()?.let { prev ->
                    if (!prev.provider.isNullOrBlank()) {
                        it.provider = prev.provider
                    }
                }
            }
        }
    }

    /**
     * Deletes each stored authentication of this person whose _id is not in the incoming list;
     * stored a, b, c with incoming a, d deletes b and c.
     */
    private fun removeSocialAuthentications(person: User, db: Realm) {
        val socialAuthIds = person.socialAuthentications.map { it._id }.toTypedArray()
        db.where<SocialAuthentication>().equalTo("personId", person.id).apply {
            // With no incoming IDs the not-in clause is skipped, so every stored authentication of
            // the person is deleted.
            if (socialAuthIds.isNotEmpty()) {
                not().`in`("_id", socialAuthIds)
            }
        }.findAll().deleteAllFromRealm()
    }

    /**
     * Returns true, if preserving was needed
     */
    private fun preserveSocialAuthentications(attendance: AttendanceRealm, previous: AttendanceRealm?): Boolean {
        val person = attendance.person ?: return false
        var resolved = false

        // Copies only when the incoming list is empty and the stored person has entries; a
        // non-empty incoming list is kept as is, even if shorter.
        if (person.socialAuthentications.isEmpty()) {
            previous?.person?.let { prev ->
                if (prev.socialAuthentications.isNotEmpty()) {
                    //preserve social authentications
                    person.socialAuthentications.addAll(prev.socialAuthentications)
                    resolved = true
                }
            }
        }
        return resolved
    }


    /**
     * Topics, top connections, notes, email, oref and calsaRoCount are copied only when the
     * incoming value is empty, null or zero, while mutual connections, mutual social connections
     * and the setSlug and setServerId values are taken from the stored copy with no check.
     */
    private fun preserveIfNotAvailable(entity: AttendanceRealm, previousAttendee: AttendanceRealm) {
        preserveTopMutualConnectionsAndCount(entity, previousAttendee)
        preserveEmail(entity, previousAttendee)
        preserveMutualAttendeeConnections(entity, previousAttendee)
        preserveMutualSocialConnections(entity, previousAttendee)
        preserveNotes(entity, previousAttendee)
        preserveNonJsonFields(entity, previousAttendee)
        preserveConferenceTopics(entity, previousAttendee)
        // Zero counts as missing: incoming oref 0 with stored 7 becomes 7, while incoming 3 stays
        // 3.
        if (entity.oref == 0) {
            entity.oref = previousAttendee.oref
        }
    }

    private fun preserveConferenceTopics(entity: AttendanceRealm, previousAttendee: AttendanceRealm) {
        if (entity.seekingTopics.isNullOrEmpty()) {
            entity.seekingTopics = previousAttendee.seekingTopics
        }
        if (entity.offeringTopics.isNullOrEmpty()) {
            entity.offeringTopics = previousAttendee.offeringTopics
        }
    }

    private fun preserveNonJsonFields(entity: AttendanceRealm, previousAttendee: AttendanceRealm) {
        //preserve non-json fields
        entity.setSlug(previousAttendee.r())
        entity.setServerId(previousAttendee.t())
    }

    private fun preserveNotes(entity: AttendanceRealm, previousAttendee: AttendanceRealm) {
        when {
            // A non-empty incoming list is kept as is and not merged with the stored notes.
            entity.notes.isEmpty() -> {
                entity.notes.addAll(previousAttendee.notes)
            }
        }
    }

    private fun preserveMutualSocialConnections(entity: AttendanceRealm, previousAttendee: AttendanceRealm) {
        // Assigned with no emptiness check, so incoming mutual connections never survive when a
        // stored copy exists.
        entity.mutualSocialConnections = previousAttendee.mutualSocialConnections
    }

    private fun preserveMutualAttendeeConnections(entity: AttendanceRealm, previousAttendee: AttendanceRealm) {
        //preserve mutual connections
        entity.mutualAttendeeConnections = previousAttendee.mutualAttendeeConnections
    }

    private fun preserveEmail(entity: AttendanceRealm, previousAttendee: AttendanceRealm) {
        // Only a null email is replaced; any non-null incoming value is kept.
        if (entity.email == null) {
            entity.email = previousAttendee.email
        }
    }

    private fun preserveTopMutualConnectionsAndCount(entity: AttendanceRealm,
                                                     previousAttendee: AttendanceRealm) {
        when (entity.topMutualAttendeeConnections.isEmpty()) {
            true -> {
                entity.topMutualAttendeeConnections.addAll(previousAttendee.topMutualAttendeeConnections)
            }
            false -> {}
        }
        // A zero calsaRoCount counts as missing and takes the stored count.
        if (entity.calsaRoCount == 0) {
            entity.calsaRoCount = previousAttendee.calsaRoCount
        }
    }


    /**
     * Deletes this attendance's stored note posts that are not in the incoming list, then stamps
     * each incoming note with the parent ID, type, attending flag and its list index as order, so
     * the third note gets order 2.
     */
    private fun resolveNotes(attendance: AttendanceRealm, db: Realm) {
        val serverNotes = IdentifiableUtils.toIdArray(attendance.notes)
        db.where<Post>()
                .equalTo("attending", true)
                .equalTo("type", Post.Attendance.Attendance.name)
                .equalTo("parentId", attendance.id).apply {
                    // With no incoming notes the filter is skipped, so every stored note of this
                    // attendance is deleted.
                    if (serverNotes.isNotEmpty()) {
                        not().`in`("_id", serverNotes)
                    }
                }.findAll().deleteAllFromRealm()
        attendance.notes.forEachIndexed { index, post ->
            post.parentId = attendance.id
            post.type = Post.Attendance.Attendance.name
            post.attending = true
            post.order = index
        }
    }

    /**
     * When the stored attendance pointed to a person with another ID, that old person object is
     * deleted from Realm before the incoming person is prepared.
     */
    private fun resolvePerson(person: User?, previousAttendee: AttendanceRealm?, db: Realm) {
        if (person != null) {
            if (previousAttendee?.person != null && previousAttendee.person!!.id != person.id) {
                previousAttendee.person!!.deleteFromRealm()
            }
            val personUI = person.mapToUiModel()
            person.name = personUI.fullName
            person.`realmSet$namePlain`(personUI.fullNamePlain)
            person.firstName = removeDiacritics(person.firstName)
            person.lastName = removeDiacritics(person.lastName)
            resolveCountry(person, db)
        }
    }

    /**
     * Each top connection whose _id matches a stored attendance is replaced in place by that
     * stored object; unmatched entries keep the incoming object.
     */
    private fun resolveTopMutualAttendeeConnections(entity: AttendanceRealm, db: Realm) {
        if (entity.topMutualAttendeeConnections.isNotEmpty()) {
            entity.topMutualAttendeeConnections.forEachIndexed { idx, topConnection ->
                val resolvedAttendance = db.where<AttendanceRealm>()
                        .equalTo("_id", topConnection.id).findFirst()
                if (resolvedAttendance != null) {
                    entity.topMutualAttendeeConnections[idx] = resolvedAttendance
                }
            }
        }
    }

    /**
     * Looks up by ID when it is not blank and falls back to name only when the ID is blank; an ID
     * that matches nothing leaves the incoming country in place without trying the name.
     */
    private fun resolveCountry(person: User, db: Realm) {
        if (person.country != null) {
            val countryId = person.country!!.id
            val countryName = person.country!!.name
            val country: Country? = when {
                !countryId.isNullOrBlank() -> {
                    db.where<Country>().equalTo("_id", countryId).findFirst()
                }
                !countryName.isNullOrBlank() -> {
                    db.where<Country>().equalTo("name", countryName).findFirst()
                }
                else -> null
            }
            if (country != null) {
                person.country = country
            }
        }
    }


    /**
     * Same ID-then-name lookup, matching on industry.name; a found profile is adopted only when
     * its industry is not null.
     */
    private fun resolveConferenceIndustry(entity: AttendanceRealm, db: Realm) {
        if (entity.conferenceIndustry != null) {
            val industryId = entity.conferenceIndustry!!.id
            val industryName = entity.conferenceIndustry!!.industry?.name
            val userProfile: UserProfile? = when {
                !industryId.isNullOrBlank() -> {
                    db.where<UserProfile>().equalTo("_id", industryId).findFirst()
                }
                !industryName.isNullOrBlank() -> {
                    db.where<UserProfile>().equalTo("industry.name", industryName).findFirst()
                }
                else -> null
            }
            if (userProfile?.industry != null) {
                entity.conferenceIndustry = userProfile
            }
        }
    }

    /**
     * Same ID-then-name lookup as the country, matching the role type name against type.name.
     */
    private fun resolvePublicRole(entity: AttendanceRealm, db: Realm) {
        if (entity.publicRole != null) {
            val roleId = entity.publicRole!!.id
            val roleName = entity.publicRole?.getPublicRoleType()?.getName()
            val publicRole: PublicRoleRealm? = when {
                !roleId.isNullOrBlank() -> {
                    db.where<PublicRoleRealm>().equalTo("_id", roleId).findFirst()
                }
                !roleName.isNullOrBlank() -> {
                    db.where<PublicRoleRealm>().equalTo("type.name", roleName).findFirst()
                }
                else -> null
            }
            if (publicRole != null) {
                entity.publicRole = publicRole
            }
        }
    }

    /**
     * Called for both seeking and offering lists; each topic is matched by _id, or by topic.name
     * when the ID is blank, and replaced in place when found.
     */
    private fun resolveConferenceTopics(topics: RealmList<TopicSubscription>, db: Realm) {
        if (topics.isNotEmpty()) {
            topics.forEachIndexed { idx, topic ->
                val topicId = topic._id
                val topicName = topic.topic?.name
                val resolvedTopic = when {
                    !topicId.isNullOrBlank() -> {
                        db.where<TopicSubscription>().equalTo("_id", topicId).findFirst()
                    }
                    !topicName.isNullOrBlank() -> {
                        db.where<TopicSubscription>().equalTo("topic.name", topicName).findFirst()
                    }
                    else -> null
                }
                if (resolvedTopic != null) {
                    topics[idx] = resolvedTopic
                }
            }
        }
    }
}
