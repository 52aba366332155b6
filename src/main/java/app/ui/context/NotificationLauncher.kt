/*
 * Declares a single action that opens the notifications screen.
 */
package app.ui.context

interface NotificationLauncher {
    fun launch()
}
