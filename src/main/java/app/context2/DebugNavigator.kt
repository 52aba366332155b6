/*
 * Declares back navigation and launching of the debug screen for callers.
 */
package app.context2

interface DebugNavigator {

    fun navigateUp()
    fun openDebugScreen()
}
