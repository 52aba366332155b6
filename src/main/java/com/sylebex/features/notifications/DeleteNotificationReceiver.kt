/*
 * Receives a broadcast for dismissed notifications and passes the ids it carries to every injected
 * RemovableNotificationService. The service set is injected at the start of each onReceive. The
 * action must equal the one built by deleteNotificationAction for this package.
 */
package com.sylebex.features.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sylebex.application.CilabsApplication
import com.sylebex.features.chat.notification.RemovableNotificationService
import javax.inject.Inject

class DeleteNotificationReceiver : BroadcastReceiver() {
    @Inject
    lateinit var removableNotificationServices: Set<@JvmSuppressWildcards RemovableNotificationService>

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as CilabsApplication)
            .applicationComponent
            .injectDeleteNotificationReceiver(this)

        // Any other action is ignored, so a sender must build the action with
        // deleteNotificationAction and the same package name.
        if (deleteNotificationAction(context.packageName) == intent.action) {
            val notificationIdsList = intent.getStringArrayListExtra("notification_ids")

            removableNotificationServices.forEach {
                // A missing extra becomes an empty list, so each service still gets a removeAll
                // call.
                it.removeAll(notificationIdsList?.toList() ?: listOf())
            }
        }
    }

    companion object {
        /**
         * For example, the package com.example gives com.example.DELETE_NOTIFICATION.
         */
        fun deleteNotificationAction(packageName: String) = String.format(
            format = "%s.%s",
            args = arrayOf(packageName, "DELETE_NOTIFICATION")
        )
    }
}
