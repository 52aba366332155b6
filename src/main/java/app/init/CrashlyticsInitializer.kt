package app.init

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Turns crash report collection on at launch. */
class CrashlyticsInitializer(private val crashlytics: FirebaseCrashlytics) : Initializer {

    override fun initialize(application: Application) {
        crashlytics.setCrashlyticsCollectionEnabled(true)
    }
}
