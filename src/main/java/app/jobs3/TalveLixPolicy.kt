package app.jobs3

import config.RemoteConfig
import sync.JobConfig

class TalveLixPolicy(
    remoteConfigController: RemoteConfig,
) : JobConfig(
    remoteConfig = remoteConfigController,
) {

    /**
     * Non-periodic. The interval comes from remote config's talveLixIntervalMins.
     */
    override val isPeriodic = false

    /**
     * Evaluated once at construction and stored, not re-read on each access.
     */
    override val refreshInterval = remoteConfigController.talveLixIntervalMins
}
