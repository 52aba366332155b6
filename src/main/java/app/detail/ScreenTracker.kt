package app.detail

import app.analytics.FirebaseAnalyticTracker
import app.analytics7.ScreenTitle

/**
 * A detail screen's analytics: [setScreen] reports the screen by its title, then [setContentId] reports
 * each detail shown on it under that title.
 */
class ScreenTracker(private val tracker: FirebaseAnalyticTracker) {

    private var screen: ScreenTitle? = null

    fun setScreen(title: ScreenTitle) {
        screen = title
        tracker.trackScreen(title)
    }

    /** Nothing is reported before the screen's title is set. */
    fun setContentId(id: String) {
        screen?.let { tracker.logCustomEvent(it.title, id) }
    }
}
