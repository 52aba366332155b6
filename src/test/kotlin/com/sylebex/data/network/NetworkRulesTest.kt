package com.sylebex.data.network

import app.observe.EventPublisher
import app.storage.StringStorage
import com.sylebex.data.authentication.datasource.AuthenticationRetrofitDataSource
import com.sylebex.data.authentication.network.AuthenticationApi
import com.sylebex.data.authentication.network.AuthenticationCredentials
import com.sylebex.data.network.error.HttpError
import com.sylebex.data.network.header.HeaderAuthorization
import com.sylebex.data.network.rest.RestNetworkModule
import com.sylebex.data.token.chat.datasource.ChatTokenRetrofitDataSource
import com.sylebex.data.token.chat.network.ChatTokenApi
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer

/** The clients as the network modules build them, against the backend replacement. */
class NetworkRulesTest {
    private val server = BackendServer.start()
    private val token = object : StringStorage {
        var value = ""
        override fun get() = value
        override fun save(value: String) { this.value = value }
    }
    private val unauthorized = mutableListOf<HttpError.Unauthorized>()
    private val publisher = object : EventPublisher<HttpError.Unauthorized> {
        override fun publish(event: HttpError.Unauthorized) { unauthorized += event }
    }
    private val interceptors = InterceptorsModule()
    private val authClient = OkHttpClient.Builder()
        .addInterceptor(interceptors.provideAuthorizationInterceptor(HeaderAuthorization(token), publisher, token))
        .build()
    private val rest = RestNetworkModule()
    private val retrofit = rest.provideAuthRetrofit(
        interceptors.provideRestApiDynamicBaseUrlInterceptor(), GsonConverterFactory.create(),
        rest.provideRxJavaCallAdapterFactory(), authClient
    )
    private val chatTokens = ChatTokenRetrofitDataSource(retrofit.create(ChatTokenApi::class.java))

    @After
    fun stop() = server.stop()

    @Test
    fun loginIssuesATokenThatTheAuthHeaderCarries() {
        val login = AuthenticationRetrofitDataSource(retrofit.create(AuthenticationApi::class.java))
        token.save(login.login(AuthenticationCredentials(email = "ana@example.org", bookingRef = "ANA-1234")).blockingGet().authToken)

        val chatToken = chatTokens.get("n1", "pubnub").blockingFirst()

        assertEquals("att-ana", chatToken.identity)
        assertTrue(unauthorized.isEmpty())
    }

    @Test
    fun a401WithAStoredTokenIsPublishedAndWithoutOneIsNot() {
        val noToken = runCatching { chatTokens.get("n1", "pubnub").blockingFirst() }.exceptionOrNull()
        assertEquals(401, (noToken as HttpException).code())
        assertTrue(unauthorized.isEmpty())

        token.save("expired")
        runCatching { chatTokens.get("n1", "pubnub").blockingFirst() }

        assertEquals(1, unauthorized.size)
    }

    @Test
    fun everyHostIsRewrittenToTheSetting() {
        val client = OkHttpClient.Builder().addInterceptor(interceptors.provideRestApiDynamicBaseUrlInterceptor()).build()
        fun sentTo(url: String) = client.newCall(Request.Builder().url(url).build()).execute().use { it.request.url.toString() }

        assertEquals(server.url + "api.example/conferences/event22/me", sentTo("http://localhost:8888/me"))
        assertEquals(server.url + "api.eventhub.example/calendar_events?page=2", sentTo("https://api.eventhub.example/calendar_events?page=2"))
    }
}
