package model

import app.data.model2.PublicRoleRealm
import app.topic.TopicSubscription
import entities.UserProfile
import io.realm.RealmList
import io.realm.RealmObject
import l40.c_2
import java.util.Date

/**
 * Open, and every parameter has a default, so Kotlin emits the no-argument constructor Realm
 * needs. Topic lists start as empty RealmLists, never null.
 */
open class Attendee(
    @c_2("id") var _id: String = "",
    @c_2("person_id") var personId: String = "",
    @c_2("qr_code") var qrCode: String? = null,
    @c_2("ticket") var ticket: Ticket? = null,
    @c_2("oref") var oref: Int = 0,
    @c_2("seeking_topic_ids") var seekingTopics: RealmList<TopicSubscription> = RealmList(),
    @c_2("offering_topic_ids") var offeringTopics: RealmList<TopicSubscription> = RealmList(),
    @c_2("onboarded") var onboarded: Boolean = false,
    @c_2("checked_in_at") val checkedInAt: Date? = null,
    @c_2("person") var person: User? = null,
    @c_2("conference_industry_id") var conferenceIndustry: UserProfile? = null,
    @c_2("public_role_id") var publicRole: PublicRoleRealm? = null
) : RealmObject()
