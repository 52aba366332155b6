/*
 * Groups the authentication wiring: the nested interface pairs the concrete factory and provider
 * with the abstract types they are exposed as, and a function builds the Retrofit API.
 */
package com.sylebex.data.authentication

import app.booking.auth.AuthApi
import com.sylebex.data.authentication.datasource.AuthenticationDiskDataSource
import com.sylebex.data.authentication.datasource.AuthenticationNetworkDataSource
import com.sylebex.data.authentication.network.AuthenticationApi
import com.sylebex.data.base.DataSourceFactory
import retrofit2.Retrofit

class AuthenticationModule {

    interface Declarations {
        fun provideAuthenticationDataSourceFactory(
            dataSourceFactory: AuthenticationDataSourceFactory
        ): DataSourceFactory<AuthenticationNetworkDataSource, AuthenticationDiskDataSource>

        fun provideAuthenticationProvider(
            dataSourceProvider: AuthenticationDataSourceProvider
        ): AuthApi
    }

    /**
     * Retrofit generates the implementation from the interface's annotations. Being internal, this
     * function is visible only within the same Kotlin module.
     */
    internal fun provideAuthenticationApi(retrofit: Retrofit): AuthenticationApi {
        return retrofit.create(AuthenticationApi::class.java)
    }

}
