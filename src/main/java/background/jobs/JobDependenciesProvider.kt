/*
 * Maps each background job class to the JobConstraints object that governs it, with every
 * constraint built from the same RemoteConfig. Callers pass a job class to getJobFactory and get
 * back either its registered constraints or one shared JobConfig. The map is filled eagerly at
 * construction, while the JobConfig is created lazily on the first lookup of an unregistered class
 * and then reused for later misses.
 */
package background.jobs

import app.calendar.jobs.RefreshAllCalendarEventsJob
import app.config2.RemoteConfigTimeoutPolicy
import app.contacts2.ContactsRefreshPolicy
import app.discovery.DiscoveryConfig
import app.di.forwarding.RefreshDrawerDataJob
import app.di.profile.RefreshEventFormatsJob
import app.job2.RefreshNotificationsJob
import app.jobs3.DiscoveryRefreshPolicy
import app.jobs3.DiscoveryRefreshPolicyAlt
import app.jobs4.RefreshAllJob
import app.location.RefreshAllLocationsJob
import app.offerings.jobs.RefreshJobOfferingsJob
import app.offerings.jobs.RefreshPerkOfferingsJob
import app.perks.FallbackPerksRefreshPolicy
import app.perks.PerksRefreshPolicy
import app.provider.scoped.RefreshAllResponseStatusesJob
import app.remoteconfig.RemoteDiscoveryConfig
import app.remoteconfig2.RefreshRemoteConfigJob
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.features.chat.block.job.RefreshChatBlocksDataJob
import com.sylebex.features.chat.channels.job.RefreshChatChannelsJob
import config.RemoteConfig
import app.discovery.DiscoveryRefreshTimer
import remoteconfig2.RemoteConfigRefreshPolicy
import sync.JobConfig
import sync.JobConstraints
import app.feed.jobs.RefreshUiComponentsJob

class JobDependenciesProvider(
    private val remoteConfigController: RemoteConfig
) {

    /**
     * Keeping the Lazy itself lets the delegate below put off building JobConfig until a lookup
     * misses. Kotlin's lazy is synchronized by default, so concurrent first misses still share one
     * instance.
     */
    private val dependenciesLazy = lazy { JobConfig(remoteConfigController) }
    private val dependencies by dependenciesLazy
    /**
     * Keyed by the exact Class object, so a subclass of a registered job does not match its
     * parent's entry and gets the default instead. Each constraint instance is created once here
     * and shared by every lookup for its job.
     */
    private val jobFactories: HashMap<Class<out BackgroundJob>, JobConstraints> = hashMapOf(
        RefreshChatBlocksDataJob::class.java to DiscoveryRefreshPolicy(remoteConfigController),
        RefreshAllJob::class.java to ContactsRefreshPolicy(remoteConfigController),
        RefreshAllCalendarEventsJob::class.java to RemoteConfigRefreshPolicy(remoteConfigController),
        RefreshDrawerDataJob::class.java to RemoteDiscoveryConfig(remoteConfigController),
        RefreshChatChannelsJob::class.java to DiscoveryRefreshPolicyAlt(remoteConfigController),
        RefreshAllLocationsJob::class.java to remoteconfig.DiscoveryRefreshPolicy(remoteConfigController),
        RefreshNotificationsJob::class.java to DiscoveryRefreshTimer(remoteConfigController),
        RefreshRemoteConfigJob::class.java to app.config.remote.RemoteFetchSettings(remoteConfigController),
        RefreshAllResponseStatusesJob::class.java to DiscoveryConfig(remoteConfigController),
        RefreshPerkOfferingsJob::class.java to FallbackPerksRefreshPolicy(remoteConfigController),
        RefreshJobOfferingsJob::class.java to PerksRefreshPolicy(remoteConfigController),
        RefreshEventFormatsJob::class.java to perks.PerksRefreshPolicy(remoteConfigController),
        RefreshUiComponentsJob::class.java to RemoteConfigTimeoutPolicy(remoteConfigController)
    )

    // Jobs without registered constraints fall back to the shared default config
    fun getJobFactory(jobClass: Class<out BackgroundJob>): JobConstraints {
        return jobFactories[jobClass] ?: dependencies
    }
}
