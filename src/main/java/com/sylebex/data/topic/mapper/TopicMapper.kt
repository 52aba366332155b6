package com.sylebex.data.topic.mapper

import topicentity.TopicRealm
import topicmodel.Topic

/**
 * topicId maps to id and back. name is copied unchanged.
 */
fun Topic.mapToDataModel() = TopicRealm(topicId, name)

fun TopicRealm.mapToUiModel() = Topic(
    id,
    name
)
