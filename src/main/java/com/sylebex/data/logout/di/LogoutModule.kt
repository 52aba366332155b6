/*
 * Dagger module for logout that creates the Retrofit logout API and declares which implementations
 * back the provider and network data source contracts.
 */
package com.sylebex.data.logout.di

import com.sylebex.data.logout.LogoutDataSourceProvider
import com.sylebex.data.logout.datasource.LogoutNetworkDataSource
import com.sylebex.data.logout.datasource.LogoutRetrofitDataSource
import com.sylebex.data.logout.network.LogoutApi
import dagger.Module
import dagger.Provides
import app.logout.LogoutProvider
import retrofit2.Retrofit

@Module
class LogoutModule {

    /**
     * Pairs each implementation with the contract it stands behind.
     */
    interface Declarations {
        fun provideLogoutProvider(dataSourceProvider: LogoutDataSourceProvider): LogoutProvider

        fun provideNetworkDataSource(dataSource: LogoutRetrofitDataSource): LogoutNetworkDataSource
    }

    @Provides
    internal fun provideLogoutApi(retrofit: Retrofit): LogoutApi {
        // Built from the injected Retrofit instance, so it uses that instance's base URL and
        // converters.
        return retrofit.create(LogoutApi::class.java)
    }
}
