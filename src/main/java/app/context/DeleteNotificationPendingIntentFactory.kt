/*
 * Builds a broadcast PendingIntent that hands a list of notification ids to
 * DeleteNotificationReceiver under an action scoped to the app's package name.
 */
package app.context

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.notification2.PendingIntentFactory
import com.sylebex.features.notifications.DeleteNotificationReceiver

class DeleteNotificationPendingIntentFactory : PendingIntentFactory<List<String>> {
    override fun getPendingIntent(context: Context, data: List<String>): PendingIntent =
            Intent(context, DeleteNotificationReceiver::class.java).apply {
                action = DeleteNotificationReceiver.deleteNotificationAction(packageName = context.packageName)
                putStringArrayListExtra("notification_ids", ArrayList(data))
            }.let {
                // Request code 2 is fixed, so with FLAG_UPDATE_CURRENT a later call reuses the
                // matching pending intent and replaces its id list instead of creating a separate
                // one.
                PendingIntent.getBroadcast(context, 2, it,
                        PendingIntent.FLAG_UPDATE_CURRENT)
            }
}
