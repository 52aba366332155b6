/*
 * Builds the two conference topic data sources: a Retrofit-backed network source from the API and
 * a Realm-backed disk source from a Realm configuration. Each call constructs a new instance, so a
 * caller that needs one shared source must keep it, as the provider does with lazy delegates.
 */
package com.sylebex.data.topic

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.topic.datasource.ConferenceTopicDiskDataSource
import com.sylebex.data.topic.datasource.ConferenceTopicNetworkDataSource
import com.sylebex.data.topic.datasource.ConferenceTopicRealmDataSource
import com.sylebex.data.topic.datasource.ConferenceTopicRetrofitDataSource
import com.sylebex.data.topic.network.ConferenceTopicApi
import io.realm.RealmConfiguration

class ConferenceTopicDataSourceFactory(
    private val conferenceTopicsApi: ConferenceTopicApi,
    private val realmConfiguration: RealmConfiguration,
) : DataSourceFactory<ConferenceTopicNetworkDataSource, ConferenceTopicDiskDataSource>() {

    override fun createNetworkDataSource(): ConferenceTopicRetrofitDataSource =
        ConferenceTopicRetrofitDataSource(conferenceTopicsApi)

    override fun createDiskDataSource(): ConferenceTopicRealmDataSource =
        ConferenceTopicRealmDataSource(realmConfiguration)
}
