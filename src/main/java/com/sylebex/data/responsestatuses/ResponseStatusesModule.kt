/*
 * Wires the response-status feature for dependency injection. Declarations maps the concrete
 * factory and provider to their interface types, and the given Retrofit instance creates the API
 * implementation. A request for TimeslotRepository therefore yields a provider whose sources use
 * this API and a Realm configuration.
 */
package com.sylebex.data.responsestatuses

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.responsestatuses.datasource.ResponseStatusesDiskDataSource
import com.sylebex.data.responsestatuses.datasource.ResponseStatusesNetworkDataSource
import com.sylebex.data.responsestatuses.network.ResponseStatusApi
import app.schedule.repository.TimeslotRepository
import retrofit2.Retrofit

class ResponseStatusesModule {

    internal interface Declarations {
        fun provideResponseStatusesDataSourceFactory(factory: ResponseStatusesDataSourceFactory): DataSourceFactory<ResponseStatusesNetworkDataSource, ResponseStatusesDiskDataSource>

        fun provideResponseStatusesDataSourceProvider(provider: ResponseStatusesDataSourceProvider): TimeslotRepository
    }

    // region Network

    internal fun provideResponseStatusApi(retrofit: Retrofit): ResponseStatusApi = retrofit.create(ResponseStatusApi::class.java)

    // endregion
}
