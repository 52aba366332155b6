// Stand-in for the Matomo Android SDK (org.matomo.sdk, not served by Maven Central): the members the app calls.
package org.matomo.sdk.extra

import org.matomo.sdk.Tracker

/** Builds one tracked item and hands it to a tracker. */
class TrackHelper private constructor() {

    fun event(category: String, action: String?): EventBuilder = EventBuilder(category, action)

    fun screen(path: String): Screen = Screen(path)

    class EventBuilder internal constructor(private val category: String, private val action: String?) {
        private var name: String? = null

        fun name(name: String?): EventBuilder = apply { this.name = name }

        fun with(tracker: Tracker) = tracker.track(mapOf("e_c" to category, "e_a" to action, "e_n" to name))
    }

    class Screen internal constructor(private val path: String) {
        private var title: String? = null

        fun title(title: String?): Screen = apply { this.title = title }

        fun with(tracker: Tracker) = tracker.track(mapOf("url" to path, "action_name" to title))
    }

    companion object {
        @JvmStatic
        fun track(): TrackHelper = TrackHelper()
    }
}
