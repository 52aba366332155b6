/*
 * Declares a synchronous in-memory notification cache addressed by string keys, extending the
 * shared MemoryDataSource base.
 */
package com.sylebex.data.notification.datasource

import com.sylebex.data.base.datasource.MemoryDataSource
import notification.TargetPushNotification

internal interface NotificationMemoryDataSource : MemoryDataSource {

    fun clear()

    fun get(key: String): TargetPushNotification?

    fun getAll(): Collection<TargetPushNotification>

    fun getCount(): Int

    fun put(key: String, notification: TargetPushNotification)

    fun removeAll(keys: List<String>)
}
