package testing

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import server.BackendServer
import server.FacebookEndpoints

/** Points the Facebook SDK at [server]'s Graph API stand-in and starts the manifest's SDK provider, as a device does (Robolectric starts none). */
fun startFacebookSdk(server: BackendServer) {
    FacebookEndpoints.pointSdk(server)
    Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.cilabs.conf.ces.FacebookInitProvider")
}

/** A Facebook account at Facebook's stand-in (server.FacebookEndpoints), with its access token and friends' account ids. */
fun BackendServer.facebookAccount(id: String, name: String, vararg friends: String): JsonObject =
    store.insert("facebook_accounts", JsonObject().apply {
        addProperty("id", id); addProperty("name", name); addProperty("email", "$id@facebook.example")
        addProperty("link", "https://facebook.example/$id"); addProperty("access_token", "token-$id")
        add("friends", com.google.gson.JsonArray().apply { friends.forEach { add(it) } })
    })

/**
 * Plays the SDK's login screen (FacebookActivity, which LoginManager starts for a result): the result code and Intent
 * that it returns for the request it was [started] with, as its LoginFragment sets them: signed in as [account] (a
 * token for the permissions asked for), or, with none, failed ([cancelled]: the user went back). Its result's key is
 * the SDK's LoginFragment.RESULT_KEY, which the SDK keeps internal.
 */
fun facebookLoginResult(started: Intent, account: JsonObject?, cancelled: Boolean = false): Pair<Int, Intent> {
    assertEquals(FacebookActivity::class.java.name, started.component?.className)
    val request = started.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
    val result = when {
        cancelled -> LoginClient.Result.createCancelResult(request, "User canceled log in.")
        account == null -> LoginClient.Result.createErrorResult(request, "Login failed", "The user could not be signed in.")
        else -> LoginClient.Result.createTokenResult(request, AccessToken(account.get("access_token").asString, request.applicationId,
            account.get("id").asString, request.permissions, null, null, AccessTokenSource.WEB_VIEW, null, null, null))
    }
    return (if (cancelled) Activity.RESULT_CANCELED else Activity.RESULT_OK) to Intent().putExtra("com.facebook.LoginFragment:Result", result)
}
