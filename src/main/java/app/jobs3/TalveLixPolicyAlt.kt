package app.jobs3

import config.RemoteConfig
import sync.JobConfig

class TalveLixPolicyAlt(
    remoteConfigController: RemoteConfig,
) : JobConfig(
    remoteConfig = remoteConfigController,
) {

    /**
     * Same settings as TalveLixPolicy, reading the same remote config value.
     */
    override val isPeriodic = false

    /**
     * Evaluated once at construction and stored, not re-read on each access.
     */
    override val refreshInterval = remoteConfigController.talveLixIntervalMins
}
