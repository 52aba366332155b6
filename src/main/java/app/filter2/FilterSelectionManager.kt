package app.filter2

import adapter.DelegateAdapter
import io.reactivex.Observable
import app.search2.AttendanceCategory

class FilterSelectionManager(delegate: FilterComponentAdapter): DelegateAdapter<FilterComponentItem>(delegate) {

    /**
     * Single selection: every item is cleared first, so at most one stays selected. If no item
     * matches contextType, nothing is selected.
     */
    fun selectByContextType(contextType: AttendanceCategory, selected: Boolean) {
        items.forEach {
            it.selected = false
        }

        items.find { it.item.contextType == contextType }?.selected = selected

        notifyDataSetChanged()
    }

    fun selectItem(filterComponentItemWrapper: FilterComponentItem, selected: Boolean) {
        items.forEach {
            it.selected = false
        }

        filterComponentItemWrapper.selected = selected

        notifyDataSetChanged()
    }

    fun clearSelection() {
        items.forEach {
            it.selected = false
        }

        notifyDataSetChanged()
    }

    /** The items that are tapped, whose selection the search list then changes. */
    fun selectionChanges(): Observable<out FilterComponentItem> = itemClickEvents

    /** [selectByContextType] under the name that the search list calls it by. */
    fun selectContext(contextType: AttendanceCategory, selected: Boolean) = selectByContextType(contextType, selected)
}
