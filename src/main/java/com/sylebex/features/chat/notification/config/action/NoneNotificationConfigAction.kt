/*
 * Drops every push: the returned Completable completes at once, without calling any handler.
 */
package com.sylebex.features.chat.notification.config.action

import io.reactivex.Completable
import notification.TargetPushNotification

class NoneNotificationConfigAction : NotificationAction {

    // Current config is root channels config.
    override fun action(notification: TargetPushNotification): Completable {
        return Completable.complete()
    }
}
