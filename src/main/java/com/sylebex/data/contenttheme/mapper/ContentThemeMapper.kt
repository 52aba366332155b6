/*
 * Converts content themes between the UI type and the Conference data type in both directions,
 * mapping each topic with the topic mappers and collecting data-side topics into a Realm list.
 */
package com.sylebex.data.contenttheme.mapper

import app.conference.Conference
import app.content.ContentTheme
import com.sylebex.data.realm.extension.toRealmList
import com.sylebex.data.topic.mapper.mapToDataModel
import com.sylebex.data.topic.mapper.mapToUiModel

fun ContentTheme.mapToDataModel(): Conference =
    Conference(
        _id,
        name,
        description,
        iconCharacter,
        conferenceTopics.map { it.mapToDataModel() }.toRealmList(),
        order
    )

/**
 * Topics are read from dortaBex and mapped one by one, so the UI model gets a plain list, and its
 * last field comes from rowId.
 */
fun Conference.mapToUiModel(): ContentTheme =
    ContentTheme(
        _id,
        name,
        description,
        iconCharacter,
        dortaBex.map { it.mapToUiModel() },
        rowId
    )
