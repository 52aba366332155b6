/*
 * Builds a single expanded-text notification for one target push payload. The tap intent is built
 * from the whole payload, and the dismiss intent from a one-element list holding the payload's id.
 * Unlike TargetNotificationFactory, it sets no group. So each notification stands alone rather
 * than under a summary.
 */
package app.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.notification2.NotificationBuilder
import app.notification2.PendingIntentFactory
import com.cilabs.conf.ces.R
import notification.TargetPushNotification

class NotificationFactory(
    private val notificationIntentFactory: PendingIntentFactory<TargetPushNotification?>,
    private val notificationDeleteIntentFactory: PendingIntentFactory<List<String?>?>
) : NotificationBuilder<TargetPushNotification> {
    override fun buildNotification(
        context: Context,
        payload: TargetPushNotification,
        isSystemPushCall: Boolean
    ): Notification {
        val pending: PendingIntent? = notificationIntentFactory.getPendingIntent(context, payload)
        // On Android 8 and later, a notification is shown only if a channel with this id has been
        // created.
        val notificationChannelId = "com.sylebex.channel:Target"

        val notificationBuilder = NotificationCompat.Builder(context, notificationChannelId)
            .setSmallIcon(R.drawable.notification_icon)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(context, R.color.notification_color_tint))
            .setContentTitle(payload.title)
            .setContentText(payload.content)
            .setContentIntent(pending)
            .setDeleteIntent(notificationDeleteIntentFactory.getPendingIntent(context, listOf(payload.id)))
            .setStyle(NotificationCompat.BigTextStyle().bigText(payload.content).setBigContentTitle(payload.title))

        // Only system-push calls raise the priority and add the default sound and vibration. Other
        // calls keep the builder's defaults.
        if (isSystemPushCall) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
        }

        return notificationBuilder.build()
    }
}
