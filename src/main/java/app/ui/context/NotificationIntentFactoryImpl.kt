/*
 * Creates that intent by delegating to the notifications activity's own factory method, using the
 * held context.
 */
package app.ui.context

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.notification.NotificationsActivity

class NotificationIntentFactoryImpl(private val context: Context) : NotificationIntentFactory {
    override fun createIntent(): Intent = NotificationsActivity.createIntent(context)
}
