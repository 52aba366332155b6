/*
 * Builds the WorkManager worker factory and the background job factory, each from an injected map
 * that links a class to a provider.
 */
package app.di.workers

import android.content.Context
import androidx.work.ListenableWorker
import app.job.factory.JobFactory
import com.sylebex.domain.background.job.BackgroundJob
import work.MapWorkerFactory
import work.RxWorkerCreator
import androidx.work.WorkerFactory

class WorkerFactoryModule {
    fun createWorkerFactory(
        providerMap: Map<Class<out ListenableWorker>, @JvmSuppressWildcards javax.inject.Provider<RxWorkerCreator>>,
        context: Context
    ): WorkerFactory {
        return MapWorkerFactory(providerMap, context)
    }

    fun createJobFactory(
        providerMap: Map<Class<out BackgroundJob>, @JvmSuppressWildcards javax.inject.Provider<BackgroundJob>>
    ): JobFactory {
        return JobFactory(providerMap)
    }
}
