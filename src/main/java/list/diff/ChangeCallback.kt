/*
 * Tells DiffUtil how two lists of ContentComparable items line up: items match when their ids are
 * equal, and equal content is judged by the old item against the new one, given the optional
 * request code.
 */
package list.diff

import androidx.recyclerview.widget.DiffUtil
import com.sylebex.core.models.base.ContentComparable

class ChangeCallback(
    private val oldList: List<ContentComparable>,
    private val newList: List<ContentComparable>,
    private val requestCode: Int?
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil only asks this for pairs already matched by id; requestCode is passed on as
        // given, including null.
        return oldList[oldItemPosition].hasTheSameContent(newList[newItemPosition], requestCode)
    }
}
