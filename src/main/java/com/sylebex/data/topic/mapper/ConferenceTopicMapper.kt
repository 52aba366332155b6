/*
 * Converts between ConferenceTopic and its Realm form, mapping position to rank, id to _id, and
 * nested topics through TopicMapper.
 */
package com.sylebex.data.topic.mapper

import app.topic.TopicSubscription as ConferenceTopicRealm
import app.conference.topics2.ConferenceTopic

fun ConferenceTopic.mapToDataModel() = ConferenceTopicRealm(
    id,
    topic?.mapToDataModel(),
    position
)

fun ConferenceTopicRealm.mapToUiModel() = ConferenceTopic(_id, topic?.mapToUiModel(), rank)
