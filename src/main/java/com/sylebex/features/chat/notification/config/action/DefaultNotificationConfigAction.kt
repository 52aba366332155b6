/*
 * Passes every push straight to the wrapped handler once the returned Completable is subscribed,
 * with no filtering.
 */
package com.sylebex.features.chat.notification.config.action

import app.notification2.ItemHandler
import io.reactivex.Completable
import notification.TargetPushNotification

class DefaultNotificationConfigAction(
    private val notificationService: ItemHandler,
) : NotificationAction {

    override fun action(notification: TargetPushNotification): Completable {
        return Completable.fromAction {
            notificationService.handle(notification)
        }
    }
}
