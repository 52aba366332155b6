/*
 * Wires the industry data layer: the binding declarations expose the concrete factory and provider
 * under their abstract types, and the API is built from Retrofit.
 */
package com.sylebex.data.industry

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.industry.datasource.IndustryDiskDataSource
import com.sylebex.data.industry.datasource.IndustryNetworkDataSource
import com.sylebex.data.industry.network.IndustryApi
import mappers.RoomRepository
import retrofit2.Retrofit

internal class IndustryModule {

    interface Declarations {
        fun provideIndustryDataSourceFactory(factory: IndustryDataSourceFactory): DataSourceFactory<IndustryNetworkDataSource, IndustryDiskDataSource>

        fun provideIndustryProvider(provider: IndustryDataSourceProvider): RoomRepository
    }

    internal fun provideIndustryApi(retrofit: Retrofit): IndustryApi {
        // Retrofit generates the implementation from the annotations on IndustryApi.
        return retrofit.create(IndustryApi::class.java)
    }
}
