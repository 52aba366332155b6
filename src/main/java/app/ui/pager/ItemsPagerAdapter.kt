package app.ui.pager

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * A pager of one fragment page per item. Subclasses build each page in getItem from [items]; the
 * pages that exist at the moment are kept by position, so a screen can reach them.
 */
abstract class ItemsPagerAdapter<T>(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pageItems = mutableListOf<T>()

    private val fragments = SparseArray<Fragment>()

    val items: List<T> get() = pageItems

    fun setItems(newItems: List<T>) {
        pageItems.addAll(newItems)
    }

    fun clearItems() {
        pageItems.clear()
    }

    fun getFragments(): SparseArray<Fragment> = fragments

    override fun getCount(): Int = pageItems.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { fragments.put(position, it as Fragment) }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, `object`)
    }
}
