/*
 * Job settings for refreshing perks: the interval is read once from perksRefreshIntervalMins when
 * the object is built, and isPeriodic starts as false.
 */
package perks

import config.RemoteConfig
import sync.JobConfig
import javax.inject.Inject

class PerksRefreshPolicy @Inject constructor(remoteConfigController: RemoteConfig) : JobConfig(remoteConfigController){

    override val refreshInterval = remoteConfigController.perksRefreshIntervalMins

    override var isPeriodic: Boolean = false
}
