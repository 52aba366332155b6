/*
 * Turns public roles into a multi-selection filter on the role parameter, titled from a string
 * resource. isSearchable is not passed, so the item's default applies.
 */
package com.sylebex.data.filter.mapper

import android.content.res.Resources
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import models.Transformer
import app.ui.model.PublicRole

class PublicRoleMultiSelectionFilterItemMapper(
    private val resources: Resources
) : Transformer<List<PublicRole>, FilterItem> {

    /**
     * A role whose type is null still produces a choice, with an empty string as both value and
     * key, so several untyped roles give several identical choices.
     */
    override fun transformTo(from: List<PublicRole>): FilterItem =
        MultiSelectionFilterItem(
            name = resources.getString(R.string.filter_public_role_title),
            parameterName = "role",
            choices = List(from.size) { index ->
                SingleSelectableFilterSubitem(
                    value = from[index].type?.name ?: "",
                    key = from[index].type?.name ?: "",
                )
            }
        )
}
