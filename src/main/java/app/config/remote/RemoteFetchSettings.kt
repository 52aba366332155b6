package app.config.remote

import config.RemoteConfig
import sync.JobConfig

/**
 * @constructor Creates a new [RemoteFetchSettings] with given [remoteConfigController].
 * @param remoteConfigController Used for remote config.
 */
class RemoteFetchSettings(remoteConfigController: RemoteConfig) :
  JobConfig(remoteConfigController) {
  /** Fetch periodically or not. */
  override var isPeriodic: Boolean = false

  companion object {
    /** Refresh interval returned by [refreshInterval]. */
    private const val FETCH_INTERVAL = 15L
  }

  override val refreshInterval: Long
    get() = FETCH_INTERVAL
}
