/*
 * Builds a searchable multi-selection country filter from a list of countries, titled from a
 * string resource and sent under the country parameter.
 */
package com.sylebex.data.filter.mapper

import android.content.res.Resources
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import app.country2.Country
import models.Transformer

class CountryMultiSelectionFilterItemMapper(
    private val resources: Resources
) : Transformer<List<Country>, FilterItem> {

    /**
     * Choices match the input one to one and in order, with the country name as both value and
     * key. Nothing is sorted or deduplicated, and an empty list gives an empty filter.
     */
    override fun transformTo(from: List<Country>): FilterItem =
        MultiSelectionFilterItem(
            name = resources.getString(R.string.filter_country_title),
            parameterName = "country",
            isSearchable = true,
            choices = List(from.size) { index ->
                SingleSelectableFilterSubitem(
                    value = from[index].name,
                    key = from[index].name,
                )
            }
        )
}
