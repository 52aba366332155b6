/*
 * Binds one filter component item to its row. The item's selected flag sets the selected state of
 * the root, text and image views, and it also picks the icon. A selected item shows a check
 * drawable in place of its schedule item's icon. The title always comes from the schedule item.
 */
package app.filter2

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cilabs.conf.ces.R
import app.ui.base.BaseViewHolder

class FilterComponentViewHolder(view: View) : BaseViewHolder<FilterComponentItem>(view) {

    private val filterButton: TextView = itemView.findViewById(R.id.filterComponentButton)
    private val filterImage: ImageView = itemView.findViewById(R.id.filterComponentImage)
    private val filterRoot: View = itemView.findViewById(R.id.filterComponentRoot)

    private fun getIcon(item: FilterComponentItem): Drawable?
    {
        // For example, a selected item shows ic_check_white_24dp and an unselected one shows
        // item.item.iconRes.
        return ContextCompat.getDrawable(itemView.context, if (item.selected) {
            R.drawable.ic_check_white_24dp
        } else {
            item.item.iconRes
        })
    }

    private fun applySelection(selected: Boolean) {
        // All three views get the same flag, so any state-dependent drawables on them switch
        // together.
        filterRoot.isSelected = selected
        filterButton.isSelected = selected
        filterImage.isSelected = selected
    }

    override fun bind(data: FilterComponentItem) {
        applySelection(data.selected)

        // Icon
        val icon = getIcon(data)

        // Text
        filterButton.setText(data.item.titleRes)

        filterImage.setImageDrawable(icon)
    }
}
