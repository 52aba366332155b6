/*
 * Describes a filter offering single-selectable subitems and a span count, with callbacks for each
 * selection and unselection.
 */
package com.sylebex.data.filter

import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem

interface Selectable {

    val values: List<SingleSelectableFilterSubitem>

    val spanCount: Int

    fun onSelected(subitem: SingleSelectableFilterSubitem)

    fun onUnselected(subitem: SingleSelectableFilterSubitem)
}
