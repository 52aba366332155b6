/*
 * Runs a Facebook login and then fetches the signed-in user's profile before reporting back.
 * Callers use loginWithActivity or loginWithFragment, and both go through startLogin. startLogin
 * stores the callback, clears any earlier session and registers this object with the
 * CallbackManager. The host must forward its activity result to onActivityResult, which hands it
 * to the CallbackManager, and that calls onSuccess, onCancel or onError here. isLoggingIn is the
 * flag outside code reads to tell whether a login is under way.
 */
package app.auth.social

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import app.auth.social.LoginResult

class FacebookLoginHandler : FacebookCallback<LoginResult> {

    private val callbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create()
    }

    private val loginManager: LoginManager by lazy {
        LoginManager.getInstance()
    }

    /**
     * Declared lateinit, so startLogin must have stored it before onCancel, onError or onSuccess
     * runs; reading it earlier throws.
     */
    private lateinit var callback: (SocialLoginHub.LoginResult<Pair<GraphResponse?, LoginResult>, FacebookException?>) -> Unit
    var isLoggingIn: Boolean = false

    private fun startLogin(
        fragment: Fragment? = null,
        activity: Activity? = null,
        callback: (SocialLoginHub.LoginResult<Pair<GraphResponse?, LoginResult>, FacebookException?>) -> Unit
    ) {
        this.callback = callback
        // Drops any token left from an earlier login, so the result that comes back belongs to
        // this attempt.
        loginManager.logOut()
        loginManager.registerCallback(callbackManager, this)
        // If both fragment and activity are null, no login starts and isLoggingIn keeps its
        // previous value.
        fragment?.let {
            loginManager.logInWithReadPermissions(it, mutableListOf("public_profile", "email", "user_friends"))
            isLoggingIn = true
        }
        activity?.let {
            loginManager.logInWithReadPermissions(it, mutableListOf("public_profile", "email", "user_friends"))
            isLoggingIn = true
        }
    }

    override fun onCancel() {
        isLoggingIn = false
        callback.invoke(SocialLoginHub.LoginResult.Cancelled)
    }

    override fun onError(exception: FacebookException) {
        isLoggingIn = false
        callback.invoke(SocialLoginHub.LoginResult.Error(exception))
    }

    fun loginWithActivity(
        activity: Activity,
        callback: (SocialLoginHub.LoginResult<Pair<GraphResponse?, LoginResult>, FacebookException?>) -> Unit
    ) {
        startLogin(activity = activity, callback = callback)
    }

    fun loginWithFragment(
        fragment: Fragment,
        callback: (SocialLoginHub.LoginResult<Pair<GraphResponse?, LoginResult>, FacebookException?>) -> Unit
    ) {
        startLogin(fragment = fragment, callback = callback)
    }

    override fun onSuccess(result: LoginResult) {

        // Success is reported only once the profile request has returned a response
        val request = GraphRequest.newMeRequest(result.accessToken, { jsonObject, response ->
            isLoggingIn = false
            // A null response produces no callback at all; only a non-null one is reported, as
            // Success pairing the profile response with the login result.
            response?.let {
                callback.invoke(
                    SocialLoginHub.LoginResult.Success(
                        Pair(response, result)
                    )
                )
            }
        })
        val parameters = Bundle()
        // Asks the profile request for the listed fields, including a picture 720 pixels wide; the
        // answer arrives in the lambda above once executeAsync completes.
        parameters.putString(
            "fields",
            "id, email, first_name, last_name, name, picture.width(720), work, about"
        )
        request.parameters = parameters
        request.executeAsync()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cleared for every forwarded result, whatever request code it carries, before the
        // CallbackManager dispatches it.
        isLoggingIn = false
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
