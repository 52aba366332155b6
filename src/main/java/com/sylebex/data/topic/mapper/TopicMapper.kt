/*
 * Converts Topic to and from its Realm form, copying id and name.
 */
package com.sylebex.data.topic.mapper

import app.topic.Topic as TopicRealm
import app.conference.topics2.Topic

fun Topic.mapToDataModel() = TopicRealm(id, name)

fun TopicRealm.mapToUiModel() = Topic(
    _id,
    name
)
