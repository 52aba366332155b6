/*
 * Maps event formats into a searchable multi-selection filter on the format.label parameter, with
 * its title read from a string resource.
 */
package com.sylebex.data.filter.mapper

import android.content.res.Resources
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import models.Transformer
import app.event.EventFormat

class EventFormatMultiSelectionFilterItemMapper(
    private val resources: Resources
) : Transformer<List<EventFormat>, FilterItem> {

    /**
     * Each format's label serves as both the shown value and the key, one choice per input entry
     * in input order, so repeated labels stay repeated.
     */
    override fun transformTo(from: List<EventFormat>): FilterItem =
        MultiSelectionFilterItem(
            name = resources.getString(R.string.filter_event_format_title),
            parameterName = "format.label",
            isSearchable = true,
            choices = List(from.size) { index ->
                SingleSelectableFilterSubitem(
                    value = from[index].label,
                    key = from[index].label,
                )
            }
        )
}
