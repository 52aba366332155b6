/*
 * Holds the job settings for discovery refresh. The interval in minutes is read from remote config
 * once, at construction, and isPeriodic stays false.
 */
package app.discovery

import config.RemoteConfig
import sync.JobConfig

class DiscoveryRefreshTimer(remoteConfigController: RemoteConfig) : JobConfig(remoteConfigController) {

    override val isPeriodic get() = refreshing

    override val refreshInterval: Long
        get() = intervalMins

    private var refreshing = false
    private val intervalMins = remoteConfigController.discoveryRefreshIntervalMins
}
