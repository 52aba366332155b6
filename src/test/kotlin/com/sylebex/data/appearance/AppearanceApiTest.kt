/*
 * Builds the authenticated Retrofit client from the app's network modules against a local backend
 * server. It signs in to get a token, then calls the appearance endpoint twice. The token object
 * is an in-memory StringStorage shared by the authorization header and the interceptor, so saving
 * the login's token makes every later call carry it.
 */
package com.sylebex.data.appearance

import com.sylebex.data.appearance.network.AppearanceApi
import com.sylebex.data.authentication.datasource.AuthenticationRetrofitDataSource
import com.sylebex.data.authentication.network.AuthenticationApi
import com.sylebex.data.authentication.network.AuthenticationCredentials
import com.sylebex.data.network.InterceptorsModule
import com.sylebex.data.network.header.HeaderAuthorization
import com.sylebex.data.network.rest.RestNetworkModule
import app.observe.EventPublisher
import app.storage.StringStorage
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer

/** A company profile's appearance is fetched by id, and a repeat with its ETag is answered 304. */
class AppearanceApiTest {
    private val server = BackendServer.start()
    /**
     * Starts empty; only the login's save() gives the later requests a token.
     */
    private val token = object : StringStorage {
        var value = ""
        override fun get() = value
        override fun save(value: String) { this.value = value }
    }
    private val interceptors = InterceptorsModule()
    private val rest = RestNetworkModule()
    private val retrofit = rest.provideAuthRetrofit(
        interceptors.provideRestApiDynamicBaseUrlInterceptor(), GsonConverterFactory.create(app.di2.GsonModule().provideGson()), rest.provideRxJavaCallAdapterFactory(),
        OkHttpClient.Builder().addInterceptor(interceptors.provideAuthorizationInterceptor(HeaderAuthorization(token),
            object : EventPublisher<com.sylebex.data.network.error.HttpError.Unauthorized> {
                override fun publish(event: com.sylebex.data.network.error.HttpError.Unauthorized) = Unit
            }, token)).build()
    )

    @After
    fun stop() = server.stop()

    @Test
    fun fetchesAnAppearanceConditionally() {
        val login = AuthenticationRetrofitDataSource(retrofit.create(AuthenticationApi::class.java))
        token.save(login.login(AuthenticationCredentials(email = "ana@example.org", bookingRef = "ANA-1234")).blockingGet().authToken)
        val api = retrofit.create(AppearanceApi::class.java)

        // The two null arguments send no validators, so the server answers in full; the repeat
        // call passes this response's ETag as its third argument.
        val first = api.get("ap-1", null, null).blockingGet()
        assertEquals("ap-1", first.body()!!.data!!.exhibitorId)

        // Sending the same ETag back as the validator makes the server answer 304.
        assertEquals(304, api.get("ap-1", null, first.headers()["ETag"]).blockingGet().code())
    }
}
