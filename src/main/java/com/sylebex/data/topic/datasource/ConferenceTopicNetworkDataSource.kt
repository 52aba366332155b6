/*
 * Contract for fetching all conference topics remotely in one Single, with the page size chosen by
 * the caller.
 */
package com.sylebex.data.topic.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import io.reactivex.Single
import app.conference.topics2.ConferenceTopic

interface ConferenceTopicNetworkDataSource : NetworkDataSource {
  fun getAllTopics(perPage: Long): Single<out List<ConferenceTopic>>
}
