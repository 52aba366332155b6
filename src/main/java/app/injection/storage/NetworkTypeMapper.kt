/*
 * Maps the app's NetworkType to WorkManager's: four values map by name, and any other value
 * becomes NOT_REQUIRED, which sets no network constraint.
 */
package app.injection.storage

import sync.NetworkType

fun NetworkType.toWorkNetworkType() = when (this) {
    NetworkType.CONNECTED -> androidx.work.NetworkType.CONNECTED
    NetworkType.METERED -> androidx.work.NetworkType.METERED
    NetworkType.UNMETERED -> androidx.work.NetworkType.UNMETERED
    NetworkType.NOT_ROAMING -> androidx.work.NetworkType.NOT_ROAMING
    else -> androidx.work.NetworkType.NOT_REQUIRED
}
