/*
 * Converts push notifications between the TargetPushNotification and PushNotification models by
 * passing fields positionally, so argument order must match each constructor.
 */
package com.sylebex.data.notification.mapper

import notification.TargetPushNotification
import notification2.PushNotification

internal fun TargetPushNotification.mapToDataModel(): PushNotification {
    return PushNotification(id, title, message, deepLink, date, openedAt, channelId, isSynced)
}

internal fun PushNotification.mapToUiModel(): TargetPushNotification {
    // Null id, title and message become empty strings; every other field passes through as it is.
    return TargetPushNotification(id ?: "", title ?: "", message ?: "", deepLink, createdAt, openedAt, channelId, isOpened)
}
