/*
 * Converts industries into a searchable multi-selection filter on the conference_industries.name
 * parameter, with its title read from a string resource.
 */
package com.sylebex.data.filter.mapper

import android.content.res.Resources
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import models.Transformer
import app.conference.models.Industry

class IndustryMultiSelectionFilterItemMapper(
    private val resources: Resources
) : Transformer<List<Industry>, FilterItem> {

    /**
     * Builds one choice per industry in input order, using the industry name for both value and
     * key. An empty input list yields a filter with no choices.
     */
    override fun transformTo(from: List<Industry>): FilterItem =
        MultiSelectionFilterItem(
            name = resources.getString(R.string.filter_industry_title),
            parameterName = "conference_industries.name",
            isSearchable = true,
            choices = List(from.size) { index ->
                SingleSelectableFilterSubitem(
                    value = from[index].name,
                    key = from[index].name,
                )
            }
        )
}
