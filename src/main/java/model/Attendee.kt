package model

import app.data.model2.PublicRoleRealm
import app.topic.TopicSubscription
import entities.UserProfile
import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Open, and every parameter has a default, so Kotlin emits the no-argument constructor Realm
 * needs. Topic lists start as empty RealmLists, never null.
 */
@io.realm.annotations.RealmClass
open class Attendee(
    @SerializedName("id") var _id: String = "",
    @SerializedName("person_id") var personId: String = "",
    @SerializedName("qr_code") var qrCode: String? = null,
    @SerializedName("ticket") var ticket: Ticket? = null,
    @SerializedName("oref") var oref: Int = 0,
    @SerializedName("seeking_topic_ids") var seekingTopics: RealmList<TopicSubscription> = RealmList(),
    @SerializedName("offering_topic_ids") var offeringTopics: RealmList<TopicSubscription> = RealmList(),
    @SerializedName("onboarded") var onboarded: Boolean = false,
    @SerializedName("checked_in_at") val checkedInAt: Date? = null,
    @SerializedName("person") var person: User? = null,
    @SerializedName("conference_industry_id") var conferenceIndustry: UserProfile? = null,
    @SerializedName("public_role_id") var publicRole: PublicRoleRealm? = null
) : RealmObject()
