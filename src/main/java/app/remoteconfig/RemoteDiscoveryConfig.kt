/*
 * Sets up a job that is not periodic, with its refresh interval taken from
 * discoveryRefreshIntervalMins in the remote config.
 */
package app.remoteconfig

import config.RemoteConfig
import sync.JobConfig

class RemoteDiscoveryConfig(remoteConfigController: RemoteConfig) : JobConfig(remoteConfigController) {
    override val isPeriodic = false

    override val refreshInterval = remoteConfigController.discoveryRefreshIntervalMins

}
