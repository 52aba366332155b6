/*
 * Supplies the summary notification builder that bundles a batch of target notifications.
 */
package app.notifications

import app.notification2.NotificationBuilder
import app.notification2.PendingIntentFactory
import notification.TargetPushNotification

class NotificationFactoryProvider {
    fun createGroupNotificationFactory(
        notificationIntentFactory: PendingIntentFactory<MutableList<String>>,
        notificationDeleteIntentFactory: PendingIntentFactory<MutableList<String>>
    ): NotificationBuilder<Collection<TargetPushNotification>> {
        // The cast widens the factory's MutableCollection payload type to Collection. Generic
        // types are erased, so the cast is not checked at runtime.
        return SummaryNotificationFactory(notificationIntentFactory, notificationDeleteIntentFactory)
                as NotificationBuilder<Collection<TargetPushNotification>>
    }

    companion object
}
