package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * A pager of one fragment page per item: subclasses build each page from [items] in createFragment.
 * The host replaces the pages with clear and addPages, then notifies the change; the fragment manager
 * stays reachable so the host can find the page that is resumed.
 */
abstract class BasePagerAdapter<T>(val fragmentManager: FragmentManager, behavior: Int) :
    FragmentStatePagerAdapter(fragmentManager, behavior) {

    protected val items = mutableListOf<T>()

    abstract fun createFragment(position: Int): Fragment

    override fun getItem(position: Int): Fragment = createFragment(position)

    override fun getCount(): Int = items.size

    fun clear() = items.clear()

    fun addPages(pages: List<T>) {
        items.addAll(pages)
    }
}
