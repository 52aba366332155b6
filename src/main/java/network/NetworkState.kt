package network

/** Whether the device has a usable network, as NetworkStateController reports it. */
enum class NetworkState {
    CONNECTED,
    DISCONNECTED
}
