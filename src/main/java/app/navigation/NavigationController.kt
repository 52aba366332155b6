package app.navigation

import mainmenu.MainMenuItem

interface NavigationController {

    /**
     * Sets callback to be executed when a navigation item is clicked
     *
     * @param listener callback to be executed when a navigation item is clicked
     */
    fun setOnItemSelected(listener: ((MainMenuItem) -> Unit)?)

    /**
     * Returns the current selection; the type is non-null, so an implementation must always map
     * the selection to an item.
     */
    fun getSelectedItem(): MainMenuItem

    /**
     * Updates chats badge with given count
     *
     * @param count if count > 0 show badge with the count and let  user know about it, otherwise
     * hide it
     */
    fun updateChatBadge(count: Long)

    /**
     * Selects the item whose menu id is given.
     */
    fun selectItemById(id: Long)
}
