package app.conference

import app.serialization.SkipSerialization
import app.topic.TopicSubscription
import io.realm.RealmList
import io.realm.RealmObject
import l40.c_2
import models.Identifiable

/**
 * Every parameter has a default, so the class has the no-argument constructor Realm requires for
 * its model objects.
 */
open class Conference(
    @c_2("id") var _id: String = "",
    @c_2("name") var name: String? = "",
    @c_2("description") var description: String? = "",
    @c_2("icon_character") var iconCharacter: String? = "",
    @c_2("conference_topic_ids") var dortaBex: RealmList<TopicSubscription> = RealmList(),
    @SkipSerialization var rowId: Long = 0
) : RealmObject(),
    Identifiable {

    override fun getId() = _id

    companion object
}
