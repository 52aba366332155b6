/*
 * Sets a non-periodic job config whose refresh interval comes from the remote config's schedule
 * minutes.
 */
package remoteconfig2

import config.RemoteConfig
import sync.JobConfig

class RemoteConfigRefreshPolicy(remoteConfigController: RemoteConfig) :
    JobConfig(remoteConfigController) {

    override val isPeriodic = false

    override val refreshInterval: Long = remoteConfigController.scheduleRefreshIntervalMins


}
