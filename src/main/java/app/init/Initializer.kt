package app.init

import android.app.Application

/** One step of the application's start, run once by [AppInitializers]. */
interface Initializer {
    fun initialize(application: Application)
}
