/*
 * Replaces each subscription in a Conference's dortaBex list with the matching TopicSubscription
 * already stored in Realm, so a save links to existing rows rather than to copies.
 */
package com.sylebex.data.contenttheme.datasource

import app.conference.Conference
import app.topic.TopicSubscription
import com.sylebex.data.base.RealmObjectResolver
import io.realm.Realm
import io.realm.RealmList

class ContentThemeResolver : RealmObjectResolver<Conference>() {

    private fun doResolve(list: RealmList<TopicSubscription>, realm: Realm) {
        if (list.isNotEmpty()) {
            list.forEachIndexed { i, it ->
                var subscription: TopicSubscription? = null
                val id = it._id
                val topicName = it.topic?.name
                // The id is tried first, and the topic name is used only when the id is blank.
                // Entries with neither, or with no stored match, are left unchanged.
                if (id.isNotBlank()) {
                    subscription = realm
                        .where(TopicSubscription::class.java).equalTo("_id", id).findFirst()
                } else if (!topicName.isNullOrBlank()) {
                    subscription = realm
                        .where(TopicSubscription::class.java).equalTo("topic.name", topicName).findFirst()
                }
                subscription?.let { found ->
                    list[i] = found
                }
            }
        }
    }

    override fun resolve(entity: Conference, db: Realm) {
        doResolve(entity.dortaBex, db)
    }
}
