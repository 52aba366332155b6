package app.init

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory

/**
 * Sets WorkManager up with the app's worker factory, so the background jobs' workers get their
 * dependencies from the graph.
 */
class WorkManagerInitializer(private val workerFactory: WorkerFactory) : Initializer {

    override fun initialize(application: Application) {
        // Once per process: a second application object in the same process keeps the first setup.
        if (!WorkManager.isInitialized()) WorkManager.initialize(
            application,
            Configuration.Builder().setWorkerFactory(workerFactory).build()
        )
    }
}
