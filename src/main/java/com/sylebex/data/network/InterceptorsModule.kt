/*
 * Builds every OkHttp interceptor the network layer uses, with one factory method per interceptor
 * and no state kept between calls, so each call returns a new instance. Four of the factories take
 * no arguments. Two read app details from DeviceInfo. The authorization interceptor receives the
 * request authorizer, a publisher for unauthorized errors and the token storage.
 */
package com.sylebex.data.network

import com.apollographql.apollo.ApolloClientAwarenessInterceptor
import com.sylebex.data.network.error.HttpError
import com.sylebex.data.network.header.RequestAuthorization
import com.sylebex.data.network.interceptor.AuthorizationInterceptor
import com.sylebex.data.network.interceptor.DeviceInfoInterceptor
import com.sylebex.data.network.interceptor.DynamicUIGraphQLDynamicBaseUrlInterceptor
import com.sylebex.data.network.interceptor.GraphQLDynamicBaseUrlInterceptor
import com.sylebex.data.network.interceptor.RestDynamicBaseUrlInterceptor
import com.sylebex.data.network.interceptor.TwitterOAuthInterceptor
import app.deviceinfo.DeviceInfo
import app.observe.EventPublisher
import okhttp3.Interceptor
import app.storage.StringStorage

internal class InterceptorsModule {

    internal fun provideOauthInterceptor(): Interceptor {
        return TwitterOAuthInterceptor()
    }

    internal fun provideGraphQLDynamicBaseUrlInterceptor(): Interceptor {
        return GraphQLDynamicBaseUrlInterceptor()
    }

    internal fun provideDynamicUIGraphQLDynamicBaseUrlInterceptor(): Interceptor {
        return DynamicUIGraphQLDynamicBaseUrlInterceptor()
    }

    internal fun provideRestApiDynamicBaseUrlInterceptor(): Interceptor {
        return RestDynamicBaseUrlInterceptor()
    }

    internal fun provideApolloClientAwarenessInterceptor(deviceInfo: DeviceInfo): Interceptor {
        // A null user agent name is passed as an empty string rather than null, while the app
        // version is passed as is.
        return ApolloClientAwarenessInterceptor(deviceInfo.appNameUserAgentName.orEmpty(), deviceInfo.appVersion)
    }

    internal fun provideDeviceInfoInterceptor(deviceInfo: DeviceInfo): Interceptor {
        return DeviceInfoInterceptor(deviceInfo)
    }

    /**
     * When the publisher is the UnauthorizedObserver bound in NetworkModule.Declarations, errors
     * published by this interceptor reach subscribers of that observer's observable.
     */
    internal fun provideAuthorizationInterceptor(
        requestAuthorization: RequestAuthorization,
        publisherHttpError: EventPublisher<HttpError.Unauthorized>,
        authTokenProviderContract: StringStorage
    ): Interceptor =
        AuthorizationInterceptor(requestAuthorization, publisherHttpError, authTokenProviderContract)

}
