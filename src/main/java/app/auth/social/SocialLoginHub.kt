/*
 * Puts three login providers behind one object and one result type. Each provider is created
 * lazily on first use, and each login method hands its arguments straight to that provider. The
 * host's activity results come back through onActivityResult, which picks the provider whose login
 * is still under way.
 */
package app.auth.social

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.facebook.FacebookException
import com.facebook.GraphResponse
import twitter.TwitterAccessToken
import app.github.GithubConnector
import twitter2.TwitterConnector

class SocialLoginHub {

    private val facebookLogin by lazy {
        FacebookLoginHandler()
    }

    private val tertiaryLogin by lazy {
        TwitterConnector()
    }

    private val secondaryLogin by lazy {
        GithubConnector()
    }

    fun loginWithFacebook(
        activity: Activity,
        callback: (LoginResult<Pair<GraphResponse?, app.auth.social.LoginResult>, FacebookException?>) -> Unit
    ) {
        facebookLogin.loginWithActivity(activity, callback)
    }

    fun loginWithFacebookFragment(
        fragment: Fragment,
        callback: (LoginResult<Pair<GraphResponse?, app.auth.social.LoginResult>, FacebookException?>) -> Unit
    ) {
        facebookLogin.loginWithFragment(fragment, callback)
    }

    fun loginWithSecondary(activity: Activity, callback: (LoginResult<String, Throwable>) -> Unit) {
        secondaryLogin.connect(activity, callback)
    }

    fun loginWithTertiary(
        activity: ComponentActivity,
        callback: (LoginResult<TwitterAccessToken, Throwable>) -> Unit
    ) {
        tertiaryLogin.startConnect(activity, callback)
    }

    /**
     * Only one provider receives each result, checked in the order Facebook, tertiary, then
     * secondary. If none of them is in progress, the result is dropped.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // The result goes to the first provider that has a login in progress
        when {
            facebookLogin.isLoggingIn -> facebookLogin.onActivityResult(requestCode, resultCode, data)
            tertiaryLogin.isPending -> tertiaryLogin.onConnectResult(requestCode, resultCode, data)
            secondaryLogin.isConnecting() -> secondaryLogin.handleActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The type parameters are covariant, so Error can use Nothing for its success side and
     * Cancelled can use Nothing for both. That lets them fit any LoginResult<S, E> a callback
     * expects.
     */
    sealed class LoginResult<out SuccessType, out ErrorType> {
        data class Success<out SuccessType>(val success: SuccessType): LoginResult<SuccessType, Nothing>()

        data class Error<out ErrorType>(val error: ErrorType): LoginResult<Nothing, ErrorType>()

        object Cancelled: LoginResult<Nothing, Nothing>()
    }
}
