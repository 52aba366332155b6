/*
 * Turns a list of conference topics into one searchable multi-selection filter. Its choices are
 * topic names, its title comes from a string resource, and it filters on the
 * conference_topics.name parameter.
 */
package com.sylebex.data.filter.mapper

import android.content.res.Resources
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import app.conference.topics2.ConferenceTopic
import models.Transformer

/**
 * Each choice uses the topic name as both value and key, and names are not deduplicated, so
 * repeated names give repeated choices. An empty list, or one where no topic is linked, yields a
 * filter with no choices.
 */
class ConferenceTopicListToFilterItemMapper(
    private val resources: Resources
) : Transformer<List<ConferenceTopic>, FilterItem> {

    // Topics without a linked topic are skipped
    override fun transformTo(from: List<ConferenceTopic>): FilterItem =
        from.mapNotNull { it.topic?.let { topic -> topic.name to topic.name } }
            .let { choices ->
                MultiSelectionFilterItem(
                    name = resources.getString(R.string.filter_topic_title),
                    parameterName = "conference_topics.name",
                    isSearchable = true,
                    choices = List(choices.size) { index ->
                        SingleSelectableFilterSubitem(
                            value = choices[index].first,
                            key = choices[index].second,
                        )
                    }
                )
            }
}
