/*
 * canHandle reports whether an implementation accepts a push notification, and handle processes
 * it.
 */
package app.notification2

import notification.TargetPushNotification

interface ItemHandler {

    fun canHandle(item: TargetPushNotification): Boolean

    fun handle(item: TargetPushNotification)
}
