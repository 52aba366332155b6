/*
 * Creates a background job from a class name by loading the class and taking its provider from an
 * injected map.
 */
package app.job.factory

import com.sylebex.domain.background.job.BackgroundJob
import javax.inject.Provider

class JobFactory(
    private val providerMap: Map<Class<out BackgroundJob>, @JvmSuppressWildcards Provider<BackgroundJob>>
) {

    /**
     * Only a non-job class maps to error(); unknown names or classes without providers throw their
     * own exceptions.
     */
    fun <T : BackgroundJob> create(jobClassName: String): T = try {
        Class.forName(jobClassName)
            .asSubclass(BackgroundJob::class.java)
            .let { cls -> providerMap.getValue(cls) }
            .get() as T
    } catch (exception: ClassCastException) {
        error("$jobClassName is not subclass of Job class")
    }
}
