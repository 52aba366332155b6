/*
 * Loads conference topics over HTTP through ConferenceTopicApi and maps the response rows into
 * ConferenceTopic values.
 */
package com.sylebex.data.topic.datasource

import com.sylebex.data.topic.mapper.mapToUiModel
import com.sylebex.data.topic.network.ConferenceTopicApi
import io.reactivex.Single
import app.schedulers.Schedulers
import app.conference.topics2.ConferenceTopic

class ConferenceTopicRetrofitDataSource(private val confereceTopicApi: ConferenceTopicApi) :
  ConferenceTopicNetworkDataSource {
  override fun getAllTopics(perPage: Long): Single<List<ConferenceTopic>> {
    // The call is subscribed on Schedulers.io(); mapping runs on each success, and API errors pass
    // through unchanged.
    return confereceTopicApi.getConferenceTopicList(perPage).subscribeOn(Schedulers.io()).map { response ->
      response.data.map { it.mapToUiModel() }
    }
  }
}
