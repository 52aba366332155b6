package app.di.workers

import android.content.Context
import androidx.work.ListenableWorker
import app.job.factory.JobFactory
import com.sylebex.domain.background.job.BackgroundJob
import work.MapWorkerFactory
import work.RxWorkerCreator
import z4.p_2

class WorkerFactoryModule {
    fun createWorkerFactory(
        providerMap: Map<Class<out ListenableWorker>, @JvmSuppressWildcards javax.inject.Provider<RxWorkerCreator>>,
        context: Context
    ): p_2 {
        return MapWorkerFactory(providerMap, context)
    }

    /**
     * Same wildcard rule, for background jobs keyed by class.
     */
    fun createJobFactory(
        providerMap: Map<Class<out BackgroundJob>, @JvmSuppressWildcards javax.inject.Provider<BackgroundJob>>
    ): JobFactory {
        return JobFactory(providerMap)
    }
}
