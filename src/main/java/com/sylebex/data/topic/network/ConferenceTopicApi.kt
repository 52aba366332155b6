/*
 * Retrofit definition of the conference topic list request; the response body parses straight into
 * the Realm row class.
 */
package com.sylebex.data.topic.network

import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import app.topic.TopicSubscription as ConferenceTopicRealm

interface ConferenceTopicApi {
  @GET("conference_topics")
  fun getConferenceTopicList(
      @Query("per_page") perPage: Long?
  ): Single<ApiResponse<List<ConferenceTopicRealm>>>
}
