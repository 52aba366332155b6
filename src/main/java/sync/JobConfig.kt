/*
 * Periodic job constraints that need a connected network and repeat every refreshInterval minutes,
 * a value read once from remote config at construction.
 */
package sync

import config.RemoteConfig
import java.util.concurrent.TimeUnit

open class JobConfig(remoteConfig: RemoteConfig) : JobConstraints {

    override val timeUnit: TimeUnit = TimeUnit.MINUTES
    override val isPeriodic: Boolean = true
    override val networkType: NetworkType = NetworkType.CONNECTED
    override val refreshInterval: Long =
        remoteConfig.discoveryRefreshIntervalMins
}
