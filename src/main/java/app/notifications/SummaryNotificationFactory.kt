/*
 * Builds the group summary notification that stands for a batch of target notifications. It
 * gathers every payload's id into one list, and that list feeds both the tap intent and the
 * dismiss intent. Each payload's content becomes one line of an inbox-style expanded view. The
 * title is a plural string sized by the batch count. The summary joins the same group key that
 * TargetNotificationFactory uses, so Android folds those notifications beneath it.
 */
package app.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.notification2.NotificationBuilder
import app.notification2.PendingIntentFactory
import com.cilabs.conf.ces.R
import notification.TargetPushNotification

/**
 * Used to bundle target notifications.
 */
class SummaryNotificationFactory(
    private val notificationIntentFactory: PendingIntentFactory<MutableList<String>>,
    private val notificationDeleteIntentFactory: PendingIntentFactory<MutableList<String>>
) : NotificationBuilder<MutableCollection<TargetPushNotification>> {
    override fun buildNotification(
        context: Context,
        payload: MutableCollection<TargetPushNotification>,
        isSystemPushCall: Boolean
    ): Notification {
        return buildSummaryNotification(context, payload, isSystemPushCall)
    }

    private fun buildSummaryNotification(
        context: Context,
        notifications: MutableCollection<TargetPushNotification>,
        isSystemPushCall: Boolean
    ): Notification {
        // The count is passed both as the plural quantity and as the format argument. For example,
        // three payloads pass 3 twice.
        val contentTitle =
            context.getResources().getQuantityString(
                R.plurals.new_target_notifications, notifications.size, notifications.size
            )

        val style = NotificationCompat.InboxStyle()
        style.setBigContentTitle(context.getString(R.string.app_name))
        val notificationIds = ArrayList<String>()
        // Ids and lines follow the collection's iteration order. An empty collection gives a
        // quantity of zero, no inbox lines and an empty id list.
        for (notification in notifications) {
            notificationIds.add(notification.id)
            style.addLine(notification.content)
        }
        val notificationChannelId = "com.sylebex.channel:Target"

        val builder = NotificationCompat.Builder(context, notificationChannelId)
            .setSmallIcon(R.drawable.notification_icon)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(context, R.color.notification_color_tint))
            .setContentIntent(notificationIntentFactory.getPendingIntent(context, notificationIds))
            .setContentTitle(contentTitle).setContentText(contentTitle).setStyle(style)
            .setGroup("sylebex_target_group")
            .setDeleteIntent(notificationDeleteIntentFactory.getPendingIntent(context, notificationIds))
            .setGroupSummary(true)
            .setStyle(style)

        // As with single notifications, only a system push gets high priority plus the default
        // sound and vibration.
        if (isSystemPushCall) {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
        }

        return builder.build()
    }
}
