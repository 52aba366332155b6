/*
 * Backs a spinner or autocomplete dropdown with a fixed list of IdentifiedItem and shows each one
 * by its name. The full list stays in allItems. The Filter keeps the names that contain the
 * constraint, ignoring case, and publishResults swaps that result into visibleItems, which
 * getItem, getCount and getView all read. Every search starts again from the full list, so a new
 * constraint is not narrowed by the previous result.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.emptystate.IdentifiedItem

class DisplayableSpinnerAdapter(context: Context, displayableList: List<IdentifiedItem>) :
    ArrayAdapter<IdentifiedItem>(context, android.R.layout.simple_spinner_dropdown_item) {

    private val allItems = displayableList
    /**
     * Starts as the full list and is replaced only when a filter run returns at least one item.
     */
    private var visibleItems: List<IdentifiedItem> = displayableList

    override fun getItem(position: Int): IdentifiedItem {
        return visibleItems[position]
    }

    override fun getCount(): Int {
        return visibleItems.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): CharSequence {
                // Puts the chosen item's name, not its toString, into the text field.
                return (resultValue as? IdentifiedItem)?.name ?: super.convertResultToString(resultValue)
            }

            override fun performFiltering(constraint: CharSequence): FilterResults {
                val results = FilterResults()
                if (!constraint.isBlank()) {
                    val allItemsToReturn = mutableListOf<IdentifiedItem>()
                    allItems.forEach {
                        // Both sides are upper-cased, so the constraint "ab" matches a name "Cab".
                        if (it.name.uppercase().contains(constraint.toString().uppercase())) {
                            allItemsToReturn.add(it)
                        }
                    }
                    results.count = allItemsToReturn.size
                    results.values = allItemsToReturn
                } else {
                    results.count = allItems.size
                    results.values = allItems

                }
                return results
            }


            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // An empty result keeps the current list and only invalidates the view
                if (filterResults.count == 0) {
                    notifyDataSetInvalidated()
                } else {
                    visibleItems = filterResults.values as List<IdentifiedItem>
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dropDownView = super.getView(position, convertView, parent)
        val textItem = dropDownView.findViewById<TextView>(android.R.id.text1)
        // Overwrites whatever text the base class set with the visible item's name, so the row
        // always shows the same item that getItem returns.
        textItem.text = visibleItems[position].name

        return dropDownView
    }
}
