/*
 * Sends events and screen views to a Matomo tracker. Every event helper funnels into trackEvent,
 * which first tries to attach the current user's id. trackPageView keeps the last path in instance
 * state to skip repeats, and trackAppLaunch starts a new session before it logs.
 */
package analytics

import android.content.Context
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper
import app.userflow.CurrentUserUseCase

class Analytics(
    private val tracker: Tracker,
    private val context: Context,
    private val getUserUseCase: CurrentUserUseCase
) {
    /**
     * Starts empty, so a first call with an empty path sends nothing.
     */
    private var lastPath = ""

    fun trackEvent(
        category: String,
        name: String,
        action: String? = name
    ) {

        // A failed or null user lookup is swallowed, and the event is still sent under whatever
        // user id the tracker already holds.
        runCatching { getUserUseCase.getCurrentUser(Unit) }.getOrNull()?.id?.let {
            tracker.setUserId(it)
        }
        TrackHelper
            .track()
            .event(category, action)
            .name(name)
            .with(tracker)
    }

    fun trackPageView(
        path: String,
        title: String?
    ) {
        // Only back-to-back repeats are dropped: paths A, A, B, A send A, B, A.
        if (lastPath != path) {
            lastPath = path
            TrackHelper
                .track()
                .screen(path)
                .title(title)
                .with(tracker)
        }
    }

    fun trackTap(
        path: String,
        componentName: String,
        view: String,
        value: String?
    ) {

        // With a null or empty value the action reads "Tap on X open view Y " with a trailing
        // space, and the event name is the path.
        this.trackEvent(
            "click", path, "Tap on $componentName open view $view ${
            if (value.isNullOrEmpty()) "" else "with value $value"
            }"
        )
    }

    fun trackAppLaunch() {
        tracker.startNewSession()
        this.trackEvent(
            "app_launch",
            "App cold start", "${context.packageManager.getPackageInfo(context.packageName, 0).versionName} (ces22)"
        )
    }

    fun trackEasterEgg() {
        this
            .trackEvent(
                "easter_egg",
                "Interacted with easter egg"
            )
    }

    fun trackUserLogin() {
        this
            .trackEvent(
                "user_logged_in",
                "User logged in"
            )
    }

    companion object
}
