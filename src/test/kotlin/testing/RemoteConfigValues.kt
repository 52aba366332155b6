package testing

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sylebex.data.injection.RemoteConfigDefaults

/**
 * Sets [values] over the app's remote config defaults, until [holds] (read through the app's RemoteConfig) has held
 * for a while: Firebase stores defaults on its own threads, so the app's own (set as its graph makes the remote
 * config) may land after these, and then they are set again.
 */
fun setRemoteConfig(values: Map<String, Any>, holds: () -> Boolean) {
    var set: Task<Void>? = null
    var heldSince = Long.MAX_VALUE
    awaitMainLooper(10_000) {
        if (!holds()) {
            heldSince = Long.MAX_VALUE
            if (set?.isComplete != false) set = FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigDefaults().provideDefaultsMap() + values)
        } else if (heldSince == Long.MAX_VALUE) heldSince = System.currentTimeMillis()
        System.currentTimeMillis() - heldSince > 300
    }
}

/** The process keeps one remote config: the app's own defaults again, for the next test. */
fun resetRemoteConfig() = FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigDefaults().provideDefaultsMap())
    .also { reset -> awaitMainLooper(10_000) { reset.isComplete } }
