package analytics

import android.content.Context
import i90.e_2
import k90.d_2
import app.userflow.CurrentUserUseCase

class Analytics(
    private val tracker: e_2,
    private val context: Context,
    private val getUserUseCase: CurrentUserUseCase
) {
    /**
     * Starts empty, so the first trackPageView with a non-empty path is always sent.
     */
    private var lastPath = ""

    fun trackEvent(
        eventCategory: String,
        eventName: String,
        eventAction: String? = eventName
    ) {

        // Runs before the event is built, so the current user's id, when present, reaches the
        // tracker first.
        getUserUseCase.getCurrentUser(Unit).g()?.id?.let {
            tracker.k(it)
        }
        d_2
            .c()
            .a(eventCategory, eventAction)
            .d(eventName)
            .c(tracker)
    }

    fun trackPageView(
        path: String,
        title: String?
    ) {
        // Consecutive views of the same path are dropped; only a change of path is sent, and then
        // remembered.
        if (lastPath != path) {
            lastPath = path
            d_2
                .c()
                .b(path)
                .d(title)
                .c(tracker)
        }
    }

    fun trackTap(
        path: String,
        componentName: String,
        view: String,
        value: String?
    ) {

        this.trackEvent(
            "click", path, "Tap on $componentName open view $view ${
            if (value.isNullOrEmpty()) "" else "with value $value"
            }"
        )
    }

    fun trackAppLaunch() {
        tracker.l()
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
