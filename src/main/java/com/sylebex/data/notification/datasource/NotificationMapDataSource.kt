/*
 * Keeps notifications in a mutable map keyed by a caller-supplied string. getAll returns the map's
 * values view, not a copy, so later puts and removals show up in it.
 */
package com.sylebex.data.notification.datasource

import notification.TargetPushNotification

internal class NotificationMapDataSource : NotificationMemoryDataSource {
    private val _notifications = mutableMapOf<String, TargetPushNotification>()

    override fun clear() = _notifications.clear()

    override fun get(key: String): TargetPushNotification? = _notifications[key]

    override fun getAll(): Collection<TargetPushNotification> = _notifications.values

    override fun getCount(): Int = _notifications.size

    override fun put(key: String, notification: TargetPushNotification) {
        // A put under a key that is already present replaces the earlier notification.
        _notifications.put(key, notification)
    }

    override fun removeAll(keys: List<String>) {
        // Keys with no entry are skipped, since removing an absent key changes nothing.
        keys.forEach { _notifications.remove(it) }
    }
}
