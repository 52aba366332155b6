package app.di.graph

import androidx.lifecycle.ViewModel
import app.error.ErrorMapper
import app.injection.storage.ServiceBoundFactory
import app.jobs.JobScheduler
import app.sync2.ExecuteSyncableJobsUseCase
import app.viewmodel.ViewModelFactory
import app.viewmodel.ViewModelFactoryProvider
import com.google.gson.Gson
import com.sylebex.data.base.network.error.ResponseApiErrorController_Factory
import jobs.JobManager
import javax.inject.Provider

/**
 * The fields that every screen base has beyond its area's own (ActivityGraph.injectBase, injectBase2):
 * the API error mapper, the sync run on reconnection and the view-model factory. [AppGraph] hands in
 * the job manager and Gson; what other areas bind is read only on first use.
 */
class BaseBindings(
    /** The app's one job manager (BackgroundBindings'): it knows which jobs run already. */
    jobManagerProvider: Provider<JobManager>,
    gsonProvider: Provider<Gson>,
    /** The view models that the areas bind, by class (each area's bindings file lists its own). */
    areaViewModelsProvider: Provider<Map<Class<out ViewModel>, Provider<ViewModel>>> = Provider { emptyMap() },
) {
    /** Maps Retrofit and Apollo failures to the alert a screen shows. */
    val apiErrorControllerProvider: Provider<ErrorMapper> =
        single(ResponseApiErrorController_Factory.create(gsonProvider))

    /** Runs the given jobs now, on the io scheduler, skipping those that are running already. */
    val jobRunnerProvider: Provider<JobScheduler> = single(ServiceBoundFactory.create(jobManagerProvider))

    val executeSyncableJobsUseCaseProvider: Provider<ExecuteSyncableJobsUseCase> =
        single(Provider { ExecuteSyncableJobsUseCase(jobRunnerProvider.get()) })

    /** The view models by class; each area adds its view models' providers to this map. */
    val viewModelsProvider: Provider<Map<Class<out ViewModel>, Provider<ViewModel>>> = areaViewModelsProvider

    val viewModelFactoryProvider: Provider<ViewModelFactory> = single(ViewModelFactoryProvider.create(viewModelsProvider))
}
