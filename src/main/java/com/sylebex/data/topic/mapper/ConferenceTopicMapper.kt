package com.sylebex.data.topic.mapper

import topicentity.ConferenceTopicRealm
import app.conference.topics2.ConferenceTopic

/**
 * position is stored as rank and read back from it. A null topic stays null.
 */
fun ConferenceTopic.mapToDataModel() = ConferenceTopicRealm(
    topicId,
    topic?.mapToDataModel(),
    position
)

fun ConferenceTopicRealm.mapToUiModel() = ConferenceTopic(id, topic?.mapToUiModel(), rank)
