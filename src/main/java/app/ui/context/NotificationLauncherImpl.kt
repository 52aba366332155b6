/*
 * Opens the notifications screen by starting, from the given activity, the intent its factory
 * creates.
 */
package app.ui.context

import android.app.Activity

class NotificationLauncherImpl(
        private val activity: Activity,
        private val notificationIntentFactory: NotificationIntentFactory
) : NotificationLauncher {
    override fun launch() = activity.startActivity(notificationIntentFactory.createIntent())
}
