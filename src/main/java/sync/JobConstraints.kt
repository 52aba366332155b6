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
    val refreshInterval: Long

    /**
     * TimeUnit that [getRefreshInterval] should be counted in.
     *
     * @return - time unity.
     */
    val timeUnit: TimeUnit

    /**
     * Flag that job must be periodic and repeat with a specified time interval.
     */
    val isPeriodic: Boolean

    /**
     * Network type class is used for requirements to be used by the adapter in order for it to run.
     *
     * @return - network type that should be available to run.
     */
    val networkType: NetworkType

    /**
     * Whether the job waits for the device to be idle; none of the jobs does unless its policy says so.
     */
    val requiredDeviceIdle: Boolean get() = false
}
