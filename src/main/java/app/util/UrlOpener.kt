/*
 * Opens a URL with whatever activity handles ACTION_VIEW and ignores blank URLs; if the launch
 * throws, the URL is logged to the analytics tracker and failure is called.
 */
package app.util

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.analytics2.AnalyticsLogger

fun Fragment.openUrl(url: String, crashlyticsAnalyticTracker: AnalyticsLogger, failure: () -> Unit) {
    if (url.isBlank()) return

    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (exception: Exception) {
        crashlyticsAnalyticTracker.logUrl(url)
        failure()
    }
}
