/*
 * Supplies a job configuration whose refresh interval is read once from the remote configuration
 * at construction, and whose periodic flag mirrors a private enabled field.
 */
package app.discovery

import config.RemoteConfig
import sync.JobConfig

class DiscoveryConfig constructor(remoteConfigController: RemoteConfig) :
    JobConfig(remoteConfigController) {
    override val refreshInterval: Long
        get() = discoveryRefreshIntervalMins
    override val isPeriodic: Boolean
        get() = enabled
    private var enabled = false
    private val discoveryRefreshIntervalMins = remoteConfigController.discoveryRefreshIntervalMins
}
