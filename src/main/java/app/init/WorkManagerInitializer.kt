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
        WorkManager.initialize(
            application,
            Configuration.Builder().setWorkerFactory(workerFactory).build()
        )
    }
}
