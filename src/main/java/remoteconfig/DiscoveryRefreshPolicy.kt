/*
 * Supplies a background-job configuration whose refresh interval, in minutes, comes from remote
 * configuration.
 */
package remoteconfig

import config.RemoteConfig
import sync.JobConfig

class DiscoveryRefreshPolicy(remoteConfigController: RemoteConfig) : JobConfig(remoteConfigController) {

    private var enabled = false
    /**
     * The interval is read once at construction, so later remote-config changes do not reach an
     * existing instance.
     */
    private val refresfIntervalMins = remoteConfigController.discoveryRefreshIntervalMins

    override val refreshInterval: Long get() = refresfIntervalMins

    override val isPeriodic: Boolean get() = enabled
}
