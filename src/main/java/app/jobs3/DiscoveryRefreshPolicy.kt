/*
 * Job config that is not periodic. Its refreshInterval is read once, at construction, from
 * discoveryRefreshIntervalMins.
 */
package app.jobs3

import config.RemoteConfig
import sync.JobConfig

class DiscoveryRefreshPolicy(
    remoteConfigController: RemoteConfig,
) : JobConfig(
    remoteConfig = remoteConfigController,
) {

    override val isPeriodic = false

    override val refreshInterval = remoteConfigController.discoveryRefreshIntervalMins
}
