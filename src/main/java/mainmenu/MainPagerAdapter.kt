/*
 * Supplies one pager page per menu item, in the given list's order, and creates each page's
 * fragment from its MainMenuItem. An item's page position is its index in that list, and the
 * lookup helpers use that position to find an already created page through findFragment.
 * showSnackbar falls back to a new fragment when none is found, then picks the message call by
 * base fragment type.
 */
package mainmenu

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.chat.screen.ExploreFragment
import app.chat.screen.ExploreView
import app.connections4.ConnectionsFragment
import contextualui.ContextualUiFragment
import app.context3.ContextSelection
import app.di.subcomponents.ScheduleFragment
import app.ui.base.BaseComposeFragment
import app.ui.base.BaseFragment2
import app.ui.base.BaseViewFragment
import app.ui.pager.BaseFragmentPagerAdapter
import chat.channels.ChannelListFragment
import com.sylebex.utils.SnackbarUtils

class MainPagerAdapter(
    fragmentManager: FragmentManager,
    private val menuItems: List<MainMenuItem>
) : BaseFragmentPagerAdapter(fragmentManager) {

    override fun getCount() = menuItems.size

    /**
     * Gives the object's index in menuItems, or -1 when it is absent; the methods below pass a
     * MainMenuItem here to get its page position.
     */
    override fun getItemPosition(`object`: Any) = menuItems.indexOf(`object`)

    override fun createFragment(i: Int): Fragment =
        when (menuItems[i]) {
            MainMenuItem.HOME -> ContextualUiFragment.newInstance(ContextSelection.HomeContext)
            MainMenuItem.CHAT -> ChannelListFragment.newInstance()
            MainMenuItem.SCHEDULE -> ScheduleFragment.newInstance()
            MainMenuItem.CONNECTIONS -> ConnectionsFragment.newInstance()
            MainMenuItem.EXPLORE -> ExploreFragment.newInstance()
            // QR_CODE also gets an explore fragment, so the when covers every enum value.
            MainMenuItem.QR_CODE -> ExploreFragment.newInstance()
        }

    fun getExploreView(currentItem: MainMenuItem): ExploreView? {
        return findFragment(getItemPosition(currentItem)) as? ExploreView
    }

    /**
     * The item's page as T, or null when that page has not been created or is not a T.
     */
    inline fun <reified T> getTab(item: MainMenuItem): T? = findFragment(getItemPosition(item)) as? T

    fun getMenuItem(i: Int): MainMenuItem = menuItems[i]

    /**
     * currentItem should be in menuItems. Otherwise its position is -1, and if nothing is found
     * there, createFragment reads menuItems[-1] and throws.
     */
    fun showSnackbar(
        currentItem: MainMenuItem,
        message: String,
        state: SnackbarUtils.SnackbarHelper.SnackbarState,
        action: SnackbarUtils.Action?,
        length: Int
    ) {
        // Page fragments are created lazily, so a page that has not been shown yet
        // cannot be found. In this case, create a new fragment and display the snackbar.
        val fragment = findFragment(getItemPosition(currentItem)) ?:
            createFragment(getItemPosition(currentItem))
        // Fragments of any other type get no message.
        when (fragment) {
            is BaseFragment2<*> -> fragment.showMessage(message, state, action, length)
            is BaseViewFragment -> fragment.showSnackbar(message, state, action, length)
            is BaseComposeFragment -> fragment.showSnackbar(message, state,action,length)
        }
    }
}
