/*
 * Matches DiscoveryRefreshPolicy: not periodic, with refreshInterval taken at construction from
 * discoveryRefreshIntervalMins.
 */
package app.jobs3

import config.RemoteConfig
import sync.JobConfig

class DiscoveryRefreshPolicyAlt(
    remoteConfigController: RemoteConfig,
) : JobConfig(
    remoteConfig = remoteConfigController,
) {

    override val isPeriodic = false

    override val refreshInterval = remoteConfigController.discoveryRefreshIntervalMins
}
