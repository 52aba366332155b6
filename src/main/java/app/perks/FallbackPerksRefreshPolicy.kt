/*
 * Non-periodic job configuration whose refresh interval is the perks refresh interval in minutes,
 * read once from remote config when built.
 */
package app.perks

import config.RemoteConfig
import sync.JobConfig

class FallbackPerksRefreshPolicy(
    remoteConfigController: RemoteConfig
) : JobConfig(remoteConfigController) {

    private val refreshIntervalMins = remoteConfigController.perksRefreshIntervalMins

    override val refreshInterval get() = refreshIntervalMins

    override val isPeriodic: Boolean
        get() = false
}
