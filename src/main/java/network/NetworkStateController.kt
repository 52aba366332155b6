package network

import io.reactivex.Observable

/**
 * Watches the device's connectivity while registered; [get] replays the latest state to each subscriber.
 */
interface NetworkStateController {

    fun register()

    fun unregister()

    fun get(): Observable<NetworkState>
}
