/*
 * Common contract for the config-specific ways of treating an incoming push.
 */
package com.sylebex.features.chat.notification.config.action

import io.reactivex.Completable
import notification.TargetPushNotification

interface NotificationAction {

    fun action(notification: TargetPushNotification): Completable

}
