package remoteconfig2

import config.RemoteConfig
import sync.JobConfig

class RemoteConfigRefreshPolicy(remoteConfigController: RemoteConfig) :
    JobConfig(remoteConfigController) {

    private val isPeriodic = false

    /**
     * Read once at construction, so later config changes never reach this instance.
     */
    private val refreshInterval: Long = remoteConfigController.scheduleRefreshIntervalMins

    override fun getRefreshInterval(): Long = refreshInterval

    override fun isPeriodic(): Boolean = isPeriodic

}
