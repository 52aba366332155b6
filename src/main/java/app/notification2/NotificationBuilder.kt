/*
 * Turns an item of type T into an Android Notification, taking a muted flag as well.
 */
package app.notification2

import android.app.Notification
import android.content.Context

interface NotificationBuilder<T> {
    fun buildNotification(context: Context, item: T, muted: Boolean): Notification
}
