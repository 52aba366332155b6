/*
 * Dependency wiring for conference topics: Declarations binds the concrete factory and provider to
 * the abstract types that consumers ask for, and the API is built from a shared Retrofit instance.
 */
package com.sylebex.data.topic

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.topic.datasource.ConferenceTopicDiskDataSource
import com.sylebex.data.topic.datasource.ConferenceTopicNetworkDataSource
import com.sylebex.data.topic.network.ConferenceTopicApi
import conferencetopics.usecase.ConferenceTopicsProvider
import retrofit2.Retrofit

class ConferenceTopicModule {

    interface Declarations {

        fun provideConferenceTopicDataSourceFactory(factory: ConferenceTopicDataSourceFactory): DataSourceFactory<ConferenceTopicNetworkDataSource, ConferenceTopicDiskDataSource>

        fun provideConferenceTopicProvider(provider: ConferenceTopicDataSourceProvider): ConferenceTopicsProvider
    }

    /**
     * Retrofit generates the implementation at runtime from the annotations on the interface.
     */
    internal fun provideConferenceTopicApi(retrofit: Retrofit): ConferenceTopicApi = retrofit.create(ConferenceTopicApi::class.java)
}
