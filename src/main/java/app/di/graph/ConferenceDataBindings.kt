package app.di.graph

import app.di.profile2.ProfileFactory
import app.di.profile2.ResponseStatusesRepository
import app.provider.scoped.RefreshAllResponseStatusesJob
import app.provider.scoped.ScopedProviderFactory
import app.schedule.repository.TimeslotRepository
import com.sylebex.data.responsestatuses.ResponseStatusesDataSourceFactory_Factory
import com.sylebex.data.responsestatuses.ResponseStatusesDataSourceProvider_Factory
import com.sylebex.data.responsestatuses.ResponseStatusesModule
import com.sylebex.data.responsestatuses.`ResponseStatusesModule_ProvideResponseStatusApi$data_cesReleaseFactory`
import com.sylebex.domain.background.job.BackgroundJob
import javax.inject.Provider

/**
 * The conference's shared lists kept in the database, with the jobs that refresh them, built from the
 * first commit's factories: the response statuses that invitations take (GET response_statuses on the
 * events host, kept as LabelEntity rows).
 */
class ConferenceDataBindings(private val app: AppGraph) {

    val responseStatusesProvider: Provider<ResponseStatusesRepository> = ResponseStatusesDataSourceFactory_Factory.create(
        `ResponseStatusesModule_ProvideResponseStatusApi$data_cesReleaseFactory`.create(ResponseStatusesModule()) { app.rest.authRetrofit },
        app.realm.realmConfigurationProvider,
    ).let { factory ->
        val store = ResponseStatusesDataSourceProvider_Factory.create { factory.get() }
        single { ProfileFactory.create(Provider<TimeslotRepository> { store.get() }).get() }
    }

    /** The area's background jobs by class, as the worker names them (AppGraph adds them to the job factory's map). */
    val jobProviders: Map<Class<out BackgroundJob>, Provider<BackgroundJob>> = mapOf(
        RefreshAllResponseStatusesJob::class.java to Provider { ScopedProviderFactory.create(responseStatusesProvider).get() },
    )
}
