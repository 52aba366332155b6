/*
 * Starts or stops notifications for one channel, each as a Completable.
 */
package com.sylebex.features.chat.notification

import io.reactivex.Completable

interface NotificationSubscription {

    fun subscribe(channelId: String): Completable

    fun unsubscribe(channelId: String): Completable
}
