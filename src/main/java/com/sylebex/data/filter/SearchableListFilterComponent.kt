package com.sylebex.data.filter

import io.reactivex.Observable

/***
 * A filter that can be shown as a searchable list and
 * reports how many of its entries are selected.
 */
interface SearchableListFilterComponent {
    /**
     * Set to true by updateMultiSelectItems when a multi-selection item has more than ten values.
     */
    val showAsSearchableListComponent : Boolean
    val selectedCounter : Int
    val observableSelectedCounter : Observable<Int>
}
