package app.webapp

/**
 * Opens the web app's login screen.
 */
interface WebAppNavigator {
    fun openWebApp()
}
