/*
 * Opens the web app by starting, from the given activity, the intent the factory builds.
 */
package app.webapp

import android.app.Activity

class WebAppLauncher(
        private val activity: Activity,
        private val webAppIntentFactory: WebAppIntentFactory
) : WebAppNavigator {
    override fun openWebApp() {
        activity.startActivity(webAppIntentFactory.createIntent())
    }
}
