package sync

import java.util.concurrent.TimeUnit

/**
 * Scheduling rules for a sync job; getRefreshInterval is meaningful only together with the unit
 * from getTimeUnit.
 */
interface JobConstraints {
    /**
     * Interval after which sync adapter should update data.
     *
     * @return - an interval in [TimeUnit].
     */
    fun getRefreshInterval(): Long

    /**
     * TimeUnit that [getRefreshInterval] should be counted in.
     *
     * @return - time unity.
     */
    fun getTimeUnit(): TimeUnit

    /**
     * Flag that job must be periodic and repeat with a specified time interval.
     */
    fun isPeriodic(): Boolean

    /**
     * Network type class is used for requirements to be used by the adapter in order for it to run.
     *
     * @return - network type that should be available to run.
     */
    fun getNetworkType(): NetworkType
}
