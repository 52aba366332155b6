package app.init

import android.app.Application
import timber.log.Timber

/** Gives the app's log calls somewhere to go: the platform log, once per process. */
class PlatformInitializer : Initializer {

    override fun initialize(application: Application) {
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
