/*
 * Implements the conference topics provider by sending each call to one of two data sources built
 * by the factory. Network fetches go to the network source, while reads, list mapping and saves go
 * to the disk source. Refresh chains the two, writing the fetched list to disk before it
 * completes.
 */
package com.sylebex.data.topic

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.topic.datasource.ConferenceTopicDiskDataSource
import com.sylebex.data.topic.datasource.ConferenceTopicNetworkDataSource
import app.conference.topics2.ConferenceTopic
import conferencetopics.usecase.ConferenceTopicsProvider
import io.reactivex.Completable

class ConferenceTopicDataSourceProvider(conferenceTopicDataSourceFactory: DataSourceFactory<ConferenceTopicNetworkDataSource, ConferenceTopicDiskDataSource>) :
    ConferenceTopicsProvider {

    /**
     * Both sources are built on first use and then reused, so creating the provider does not build
     * either source.
     */
    private val diskDataSource: ConferenceTopicDiskDataSource by lazy(conferenceTopicDataSourceFactory::createDiskDataSource)
    private val networkDataSource: ConferenceTopicNetworkDataSource by lazy(conferenceTopicDataSourceFactory::createNetworkDataSource)

    /**
     * Returns the network result as is, without saving it to disk; refresh is the call that stores
     * it.
     */
    override fun fetchAll() = networkDataSource.getAllTopics(Long.MAX_VALUE)

    override fun getAll() = diskDataSource.getAll()

    override fun mapConferenceTopicListToTopicList(conferenceTopicList: List<ConferenceTopic>) =
        diskDataSource.mapConferenceTopicListToTopicList(conferenceTopicList)

    override fun mapTopicIdListToTopicNameList(conferenceTopicIdList: List<String>) = diskDataSource.mapTopicIdListToTopicNameList(conferenceTopicIdList)

    // Fetches all topics, saves them to disk and completes
    override fun refresh(): Completable = networkDataSource.getAllTopics(Long.MAX_VALUE).doOnSuccess { diskDataSource.save(it) }.ignoreElement()

    /**
     * Writes straight to disk with no network call.
     */
    override fun saveAll(items: List<ConferenceTopic>) {
        diskDataSource.save(items)
    }
}
