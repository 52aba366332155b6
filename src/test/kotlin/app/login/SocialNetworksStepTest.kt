package app.login

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.cilabs.conf.ces.R
import com.sylebex.application.CilabsApplication
import com.sylebex.data.network.interceptor.DynamicBaseUrlInterceptor
import com.sylebex.ui.common.pager.OnlySwipeLeftViewPager
import com.sylebex.ui.common.socialnetworks.twitter.TwitterConnectActivity
import com.sylebex.ui.feature.onboarding.OnboardingActivity
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import twitter.TwitterAccessToken
import testing.awaitMainLooper
import testing.facebookAccount
import testing.facebookLoginResult
import testing.startFacebookSdk

/**
 * The social networks step and the Twitter connect screen, from onboarding opened through the app's graph
 * and signed in: past the phone book and the phone number, the step lists the networks the app supports; turning
 * Twitter on opens the connect screen, which signs in at Twitter's stand-in (a signed request token, the sign-in
 * page, the access token) and hands the account back; the step saves it on the attendee and shows it connected. A
 * connected account turned off is removed once confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class SocialNetworksStepTest : BackendTest() {
    @Test
    fun connectingTwitterSavesTheAccount() {
        val onboarding = open()
        val list = socialNetworksStep(onboarding)
        assertEquals(listOf(R.string.social_connection_twitter, R.string.social_connection_facebook).map(onboarding::getString), rows(list).map { it.findViewById<TextView>(R.id.socialNetworkName).text.toString() })

        rows(list)[0].findViewById<SwitchCompat>(R.id.socialNetworkSwitch).performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(onboarding).nextStartedActivityForResult
        assertEquals(TwitterConnectActivity::class.java.name, started.intent.component?.className)

        // The connect screen: its web view shows Twitter's sign-in page for a new request token; signing in there as
        // @ana_tw redirects to the app's callback, which the screen trades for the account's access token.
        val connect = Robolectric.buildActivity(TwitterConnectActivity::class.java, started.intent).also { screens += it }.setup().get()
        val webView = connect.findViewById<WebView>(R.id.webView)
        awaitMain { shadowOf(webView).lastLoadedUrl != null }
        val signIn = DynamicBaseUrlInterceptor.toBackend(shadowOf(webView).lastLoadedUrl.toHttpUrl())
            .newBuilder().addQueryParameter("screen_name", "ana_tw").build()
        val redirect = (URL(signIn.toString()).openConnection() as HttpURLConnection)
            .apply { instanceFollowRedirects = false }.run { getHeaderField("Location").also { disconnect() } }
        assertTrue(redirect, redirect.startsWith("twittersdk://"))
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)
        awaitMain { connect.isFinishing }
        val result = shadowOf(connect)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val token = result.resultIntent.getParcelableExtra<TwitterAccessToken>("RESULT_TWITTER_OAUTH_KEY")!!
        assertEquals("ana_tw", token.screenName)

        // Back on the step: the account is saved on the attendee and its row shows it connected.
        shadowOf(onboarding).receiveResult(started.intent, result.resultCode, result.resultIntent)
        val saved = server.store.get("attendees", "att-ana").getAsJsonObject("person").getAsJsonArray("social_authentications")
        awaitMain { layout(list); rows(list).firstOrNull()?.findViewById<TextView>(R.id.socialNetworkUserName)?.isShown == true }
        assertEquals(1, saved.size())
        assertEquals("twitter", saved[0].asJsonObject.get("provider").asString)
        assertEquals(token.userId, saved[0].asJsonObject.get("uid").asString)
        val row = rows(list)[0]
        assertTrue(row.findViewById<SwitchCompat>(R.id.socialNetworkSwitch).isChecked)
        assertEquals("ana_tw", row.findViewById<TextView>(R.id.socialNetworkUserName).text.toString())
    }

    /** A connected account turned off asks first; confirmed, it is removed from the attendee and shows off. */
    @Test
    fun removingAConnectedAccountDeletesIt() {
        val person = server.store.get("attendees", "att-ana").getAsJsonObject("person")
        person.add("social_authentications", com.google.gson.JsonArray().apply {
            add(com.google.gson.JsonParser.parseString("""{"id": "sa-1", "provider": "twitter", "uid": "42", "username": "ana_tw", "display_name": "ana_tw"}"""))
        })
        val onboarding = open()
        val list = socialNetworksStep(onboarding)
        val switch = rows(list)[0].findViewById<SwitchCompat>(R.id.socialNetworkSwitch)
        assertTrue(switch.isChecked)

        switch.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { layout(list); person.getAsJsonArray("social_authentications").isEmpty && !rows(list)[0].findViewById<TextView>(R.id.socialNetworkUserName).isShown }
        assertEquals(0, person.getAsJsonArray("social_authentications").size())
        assertTrue(!rows(list)[0].findViewById<SwitchCompat>(R.id.socialNetworkSwitch).isChecked)
        assertTrue(!rows(list)[0].findViewById<TextView>(R.id.socialNetworkUserName).isShown)
    }

    /**
     * Facebook turned on: the SDK's login screen (played here) signs in as Ana's Facebook account; the step reads her
     * profile from the Graph API (its stand-in), saves the account on the attendee and shows it connected.
     */
    @Test
    fun connectingFacebookSavesTheAccount() {
        val account = server.facebookAccount("fb-ana", "Ana Silva")
        startFacebookSdk(server)
        val onboarding = open()
        val list = socialNetworksStep(onboarding)
        loginWithFacebook(onboarding, list, account)

        val saved = server.store.get("attendees", "att-ana").getAsJsonObject("person").getAsJsonArray("social_authentications")
        awaitMain { layout(list); rows(list)[1].findViewById<TextView>(R.id.socialNetworkUserName).isShown }
        assertEquals(listOf("facebook" to "fb-ana"), saved.map { it.asJsonObject.let { c -> c.get("provider").asString to c.get("uid").asString } })
        assertTrue(rows(list)[1].findViewById<SwitchCompat>(R.id.socialNetworkSwitch).isChecked)
        assertEquals("Ana Silva", rows(list)[1].findViewById<TextView>(R.id.socialNetworkUserName).text.toString())
    }

    /** A Facebook profile with an empty work list connects as well. */
    @Test
    fun aFacebookProfileWithNoWorkConnects() {
        val account = server.facebookAccount("fb-ana", "Ana Silva").apply { add("work", com.google.gson.JsonArray()) }
        startFacebookSdk(server)
        val onboarding = open()
        val list = socialNetworksStep(onboarding)
        loginWithFacebook(onboarding, list, account)

        awaitMain { layout(list); rows(list)[1].findViewById<TextView>(R.id.socialNetworkUserName).isShown }
        assertEquals("Ana Silva", rows(list)[1].findViewById<TextView>(R.id.socialNetworkUserName).text.toString())
    }

    /** A Facebook login cancelled shows nothing and turns the row off again; one that fails shows Facebook's connect error. Neither saves. */
    @Test
    fun aCancelledOrFailedFacebookLoginSavesNothing() {
        startFacebookSdk(server)
        val onboarding = open()
        val list = socialNetworksStep(onboarding)
        fun message() = onboarding.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

        loginWithFacebook(onboarding, list, null, cancelled = true)
        awaitMain { layout(list); !rows(list)[1].findViewById<SwitchCompat>(R.id.socialNetworkSwitch).isChecked }
        assertEquals(null, message())

        loginWithFacebook(onboarding, list, null)
        awaitMain { message() != null }
        assertEquals(onboarding.getString(R.string.social_connection_connect_facebook_error), message())
        assertTrue(!rows(list)[1].findViewById<SwitchCompat>(R.id.socialNetworkSwitch).isChecked)
        assertTrue(server.store.get("attendees", "att-ana").getAsJsonObject("person").getAsJsonArray("social_authentications")?.isEmpty ?: true)
    }

    /** Turns Facebook's row on; the login screen that it starts answers as the SDK's does ([facebookLoginResult]). */
    private fun loginWithFacebook(onboarding: OnboardingActivity, list: RecyclerView, account: com.google.gson.JsonObject?, cancelled: Boolean = false) {
        rows(list)[1].findViewById<SwitchCompat>(R.id.socialNetworkSwitch).performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(onboarding).nextStartedActivityForResult
        val (code, data) = facebookLoginResult(started.intent, account, cancelled)
        shadowOf(onboarding).receiveResult(started.intent, code, data)
    }

    /** Past the phone book and the phone number (both skipped): the step's list of networks, once it shows them. */
    private fun socialNetworksStep(onboarding: OnboardingActivity): RecyclerView {
        val pager = onboarding.findViewById<OnlySwipeLeftViewPager>(R.id.onboardingViewPager)
        repeat(2) {
            onboarding.findViewById<TextView>(R.id.onboardingSkipButton).performClick()
            ShadowLooper.idleMainLooper()
        }
        awaitMain { pager.currentItem == 2 }
        assertEquals(onboarding.getString(R.string.onboarding_social_networks), onboarding.findViewById<TextView>(R.id.onboardingToolbarTitle).text)
        val list = onboarding.findViewById<RecyclerView>(R.id.socialNetworksList)
        awaitMain { layout(list); list.childCount == 2 }
        return list
    }

    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, 2000)
    }

    /** As the system does at the app's start, signed in as the backend's attendee; onboarding's first step. */
    private fun open(): OnboardingActivity {
        val graph = startSignedIn()
        val app = RuntimeEnvironment.getApplication() as CilabsApplication
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.createIntent(app)).setup()
        screens += controller
        ShadowLooper.idleMainLooper()
        return controller.get()
    }

    /** Runs the main looper until the condition holds, while the IO threads do their calls. */
    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(20_000, idleAfter = true, condition = condition)
}
