/*
 * Builds a RealmList of TopicSubscription from a JSON array of topic strings, one subscription per
 * element, in array order.
 */
package com.sylebex.core.models.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import io.realm.RealmList
import java.lang.reflect.Type
import app.topic.TopicSubscription

class ConferenceTopicListDeserializer : JsonDeserializer<RealmList<TopicSubscription>> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RealmList<TopicSubscription> {

        val topicSubscriptionList = RealmList<TopicSubscription>()

        // A non-array input makes asJsonArray throw, and any element that asString cannot read
        // throws too.
        for (topicSubscription in json.asJsonArray) {
            val topic = TopicSubscription(topicSubscription.asString)
            topicSubscriptionList.add(topic)
        }

        return topicSubscriptionList
    }
}
