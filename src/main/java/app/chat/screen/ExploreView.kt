/*
 * Adds a filter button state hook to the global search callbacks.
 */
package app.chat.screen

import search2.GlobalSearchListener

interface ExploreView : GlobalSearchListener {

   fun setFabExtended(extended: Boolean)
}
