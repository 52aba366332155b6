/*
 * Holds one attendee record as a Realm object whose fields with a Gson SerializedName map to the
 * JSON key given there, while the two mutual-connection lists, _serverId and _slug have no key and
 * change only through code. The short-named overrides are plain getters and setters over the
 * constructor properties, so a value written through one is read back unchanged through the
 * property. Some columns have several writers: _id through a, attendeeId and the constructor,
 * _serverId through setServerId, s and ifNoneMatch, and _slug through setSlug, q and
 * ifModifiedSince, and the last write wins.
 */
package app.models2

import app.data.model2.PublicRoleRealm
import app.model.Post
import app.topic.TopicSubscription
import com.sylebex.core.models.base.RecordWriter
import entities.UserProfile
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.a2_2
import com.google.gson.annotations.SerializedName
import model.User
import models.Identifiable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Realm needs to create instances; the class stays open for the same reason.
 */
@io.realm.annotations.RealmClass
open class Attendee(
    @field:SerializedName("id")
    var _id: String = "",

    @field:SerializedName("oref")
    var oref: Int = 0,

    @field:SerializedName("seeking_topic_ids")
    var seekingTopics: RealmList<TopicSubscription> = RealmList(),

    @field:SerializedName("offering_topic_ids")
    var offeringTopics: RealmList<TopicSubscription> = RealmList(),

    @field:SerializedName("deleted_at")
    var deletedAt: String? = null,

    @field:SerializedName("hidden")
    var hidden: Boolean = false,

    @field:SerializedName("person")
    var person: User? = null,

    @field:SerializedName("public_role_id")
    var publicRole: PublicRoleRealm? = null,

    @field:SerializedName("conference_industry_id")
    var conferenceIndustry: UserProfile? = null,

    @field:SerializedName("mutual_connections_count")
    var calsaRoCount: Int = 0,

    @field:SerializedName("top_mutual_attendee_connections")
    var topMutualAttendeeConnections: RealmList<Attendee> = RealmList(),

    @field:SerializedName("chat_available")
    var chatAvailable: Boolean = true,

    @field:SerializedName("email")
    var email: String? = null,

    @field:SerializedName("notes")
    var notes: RealmList<Post> = RealmList(),

    var mutualAttendeeConnections: RealmList<Attendee> = RealmList(),

    var mutualSocialConnections: RealmList<SocialConnection> = RealmList(),

    var _serverId: String? = null,

    var _slug: String? = null

) : RealmObject(), Identifiable, RecordWriter, a2_2 {

    // Empty string until a deserializer, a() or attendeeId sets _id.
    override val id: String get() = _id

    /** The attendance id as the deserializers write it (a reference holding only its id). */
    var attendeeId: String
        get() = _id
        set(value) { _id = value }
    // Shares _serverId with s, so whichever of the two runs last decides what t() returns.
    override fun setServerId(s: String?) {
        _serverId = s
    }

    // Shares _slug with q, so the later call decides what r() returns.
    override fun setSlug(s: String?) {
        _slug = s
    }

    // Returns person as stored, null until one is set; H0 is its setter.
    override fun F1(): User? = person

    override fun G0(): RealmList<TopicSubscription> = offeringTopics

    override fun H0(value: User?) {
        person = value
    }

    override fun K1(): String? = deletedAt

    override fun O(value: Int) {
        oref = value
    }

    override fun O3(value: Int) {
        calsaRoCount = value
    }

    override fun R(value: Boolean) {
        hidden = value
    }

    override fun V2(value: RealmList<SocialConnection>) {
        mutualSocialConnections = value
    }

    override fun W0(): String? = email

    override fun Y0(value: String?) {
        deletedAt = value
    }

    override fun a(value: String) {
        _id = value
    }

    override fun a0(): UserProfile? = conferenceIndustry

    // Reads the same _id that a writes and that id and attendeeId expose.
    override fun b(): String = _id

    override fun c0(value: UserProfile?) {
        conferenceIndustry = value
    }

    override fun d0(): PublicRoleRealm? = publicRole

    override fun d6(): Int = calsaRoCount

    override fun e0(): Boolean = hidden

    override fun e6(): Boolean = chatAvailable

    override fun f0(): Int = oref

    override fun g1(value: RealmList<TopicSubscription>) {
        seekingTopics = value
    }

    override fun g7(value: RealmList<Post>) {
        notes = value
    }

    override fun i3(value: Boolean) {
        chatAvailable = value
    }

    override fun n0(value: RealmList<TopicSubscription>) {
        offeringTopics = value
    }

    // mutualAttendeeConnections carries no SerializedName, so this setter and code like it are
    // what fill the list that s3 returns.
    override fun o6(value: RealmList<Attendee>) {
        mutualAttendeeConnections = value
    }
    override fun p3(): RealmList<SocialConnection> = mutualSocialConnections

    override fun s(value: String?) {
        _serverId = value
    }

    override fun t(): String? = _serverId

    override fun q(value: String?) {
        _slug = value
    }

    override fun s3(): RealmList<Attendee> = mutualAttendeeConnections

    override fun r(): String? = _slug

    override fun u1(value: PublicRoleRealm?) {
        publicRole = value
    }

    override fun v1(value: String?) {
        email = value
    }

    override fun v6(): RealmList<Attendee> = topMutualAttendeeConnections

    override fun w1(): RealmList<TopicSubscription> = seekingTopics

    override fun y3(): RealmList<Post> = notes

    // Swaps in the given list as topMutualAttendeeConnections, the list v6 returns, rather than
    // adding items to the old one.
    override fun a5(value: RealmList<Attendee>) {
        topMutualAttendeeConnections = value
    }

    /** The request validators, in the columns the proxy keeps them in: ifNoneMatch under t/s, ifModifiedSince under r/q. */
    override var ifNoneMatch: String?
        get() = t()
        set(value) = s(value)
    // Goes through r and q, so setting it overwrites whatever setSlug stored, and the reverse.
    override var ifModifiedSince: String?
        get() = r()
        set(value) = q(value)

}
