package app.di.graph

import app.di2.PreferenceProvider
import app.di2.RemoteConfigModule
import app.storage.StringStorage
import com.google.gson.Gson
import com.sylebex.data.injection.RemoteConfigDefaults
import com.sylebex.data.network.InterceptorsModule
import com.sylebex.data.network.header.HeaderAuthorization
import com.sylebex.data.network.error.UnauthorizedObserver
import com.sylebex.data.network.rest.RestNetworkModule
import com.sylebex.data.preferences.RxPreferenceDelegate
import com.sylebex.data.token.auth.AuthTokenDataSourceFactory
import com.sylebex.data.token.auth.AuthTokenDataSourceProvider
import config.RemoteConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The signed-in user's REST client and what it rests on: the user's preferences, the stored auth token
 * (sent as the Authorization header; a 401 is published to the unauthorized observer), the backend's
 * address (backend.url) and remote config. One instance, held by [AppGraph].
 */
class RestBindings(private val app: AppGraph) {

    /** Plain Gson until GsonModule's configured one is in the build (its Realm adapters are not). */
    val gson: Gson by lazy { Gson() }

    private val preferenceProvider = PreferenceProvider()

    val preferenceDelegate: RxPreferenceDelegate by lazy {
        RxPreferenceDelegate.create(preferenceProvider.getUserSharedPreferences(app.contextProvider.get()))
    }

    val authToken: StringStorage by lazy {
        AuthTokenDataSourceProvider(AuthTokenDataSourceFactory(preferenceProvider.authTokenPreference(preferenceDelegate)))
    }

    internal val unauthorizedObserver by lazy { UnauthorizedObserver() }

    val authRetrofit: Retrofit by lazy {
        val interceptors = InterceptorsModule()
        val rest = RestNetworkModule()
        // As NetworkModule's auth client makes it (that module waits on the API error controller).
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptors.provideAuthorizationInterceptor(HeaderAuthorization(authToken), unauthorizedObserver, authToken))
            .build()
        rest.provideAuthRetrofit(interceptors.provideRestApiDynamicBaseUrlInterceptor(), GsonConverterFactory.create(gson),
            rest.provideRxJavaCallAdapterFactory(), client)
    }

    val remoteConfig: RemoteConfig by lazy {
        val module = RemoteConfigModule()
        module.provideRemoteConfigController(module.provideRemoteConfig(RemoteConfigDefaults().provideDefaultsMap()))
    }
}
