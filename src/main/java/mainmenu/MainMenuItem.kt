/*
 * Lists the main menu entries, each with an id, title and icon resources, and whether it shows as
 * a floating button instead of a tab.
 */
package mainmenu

import com.cilabs.conf.ces.R

enum class MainMenuItem(val id: Int, val titleResId: Int, val iconResId: Int, val showAsFAB: Boolean) {
    HOME(0,R.string.menu_home, R.drawable.ic_home, false),
    CHAT(1, R.string.menu_chat, R.drawable.ic_chat_bubble, false),
    SCHEDULE(2, R.string.menu_schedule, R.drawable.ic_chat_schedule, false),
    EXPLORE(3, R.string.menu_explore, R.drawable.ic_search_black_24dp, false),
    /**
     * QR_CODE is the only item shown as a floating button, and it passes zero for both resources.
     */
    QR_CODE(4, 0, 0, true),
    CONNECTIONS(5, R.string.menu_connections, R.drawable.ic_people, false);

    companion object {
        /**
         * Searches every value in turn; an id that matches no item throws NoSuchElementException.
         */
        fun fromId(id: Int): MainMenuItem = values().first { it.id == id }
    }
}
