package app.network.failover

import okhttp3.Route

/**
 * Keeps track of [Route]s that have previously failed to connect
 */
class FailedRouteRegistry {

    /**
     * Every read and write goes through a method synchronized on this instance.
     */
    private val routes = mutableSetOf<Route>()

    @Synchronized
    fun remove(route: Route) {
        routes.remove(route)
    }

    @Synchronized
    fun add(failedRoute: Route) {
        routes.add(failedRoute)
    }

    @Synchronized
    fun contains(route: Route): Boolean {
        return routes.contains(route)
    }
}
