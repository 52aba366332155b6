/*
 * Starts TwitterConnectActivity for a result and turns its reply into a LoginResult for the
 * callback given at start. startConnect must run before onConnectResult because the callback is
 * lateinit. isPending stays true from the start until any result arrives.
 */
package twitter2

import android.app.Activity
import android.content.Intent
import app.auth.social.SocialLoginHub
import com.sylebex.ui.common.socialnetworks.twitter.TwitterConnectActivity
import twitter.TwitterAccessToken

class TwitterConnector {

    private var pending = false

    val isPending
    get() = pending

    private lateinit var callback: (SocialLoginHub.LoginResult<TwitterAccessToken, Throwable>) -> Unit

    fun startConnect(
        activity: Activity,
        callback: (SocialLoginHub.LoginResult<TwitterAccessToken, Throwable>) -> Unit
    ) {
        this.callback = callback
        pending = true
        activity.startActivityForResult(
            TwitterConnectActivity.createIntent(activity),
            RC_TWITTER_AUTH
        )
    }

    fun onConnectResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pending clears for any request code, including ones this connector did not start.
        pending = false
        if (requestCode != RC_TWITTER_AUTH) return

        when {
            resultCode == Activity.RESULT_CANCELED ->
                callback(SocialLoginHub.LoginResult.Cancelled)

            // Success needs the extra to be present and parse to a token; if it parses to null, no
            // callback fires. Any other non-cancelled result becomes an Error with a bare
            // Throwable.
            data?.hasExtra("RESULT_TWITTER_OAUTH_KEY") == true -> {
                data.getParcelableExtra<TwitterAccessToken>("RESULT_TWITTER_OAUTH_KEY")
                    ?.run { callback(SocialLoginHub.LoginResult.Success(this)) }
            }

            else -> callback(SocialLoginHub.LoginResult.Error(Throwable()))
        }
    }

    companion object {
        /**
         * Request code that onConnectResult matches to recognise its own reply.
         */
        private const val RC_TWITTER_AUTH = 5421
    }
}
