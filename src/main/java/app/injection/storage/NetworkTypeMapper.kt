package app.injection.storage

import androidx.work.e_2
import sync.NetworkType

/**
 * Any NetworkType not listed means no network requirement.
 */
fun NetworkType.toWorkNetworkType() = when (this) {
    NetworkType.CONNECTED -> e_2.CONNECTED
    NetworkType.METERED -> e_2.METERED
    NetworkType.UNMETERED -> e_2.UNMETERED
    NetworkType.NOT_ROAMING -> e_2.NOT_ROAMING
    else -> e_2.NOT_REQUIRED
}
