// Stand-in for the Matomo Android SDK (org.matomo.sdk, not served by Maven Central): the members the app calls.
package org.matomo.sdk

/** Where a tracker reports to: the tracking endpoint and the site id there. */
class TrackerBuilder(val apiUrl: String, val siteId: Int) {

    fun build(matomo: Matomo): Tracker = Tracker(matomo, apiUrl, siteId)

    companion object {
        @JvmStatic
        fun createDefault(apiUrl: String, siteId: Int): TrackerBuilder = TrackerBuilder(apiUrl, siteId)
    }
}
