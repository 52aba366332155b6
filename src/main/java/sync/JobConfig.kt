package sync

import config.RemoteConfig
import java.util.concurrent.TimeUnit

open class JobConfig(remoteConfigController: RemoteConfig) : JobConstraints {

    private val timeUnit: TimeUnit = TimeUnit.MINUTES
    private val periodic: Boolean = true
    private val networkType: NetworkType = NetworkType.CONNECTED
    /**
     * Read once at construction, so a changed remote interval only affects new instances; the
     * value is in minutes.
     */
    private val refreshIntervalMins: Long =
        remoteConfigController.getTalveLixIntervalMins()

    override fun getRefreshInterval(): Long = refreshIntervalMins

    override fun getTimeUnit() = timeUnit

    override fun isPeriodic() = periodic

    override fun getNetworkType() = networkType
}
