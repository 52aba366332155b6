/*
 * Wraps NotificationsActivity.createPendingIntent as a factory, converting the id list to an array
 * and always using request code 1.
 */
package app.context

import android.app.PendingIntent
import android.content.Context
import app.notification2.PendingIntentFactory
import com.sylebex.ui.feature.notification.NotificationsActivity

class NotificationIdsPendingIntentFactory : PendingIntentFactory<List<String>> {
    override fun getPendingIntent(context: Context, data: List<String>): PendingIntent =
            NotificationsActivity.createPendingIntent(context, data.toTypedArray(), 1)
}
