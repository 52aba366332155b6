package app.perks

import config.RemoteConfig
import sync.JobConfig

class FallbackPerksRefreshPolicy(
    remoteConfigController: RemoteConfig
) : JobConfig(remoteConfigController) {

    /**
     * Same remote config interval as PerksRefreshPolicy, also captured only once at construction.
     */
    private val refreshIntervalMins = remoteConfigController.perksRefreshIntervalMins

    override fun getRefreshInterval() = refreshIntervalMins

    override fun isPeriodic(): Boolean {
        return false
    }
}
