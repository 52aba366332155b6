/*
 * WorkManager factory that builds workers from a map of worker classes to providers of
 * RxWorkerCreator. For a requested class name, it finds the first map entry whose class the name
 * is assignable from, gets a creator from that entry's provider and creates the worker. Any
 * exception, including an unknown name, logs the name, cancels all WorkManager work and returns
 * null.
 */
package work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

class MapWorkerFactory(
    private val workerFactories: Map<Class<out ListenableWorker>,
            @JvmSuppressWildcards javax.inject.Provider<RxWorkerCreator>>,
    private val context: Context
) : androidx.work.WorkerFactory() {

    override fun createWorker(appContext: Context,
                   workerClassName: String,
                   workerParameters: WorkerParameters, ): ListenableWorker? {
        // Class.forName throws ClassNotFoundException for a name it cannot load, and the catch
        // handles this like a missing entry.
        val worker = try {
            // Picks the first registered worker class that the requested class name is assignable from
            workerFactories.entries.firstOrNull { entry ->
                Class.forName(workerClassName).isAssignableFrom(entry.key)
            }
                ?.value?.get()?.create(appContext, workerParameters)
                ?: throw java.lang.IllegalArgumentException("unknown worker class name: $workerClassName")
        } catch (e: Exception) {
            timber.log.Timber.d("unknown worker class name: $workerClassName")
            // This cancels every enqueued work request, not only the one that could not be built,
            // and it reaches WorkManager through the constructor's context rather than appContext.
            androidx.work.WorkManager.getInstance(context).cancelAllWork()
            null
        }
        return worker
    }
}
