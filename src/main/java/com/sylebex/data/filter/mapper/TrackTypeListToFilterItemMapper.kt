/*
 * Maps track types into a multi-selection filter on the track parameter, titled from a string
 * resource.
 */
package com.sylebex.data.filter.mapper

import android.content.res.Resources
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import models.Transformer
import app.tracks.TrackType
import java.util.Locale

class TrackTypeListToFilterItemMapper(
    private val resources: Resources
) : Transformer<List<TrackType>, FilterItem> {

    /**
     * The value keeps the raw type name, while the key is lowercased and then given a capital
     * first letter. For example, CONFERENCE gives the value CONFERENCE and the key Conference.
     */
    override fun transformTo(from: List<TrackType>): FilterItem =
        MultiSelectionFilterItem(
            name = resources.getString(R.string.filter_track_type_title),
            parameterName = "track",
            choices = List(from.size) { index ->
                SingleSelectableFilterSubitem(
                    value = from[index].name,
                    key = from[index].name.lowercase(Locale.ROOT).replaceFirstChar {
                        it.uppercase(Locale.ROOT)
                    },
                )
            }
        )
}
