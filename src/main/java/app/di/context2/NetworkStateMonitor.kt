/*
 * Tracks device connectivity and republishes it as a stream of connected or disconnected states.
 * register hooks a callback for any network, which keeps the set of currently available networks
 * and posts state changes onto the main thread. get exposes the latest state, which is
 * DISCONNECTED before any callback arrives. unregister cancels pending posts, drops the callback
 * and forgets tracked networks, after which register may be called again.
 */
package app.di.context2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import network.NetworkState
import network.NetworkStateController
import com.jakewharton.rxrelay2.BehaviorRelay

class NetworkStateMonitor(private val context: Context) : NetworkStateController {

    /**
     * Prevents registering the same callback twice or unregistering one that was never registered.
     */
    private var isRegistered = false
    private val networkStateRelay = BehaviorRelay.createDefault<NetworkState>(NetworkState.DISCONNECTED)

    private val disposables = CompositeDisposable()

    /**
     * Because this is a set, a repeated onAvailable for the same network stores it only once.
     */
    private val availableNetworks = java.util.Collections.synchronizedSet(mutableSetOf<Network>())

    private val connectivityManager: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun scheduleNetworkState(network: Network, networkState: NetworkState) {
        // Subscribing on the main thread makes the relay emit there, and each pending post is held
        // in disposables until unregister clears it.
        disposables.add(Observable.just(network)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    networkStateRelay.accept(networkState)
                }))
    }

    /**
     * Callbacks arrive per network, so DISCONNECTED is published only once no tracked network
     * remains available.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            availableNetworks.add(network)

            scheduleNetworkState(network, NetworkState.CONNECTED)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            availableNetworks.remove(network)
            if (availableNetworks.isEmpty()) {
                scheduleNetworkState(network, NetworkState.DISCONNECTED)
            }

        }
    }

    override fun register() {
        if (!isRegistered) {
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
            isRegistered = true
        }
    }

    override fun unregister() {
        if (isRegistered) {
            // clear rather than dispose keeps the container usable when register is called again
            // later.
            disposables.clear()

            connectivityManager.unregisterNetworkCallback(networkCallback)
            availableNetworks.clear()
            isRegistered = false

        }
    }

    override fun get(): Observable<NetworkState> = networkStateRelay.hide()
}
