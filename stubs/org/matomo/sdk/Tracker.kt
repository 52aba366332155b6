// Stand-in for the Matomo Android SDK (org.matomo.sdk, not served by Maven Central): the members the app calls.
package org.matomo.sdk

/**
 * Collects what the app tracks. The SDK would send each item to [apiUrl]; this build has no analytics
 * server, so the items stay in [dispatched], in order, each carrying the user id and session it was
 * tracked under.
 */
class Tracker internal constructor(val matomo: Matomo, val apiUrl: String, val siteId: Int) {

    /** One tracked item: its parameters as the SDK names them (e_c, e_a, e_n, url, action_name, uid, new_visit). */
    class TrackMe(val values: Map<String, String>)

    var userId: String? = null
        private set

    private var newSession = true

    val dispatched = mutableListOf<TrackMe>()

    fun setUserId(userId: String?): Tracker = apply { this.userId = userId }

    /** The next item tracked opens a new visit. */
    fun startNewSession() {
        newSession = true
    }

    @Synchronized
    fun track(values: Map<String, String?>) {
        val item = values.filterValues { it != null }.mapValues { it.value!! }.toMutableMap()
        userId?.let { item["uid"] = it }
        if (newSession) {
            item["new_visit"] = "1"
            newSession = false
        }
        dispatched += TrackMe(item)
    }
}
