/*
 * Builds one expanded-text notification per target payload and puts it in the group that
 * SummaryNotificationFactory summarizes. GROUP_ALERT_SUMMARY lets only the group summary sound or
 * vibrate, so children stay silent within the group. Unlike NotificationFactory, it attaches no
 * dismiss intent. The only intent is the tap intent built from the payload.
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

class TargetNotificationFactory(
    private val notificationIntentFactory: PendingIntentFactory<TargetPushNotification?>
) : NotificationBuilder<TargetPushNotification> {
    override fun buildNotification(
        context: Context,
        payload: TargetPushNotification,
        isSystemPushCall: Boolean
    ): Notification {
        // The intent may be null, and the builder then receives no tap action.
        val pending: PendingIntent? = notificationIntentFactory.getPendingIntent(context, payload)

        val notificationChannelId = "com.sylebex.channel:Target"

        val notificationBuilder = NotificationCompat.Builder(context, notificationChannelId)
            .setSmallIcon(R.drawable.notification_icon)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(context, R.color.notification_color_tint))
            .setContentTitle(payload.title)
            .setContentText(payload.content).setContentIntent(pending)
            .setGroup("sylebex_target_group")
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
            .setStyle(NotificationCompat.BigTextStyle().bigText(payload.content).setBigContentTitle(payload.title))
        // A system push raises priority and adds default sound and vibration. Within the group,
        // the summary alert behaviour still decides which notification actually alerts.
        if (isSystemPushCall) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
        }

        return notificationBuilder.build()
    }
}
