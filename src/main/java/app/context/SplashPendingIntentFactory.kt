/*
 * Turns a target push notification into the PendingIntent that its tap should fire. With a deep
 * link, the splash screen receives the link and the notification id; without one, the
 * notifications list opens for that single id. Both branches take their request code from the
 * injected generator.
 */
package app.context

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.notification2.RequestCodeGenerator as NotificationIdGenerator
import app.notification2.PendingIntentFactory
import com.sylebex.ui.feature.notification.NotificationsActivity
import com.sylebex.ui.feature.splash.SplashActivity
import notification.TargetPushNotification

class SplashPendingIntentFactory(
    private val context: Context,
    private val notificationIdGenerator: NotificationIdGenerator
) : PendingIntentFactory<TargetPushNotification> {

    /**
     * The intent carries the deep link under "branch", forces a new session and tags the
     * notification id for the splash screen.
     */
    private fun createResultIntent(notification: TargetPushNotification): Intent {
        val intent = Intent(context, SplashActivity::class.java)
        with(intent) {
            putExtra("branch", notification.deepLink)
            putExtra("branch_force_new_session", true)
            putExtra("target_notification_id", notification.id)
        }
        return intent
    }

    private fun createNotificationsPendingIntent(ids: Array<String>, requestCode: Int): PendingIntent =
        NotificationsActivity.createPendingIntent(context, ids, requestCode)

    /**
     * FLAG_CANCEL_CURRENT cancels any existing matching pending intent before creating this one,
     * so old extras are not carried over.
     */
    private fun createActivityPendingIntent(intent: Intent) =
        PendingIntent.getActivity(context, notificationIdGenerator.nextRequestCode(),
            intent, PendingIntent.FLAG_CANCEL_CURRENT)

    // Without a deep link the notifications list is opened instead of the splash screen
    private fun createPendingIntentFor(notification: TargetPushNotification) =
        if (notification.deepLink.isNullOrEmpty()) createNotificationsPendingIntent(arrayOf(notification.id),
            notificationIdGenerator.nextRequestCode())
        else createActivityPendingIntent(createResultIntent(notification))

    /**
     * The context argument is ignored; the context given to the constructor is used throughout.
     */
    override fun getPendingIntent(context: Context, data: TargetPushNotification): PendingIntent =
        createPendingIntentFor(data)
}
