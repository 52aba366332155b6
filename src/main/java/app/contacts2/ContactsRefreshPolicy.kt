/*
 * Supplies job settings from remote config: the refresh interval, read once at construction, and a
 * periodic flag that reports refreshPending.
 */
package app.contacts2

import config.RemoteConfig
import sync.JobConfig

class ContactsRefreshPolicy(remoteConfigController: RemoteConfig) : JobConfig(remoteConfigController) {

    private val refreshIntervalMins = remoteConfigController.contactsRefreshIntervalMins

    override val refreshInterval: Long
        get() = refreshIntervalMins

    override val isPeriodic: Boolean
        get() = refreshPending

    private var refreshPending = false
}
