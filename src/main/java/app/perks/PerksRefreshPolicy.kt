/*
 * Job configuration for the perks refresh. It is not periodic, and its interval is the perks
 * minutes value read from remote config at construction.
 */
package app.perks

import config.RemoteConfig
import sync.JobConfig

class PerksRefreshPolicy(
    remoteConfigController: RemoteConfig
) : JobConfig(remoteConfigController) {

    private val refreshIntervalMins = remoteConfigController.perksRefreshIntervalMins

    override val refreshInterval get() = refreshIntervalMins

    override val isPeriodic: Boolean
        get() = false
}
