package app.di.graph

import app.di2.GsonFactory
import app.di2.GsonModule
import app.di2.PreferenceProvider
import app.di2.RemoteConfigModule
import app.storage.StringStorage
import com.google.gson.Gson
import com.sylebex.data.injection.RemoteConfigDefaults
import com.sylebex.data.network.InterceptorsModule
import com.sylebex.data.network.NetworkDebugModule
import com.sylebex.data.network.NetworkModule
import com.sylebex.data.network.graphql.GraphQLNetworkModule
import app.deviceinfo.DeviceInfo
import com.apollographql.apollo.ApolloClient
import com.sylebex.data.network.error.UnauthorizedObserver
import com.sylebex.data.network.rest.RestNetworkModule
import com.sylebex.data.preferences.RxPreferenceDelegate
import com.sylebex.data.token.auth.AuthTokenDataSourceFactory
import com.sylebex.data.token.auth.AuthTokenDataSourceProvider
import config.RemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The REST and GraphQL clients and what they rest on: the user's preferences, the stored auth token
 * (sent as the Authorization header; a 401 is published to the unauthorized observer), the backend's
 * address (backend.url) and remote config. One instance, held by [AppGraph].
 */
class RestBindings(private val app: AppGraph) {

    private val gsonModule = GsonModule()

    /** The app's one Gson (GsonModule's): its date format, the models' deserializers and the skipped fields. */
    val gson: Gson by lazy { GsonFactory.create(gsonModule).get() }

    /** Both Retrofit clients read their bodies through this one converter over [gson]. */
    private val gsonConverter by lazy { gsonModule.provideGsonConverter(gson) }

    private val preferenceProvider = PreferenceProvider()

    val preferenceDelegate: RxPreferenceDelegate by lazy {
        RxPreferenceDelegate.create(preferenceProvider.getUserSharedPreferences(app.contextProvider.get()))
    }

    val authToken: AuthTokenDataSourceProvider by lazy {
        AuthTokenDataSourceProvider(AuthTokenDataSourceFactory(preferenceProvider.authTokenPreference(preferenceDelegate)))
    }

    internal val unauthorizedObserver by lazy { UnauthorizedObserver() }

    private val interceptors = InterceptorsModule()
    private val network = NetworkModule()
    private val rest = RestNetworkModule()
    private val graphQL = GraphQLNetworkModule()

    /** The app's name and version and the device's, sent with every request. */
    val deviceInfo: DeviceInfo by lazy { app.module.provideUserAgent() }

    /** The client of every request: the device info on each, the OAuth signature on Twitter's request token (NetworkModule's non-auth client; no debug interceptors). */
    val nonAuthClient: OkHttpClient by lazy {
        network.provideNonAuthOkHttpClient(NetworkDebugModule().provideEmptyInterceptorSet(),
            setOf(interceptors.provideDeviceInfoInterceptor(deviceInfo), interceptors.provideOauthInterceptor()))
    }

    /** The signed-in user's client: the same, with the stored token as the Authorization header. */
    val authClient: OkHttpClient by lazy {
        network.provideAuthOkHttpClient(nonAuthClient, interceptors.provideAuthorizationInterceptor(
            network.provideRequestAuthorization(authToken), unauthorizedObserver, authToken))
    }

    val authRetrofit: Retrofit by lazy {
        rest.provideAuthRetrofit(interceptors.provideRestApiDynamicBaseUrlInterceptor(), gsonConverter,
            rest.provideRxJavaCallAdapterFactory(), authClient)
    }

    val nonAuthRetrofit: Retrofit by lazy {
        rest.provideNonAuthRetrofit(interceptors.provideRestApiDynamicBaseUrlInterceptor(), gsonConverter,
            rest.provideRxJavaCallAdapterFactory(), nonAuthClient)
    }

    /** The GraphQL clients: the signed-in user's, the one without a token, and the dynamic UI's (its own host). */
    val authApolloClient: ApolloClient by lazy {
        graphQL.provideAuthApolloClient(interceptors.provideGraphQLDynamicBaseUrlInterceptor(), authClient,
            interceptors.provideApolloClientAwarenessInterceptor(deviceInfo))
    }

    val nonAuthApolloClient: ApolloClient by lazy {
        graphQL.provideNonAuthApolloClient(interceptors.provideGraphQLDynamicBaseUrlInterceptor(), nonAuthClient,
            interceptors.provideApolloClientAwarenessInterceptor(deviceInfo))
    }

    val dynamicUiApolloClient: ApolloClient by lazy {
        graphQL.provideDynamicUiApolloClient(interceptors.provideDynamicUIGraphQLDynamicBaseUrlInterceptor(), authClient,
            interceptors.provideApolloClientAwarenessInterceptor(deviceInfo))
    }

    /** Firebase's remote config with the app's defaults, the one instance that the app's RemoteConfig and [AppGraph.getRemoteConfig] read. */
    val firebaseRemoteConfig: FirebaseRemoteConfig by lazy { RemoteConfigModule().provideRemoteConfig(RemoteConfigDefaults().provideDefaultsMap()) }

    val remoteConfig: RemoteConfig by lazy { RemoteConfigModule().provideRemoteConfigController(firebaseRemoteConfig) }
}
