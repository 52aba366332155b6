/*
 * Turns a throwable into user-facing text: each SocialFailure case gets its own string, and any
 * other throwable gets the general error message.
 */
package app.errors

import android.content.res.Resources
import com.cilabs.conf.ces.R
import social2.SocialFailure

fun Throwable.toErrorMessage(resources: Resources): String? = when(this) {
    is SocialFailure -> when(this) {
        SocialFailure.NotConnected -> resources.getString(R.string.social_connection_connect_facebook_error)
        SocialFailure.Cancelled -> resources.getString(R.string.social_connection_connect_github_error)
        SocialFailure.Timeout -> resources.getString(R.string.social_connection_connect_twitter_error)
        // Unknown yields null, so callers must handle the case where there is no message to show.
        SocialFailure.Unknown -> null
    }
    else -> resources.getString(R.string.common_general_error)
}
