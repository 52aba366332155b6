package app.init

import android.app.Application
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

/** Errors that reach no subscriber (after a dispose) are logged instead of crashing the app. */
class RxErrorHandlerInitializer : Initializer {
    override fun initialize(application: Application) {
        RxJavaPlugins.setErrorHandler { error -> Timber.e(error, "Undeliverable Rx error") }
    }
}
