package app.init

import android.app.Application
import android.provider.Settings
import com.newrelic.agent.android.NewRelic

/** Tells the performance agent which install its sessions come from, by the device's Android id. */
class NewRelicUserTracker : Initializer {

    override fun initialize(application: Application) {
        Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
            ?.let { NewRelic.setUserId(it) }
    }
}
