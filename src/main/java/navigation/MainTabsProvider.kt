/*
 * Returns the five main menu tabs in a fixed order, from HOME to EXPLORE.
 */
package navigation

import mainmenu.MainMenuItem

class MainTabsProvider : ItemsProvider<MainMenuItem> {
    override fun getItems() = listOf(
        MainMenuItem.HOME,
        MainMenuItem.CHAT,
        MainMenuItem.CONNECTIONS,
        MainMenuItem.SCHEDULE,
        MainMenuItem.EXPLORE
    )
}
