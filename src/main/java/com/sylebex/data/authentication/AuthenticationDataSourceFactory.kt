/*
 * Builds the two authentication data sources: a Retrofit-backed network source over the API and a
 * preference-backed disk source over the string storage. Each create call returns a new instance,
 * and AuthenticationDataSourceProvider calls each one at most once through its lazy properties.
 */
package com.sylebex.data.authentication

import app.storage.StringStorage
import com.sylebex.data.authentication.datasource.AuthenticationDiskDataSource
import com.sylebex.data.authentication.datasource.AuthenticationNetworkDataSource
import com.sylebex.data.authentication.datasource.AuthenticationPreferenceDataSource
import com.sylebex.data.authentication.datasource.AuthenticationRetrofitDataSource
import com.sylebex.data.authentication.network.AuthenticationApi
import com.sylebex.data.base.DataSourceFactory

class AuthenticationDataSourceFactory(
    private val authenticationApi: AuthenticationApi,
    private val authTokenProviderContract: StringStorage
) : DataSourceFactory<AuthenticationNetworkDataSource, AuthenticationDiskDataSource>() {

    /**
     * The return type is narrowed to the concrete class, which still satisfies the factory's
     * network type parameter.
     */
    override fun createNetworkDataSource(): AuthenticationRetrofitDataSource {
        return AuthenticationRetrofitDataSource(
            authenticationApi
        )
    }

    override fun createDiskDataSource(): AuthenticationPreferenceDataSource {
        return AuthenticationPreferenceDataSource(
            authTokenProviderContract
        )
    }

}
