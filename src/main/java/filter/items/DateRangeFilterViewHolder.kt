/*
 * Holds a date-range row; bind leaves the inflated layout untouched and shows no item data.
 */
package filter.items

import android.view.View
import com.sylebex.data.filter.item.FilterItem
import app.ui.base.BaseViewHolder

class DateRangeFilterViewHolder(itemView: View) : BaseViewHolder<FilterItem>(itemView) {
    override fun bind(data: FilterItem) = Unit
}
