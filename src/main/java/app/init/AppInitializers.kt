package app.init

import android.app.Application

/** The start steps bound in the graph's set of initializers, run once when the application is created. */
class AppInitializers(private val initializers: Set<Initializer>) {

    fun init(application: Application) {
        initializers.forEach { it.initialize(application) }
    }
}
