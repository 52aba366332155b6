/*
 * Exposes the current notification config as a settable property and as a stream.
 */
package com.sylebex.features.chat.notification.config

import io.reactivex.Observable

interface NotificationConfigListener {

    var config: NotificationConfigType

    val observe: Observable<NotificationConfigType>

}
