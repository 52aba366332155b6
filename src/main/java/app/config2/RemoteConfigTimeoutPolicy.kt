/*
 * Supplies a job configuration built from the remote config controller: a fixed refresh interval
 * of 15 and a periodic flag read from enabled, which starts false.
 */
package app.config2

import config.RemoteConfig
import sync.JobConfig

class RemoteConfigTimeoutPolicy(remoteConfigController: RemoteConfig) : JobConfig(remoteConfigController) {

    override val refreshInterval: Long
        get() = timeout

    override val isPeriodic: Boolean get() = enabled

    private val timeout: Long = 15L
    private var enabled = false

    companion object
}
