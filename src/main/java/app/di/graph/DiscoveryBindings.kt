package app.di.graph

import app.discovery2.DiscoveryProviderContract
import app.discovery2.WrapperProvider
import app.injection.sync.RefreshDiscoverJob
import app.injection.sync.SyncServiceFactory
import com.sylebex.data.discovery.DiscoveryDataSourceFactory_Factory
import com.sylebex.data.discovery.DiscoveryDataSourceProvider_Factory
import com.sylebex.data.discovery.DiscoveryModule
import com.sylebex.data.discovery.`DiscoveryModule_ProvideCompanyTabFactory$data_cesReleaseFactory`
import com.sylebex.data.discovery.`DiscoveryModule_ProvideDiscoveryApi$data_cesReleaseFactory`
import com.sylebex.data.discovery.`DiscoveryModule_ProvidePeopleTabFactory$data_cesReleaseFactory`
import com.sylebex.domain.background.job.BackgroundJob
import javax.inject.Provider

/**
 * The discovery lists (people and companies by tab: GET me/attendances/<remote config's path>,
 * me/appearances/popular), kept in the database as DiscoveryListRealm rows, and the periodic job that
 * refreshes them, built from the first commit's factories.
 */
class DiscoveryBindings(private val app: AppGraph) {

    private val module = DiscoveryModule()

    val discoveryProvider: Provider<DiscoveryProviderContract> = DiscoveryDataSourceProvider_Factory.create(
        `DiscoveryModule_ProvidePeopleTabFactory$data_cesReleaseFactory`.create(module) { app.rest.remoteConfig },
        `DiscoveryModule_ProvideCompanyTabFactory$data_cesReleaseFactory`.create(module),
        DiscoveryDataSourceFactory_Factory.create(
            `DiscoveryModule_ProvideDiscoveryApi$data_cesReleaseFactory`.create(module) { app.rest.authRetrofit },
            app.realm.realmConfigurationProvider,
        ).let { factory -> Provider { factory.get() } },
    ).let { factory -> single<DiscoveryProviderContract> { factory.get() } }

    /** The area's background jobs by class, as the worker names them (AppGraph adds them to the job factory's map). */
    val jobProviders: Map<Class<out BackgroundJob>, Provider<BackgroundJob>> = mapOf(
        RefreshDiscoverJob::class.java to Provider { SyncServiceFactory.create(WrapperProvider.create(discoveryProvider)).get() },
    )
}
