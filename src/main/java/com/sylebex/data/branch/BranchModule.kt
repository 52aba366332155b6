/*
 * Builds the Retrofit deep-link API and declares which concrete classes back the provider and
 * network data source interfaces.
 */
package com.sylebex.data.branch

import linking.DeepLinkDataProvider
import retrofit2.Retrofit

class BranchModule {

    internal fun provideBranchApi(retrofit: Retrofit): BranchApi {
        return retrofit.create(BranchApi::class.java)
    }

    interface Declarations {
        fun provideDataSourceProvider(dataSourceProvider: BranchDataSourceProvider): DeepLinkDataProvider

        fun provideNetworkDataSource(retrofitDataSource: BranchRetrofitDataSource): BranchNetworkDataSource
    }
}
