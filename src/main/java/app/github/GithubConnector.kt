/*
 * Opens the GitHub connect screen for a result and turns the returned result into a login outcome
 * for the stored callback. connect must run before handleActivityResult, because the callback is
 * lateinit. Only the callback from the latest connect call receives the result.
 */
package app.github

import android.app.Activity
import android.content.Intent
import app.auth.social.SocialLoginHub
import com.sylebex.ui.common.socialnetworks.github.GithubConnectActivity

class GithubConnector {

    private lateinit var callback: (SocialLoginHub.LoginResult<String,Throwable>) -> Unit

    private var connecting: Boolean = false
    
    fun connect(activity: Activity, callback: (SocialLoginHub.LoginResult<String,Throwable>) -> Unit) {
        this.callback = callback
        connecting = true
        activity.startActivityForResult(
            GithubConnectActivity.createIntent(activity),
            RC_GITHUB_CONNECT
        )
    }

    fun isConnecting() = connecting

    
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The connecting flag is cleared for any request code, not only the GitHub one.
        connecting = false
        if (requestCode == RC_GITHUB_CONNECT) {
            when {
                // Cancel is checked first, so a cancelled result is reported as Cancelled even if
                // it carries the key.
                resultCode == Activity.RESULT_CANCELED -> callback.invoke(SocialLoginHub.LoginResult.Cancelled)

                // If the key is present but its value is null, the result is Success with an empty
                // string.
                data != null && data.hasExtra("RESULT_GITHUB_OAUTH_KEY") -> callback.invoke(SocialLoginHub.LoginResult.Success(data.getStringExtra("RESULT_GITHUB_OAUTH_KEY") ?: ""))

                else -> callback.invoke(SocialLoginHub.LoginResult.Error(
                    Throwable()
                ))
            }
        }
    }

    companion object {

        /**
         * handleActivityResult compares incoming results against this request code.
         */
        private const val RC_GITHUB_CONNECT = 34512
    }
}
