/*
 * Wires up the appearance data layer. The declarations expose the provider as
 * AppearanceProviderContract and the factory under its generic DataSourceFactory type.
 */
package com.sylebex.data.appearance

import app.appearances.AppearanceProviderContract
import com.sylebex.data.appearance.datasource.AppearanceDiskDataSource
import com.sylebex.data.appearance.datasource.AppearanceNetworkDataSource
import com.sylebex.data.appearance.network.AppearanceApi
import com.sylebex.data.base.DataSourceFactory
import retrofit2.Retrofit

internal class AppearanceDataModule() {

    interface Declarations {
        fun provideCountryProvider(provider: AppearanceDataSourceProvider): AppearanceProviderContract
        fun provideCountryDataSourceFactory(dataSourceFactory: AppearanceDataSourceFactory): DataSourceFactory<AppearanceNetworkDataSource, AppearanceDiskDataSource>
    }

    /**
     * Builds the Retrofit implementation of AppearanceApi from the injected Retrofit instance.
     */
    internal fun provideCountryApi(retrofit: Retrofit): AppearanceApi = retrofit.create(AppearanceApi::class.java)
}
