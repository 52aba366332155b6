/*
 * Checks the REST clients that the app's graph builds: sign-in and the chat token call, the 401
 * event, the base-URL rewrite and the Twitter OAuth signature. The test's Retrofit copies the
 * graph's authRetrofit but adds a network interceptor that records each request in sent, so header
 * checks see what went out after the app's interceptors ran. The graph's token storage and
 * unauthorized observer are the app's own, so token.save changes what later calls carry, and each
 * 401 the app publishes lands in unauthorized.
 */
package com.sylebex.data.network

import app.di.graph.AppGraph
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.sylebex.data.authentication.datasource.AuthenticationRetrofitDataSource
import com.sylebex.data.authentication.network.AuthenticationApi
import com.sylebex.data.authentication.network.AuthenticationCredentials
import com.sylebex.data.network.error.HttpError
import com.sylebex.data.token.chat.datasource.ChatTokenRetrofitDataSource
import com.sylebex.data.token.chat.network.ChatTokenApi
import com.sylebex.data.network.interceptor.TwitterOAuthInterceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import testing.BackendTest
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The app's clients, as its graph builds them from the network modules, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest : BackendTest() {
    // As on a device, Firebase's provider starts first (the device info carries its installation id).
    private val firebase = Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
    /**
     * The graph is read from the application's component, so these are the app's own instances.
     */
    private val rest = ((RuntimeEnvironment.getApplication() as CilabsApplication).applicationComponent as AppGraph).rest
    private val token = rest.authToken
    private val unauthorized = mutableListOf<HttpError.Unauthorized>()
    private val interceptors = InterceptorsModule()
    private val sent = mutableListOf<okhttp3.Request>()
    /**
     * A network interceptor sees the request after the application interceptors have added their
     * headers, which is why the User-Agent can be checked from sent.
     */
    private val retrofit = rest.authRetrofit.newBuilder()
        .client((rest.authRetrofit.callFactory() as OkHttpClient).newBuilder().addNetworkInterceptor { chain -> sent += chain.request(); chain.proceed(chain.request()) }.build())
        .build()
    private val chatTokens = ChatTokenRetrofitDataSource(retrofit.create(ChatTokenApi::class.java))

    init {
        // JUnit makes a new instance for each test, so this subscription and the unauthorized list
        // start fresh in each one.
        rest.unauthorizedObserver.observable().subscribe { unauthorized += it }
    }

    @Test
    fun loginIssuesATokenThatTheAuthHeaderCarries() {
        val login = AuthenticationRetrofitDataSource(retrofit.create(AuthenticationApi::class.java))
        token.save(login.login(AuthenticationCredentials(email = "ana@example.org", bookingRef = "ANA-1234")).blockingGet().authToken)

        // This call succeeds only because the saved login token now goes out in the authorization
        // header.
        val chatToken = chatTokens.get("n1", "pubnub").blockingFirst()

        assertEquals("p-ana", chatToken.identity)
        assertTrue(unauthorized.isEmpty())
        assertEquals(rest.deviceInfo.userAgent, sent.last().header("User-Agent"))
    }

    @Test
    fun a401WithAStoredTokenIsPublishedAndWithoutOneIsNot() {
        // With no token stored, the 401 comes back as an HttpException but no Unauthorized event
        // is published.
        val noToken = runCatching { chatTokens.get("n1", "pubnub").blockingFirst() }.exceptionOrNull()
        assertEquals(401, (noToken as HttpException).code())
        assertTrue(unauthorized.isEmpty())

        // The server rejects this stored token, and this time the 401 is published exactly once.
        token.save("expired")
        runCatching { chatTokens.get("n1", "pubnub").blockingFirst() }

        assertEquals(1, unauthorized.size)
    }

    @Test
    fun everyHostIsRewrittenToTheSetting() {
        val client = OkHttpClient.Builder().addInterceptor(interceptors.provideRestApiDynamicBaseUrlInterceptor()).build()
        // Returns the URL the call was finally sent to, read from the response, so it shows the
        // interceptor's rewrite.
        fun sentTo(url: String) = client.newCall(Request.Builder().url(url).build()).execute().use { it.request.url.toString() }

        // A localhost URL is mapped onto the API host and the conference path, while another host
        // keeps its host, path and query; both end up under the backend server's URL.
        assertEquals(server.url + "api.example/conferences/event22/me", sentTo("http://localhost:8888/me"))
        assertEquals(server.url + "api.eventhub.example/calendar_events?page=2", sentTo("https://api.eventhub.example/calendar_events?page=2"))
    }

    /** Twitter's request token signature covers query and form parameters with spaces (a form's '+'), percent-encoded as OAuth 1.0a asks. */
    @Test
    fun theTwitterSignatureEncodesSpacesInParameters() {
        val signer = interceptors.provideOauthInterceptor() as TwitterOAuthInterceptor
        // The query holds a raw space and the form body a '+'; both decode to a space before
        // signing.
        val signed = signer.signRequest(Request.Builder().url("https://api.twitter.com/oauth/request_token?x_note=a b")
            .post("x_lang=en+us".toRequestBody("application/x-www-form-urlencoded".toMediaType())).build())
        // Splits the OAuth header into name and value pairs, with each value URL-decoded.
        val header = signed.header("Authorization")!!.removePrefix("OAuth ").split(", ")
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=').trim('"'), "UTF-8") }
        // URLEncoder writes a space as '+', so each '+' is replaced with %20, as the OAuth
        // percent-encoding requires.
        fun enc(value: String) = URLEncoder.encode(value, "UTF-8").replace("+", "%20")
        // The signed parameters are every oauth_ value except the signature itself, plus the query
        // and form parameters with their spaces decoded.
        val params = header.filterKeys { it != "oauth_signature" } + mapOf("x_note" to "a b", "x_lang" to "en us")
        // The base string is the method, the encoded URL and the encoded sorted parameters, joined
        // by '&'. For example, x_note becomes "x_note=a%20b" and then "x_note%3Da%2520b" inside
        // the base string.
        val base = "POST&" + enc("https://api.twitter.com/oauth/request_token") + "&" +
            enc(params.toSortedMap().map { "${enc(it.key)}=${enc(it.value)}" }.joinToString("&"))
        // Recomputes the HMAC-SHA1 over the base string with the key "&" the test uses, then
        // compares its Base64 form with the header's signature.
        val expected = Mac.getInstance("HmacSHA1").run { init(SecretKeySpec("&".toByteArray(), "HmacSHA1")); doFinal(base.toByteArray()) }
        assertEquals(Base64.getEncoder().encodeToString(expected), header["oauth_signature"])
    }
}
