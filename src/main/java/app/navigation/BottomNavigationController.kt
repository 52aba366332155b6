/*
 * Builds a BottomNavigationView and a floating scan button from the provider's MainMenuItem list
 * and reports selections through one optional callback. bind must run before anything is shown or
 * clickable, because it renders the menu and attaches both listeners. setOnItemSelected may be
 * called before or after bind, since the listeners read the field at click time. An item flagged
 * showAsFAB gets a disabled, untitled placeholder in the bar, and the FAB is visible only when
 * such an item exists.
 */
package app.navigation

import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import mainmenu.MainMenuItem
import navigation.ItemsProvider

class BottomNavigationController(
    private val navigationMenuView: BottomNavigationView,
    private val scanFloatingActionButton: FloatingActionButton,
    private val navigationComposer: ItemsProvider<MainMenuItem>
) : NavigationController {

    /**
     * When null, menu and FAB clicks are ignored.
     */
    private var onItemSelected: ((MainMenuItem) -> Unit)? = null

    fun getOnItemSelected(): ((MainMenuItem) -> Unit)? = onItemSelected

    override fun setOnItemSelected(listener: ((MainMenuItem) -> Unit)?) {
        this.onItemSelected = listener
    }

    override fun getSelectedItem(): MainMenuItem = MainMenuItem.fromId(navigationMenuView.selectedItemId)

    override fun updateChatBadge(count: Long) {
        updateBadge(count, MainMenuItem.CHAT)
    }

    /**
     * Always reports QR_CODE, whichever item carries the FAB flag.
     */
    private fun onScanClick(view: View?) = onItemSelected?.invoke(MainMenuItem.QR_CODE)

    private fun renderMenu(items: List<MainMenuItem>) = with(navigationMenuView.menu) {
        clear()

        items.forEachIndexed { index, item ->
            if (item.showAsFAB) {
                // The placeholder keeps the FAB item's order slot, so the other items lay out
                // around the button.
                add(Menu.NONE, item.id, index, "").isEnabled = false
            } else {
                add(Menu.NONE, item.id, index, item.titleResId)
                    .setIcon(item.iconResId)
            }
        }
    }

    private fun updateBadge(count: Long, item: MainMenuItem) {
        // For example, a count of 3 creates or shows a badge reading 3, while 0 hides an existing
        // badge and never creates one.
        if (count > 0L) {
            val badge = navigationMenuView.getOrCreateBadge(item.id)
            badge.isVisible = true
            badge.number = count.toInt()
        } else {
            navigationMenuView.getBadge(item.id)?.let {
                it.isVisible = false
                it.clearNumber()
            }
        }
    }

    private fun bindItemSelection() {
        navigationMenuView.setOnNavigationItemSelectedListener { onMenuItemSelected(it) }
    }

    private fun onMenuItemSelected(item: MenuItem): Boolean {
        onItemSelected?.invoke(MainMenuItem.fromId(item.itemId))
        // Returning true lets the view mark the tapped item as selected.
        return true
    }

    fun bind() {
        val items = navigationComposer.getItems()

        renderMenu(items)
        bindItemSelection()

        scanFloatingActionButton.visibility = if (items.any { it.showAsFAB }) View.VISIBLE else View.GONE
        scanFloatingActionButton.setOnClickListener { onScanClick(it) }
    }

    override fun selectItemById(id: Long) {
        // Menu ids are Ints, so the Long is narrowed.
        navigationMenuView.selectedItemId = id.toInt()
    }

    fun selectItem(navigationMenuItem: MainMenuItem) {
        navigationMenuView.selectedItemId = navigationMenuItem.id
    }
}
