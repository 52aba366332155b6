package app.ui.pager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager of fragments that also finds the fragment it already shows at a position, so a host can
 * reach a page without creating it again.
 */
abstract class BaseFragmentPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = HashMap<Int, Fragment>()

    abstract fun createFragment(i: Int): Fragment

    /**
     * The page's fragment: the one the pager shows already at [position] (hosts such as the QR tabs reach the shown
     * page through it), else a new one.
     */
    override fun getItem(position: Int): Fragment = fragments[position] ?: createFragment(position)

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { fragments[position] = it as Fragment }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    /** The page's fragment, or null while that page has not been created. */
    fun findFragment(position: Int): Fragment? = fragments[position]
}
