/*
 * Implements channel creation and leaving over ChatApi, with both requests subscribed on the IO
 * scheduler.
 */
package com.sylebex.data.chat.datasource

import com.sylebex.data.chat.network.ChannelDto
import com.sylebex.data.chat.network.ChatApi
import com.sylebex.data.chat.network.ChatChannelPost
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.messages2.ChatChannel
import response.GraphQLResponse

class ChatRetrofitDataSource(private val chatApi: ChatApi) : ChatNetworkDataSource {

  override fun getChannel(channelId: String): Observable<GraphQLResponse<ChatChannel>> {
    throw NotImplementedError("An operation is not implemented")
  }

  override fun getChannelByProviderId(providerId: String): Observable<GraphQLResponse<ChatChannel>> {
    throw NotImplementedError("An operation is not implemented")
  }

  override fun getChannels(provider: String, ids: List<String>): Observable<GraphQLResponse<List<ChatChannel>>> {
    throw NotImplementedError("An operation is not implemented")
  }

  /**
   * Wraps the attendance ids in a ChatChannelPost and unwraps the response's data. If data is
   * null, requireNotNull throws IllegalArgumentException inside map, so the Single fails with that
   * error instead of emitting. subscribeOn makes the request start on Schedulers.io() whichever
   * thread subscribes.
   */
  override fun createChannel(attendanceIds: List<String>): Single<ChannelDto> {
    return chatApi.createChannel(ChatChannelPost(attendanceIds))
      .map { requireNotNull(it.data) }
      .subscribeOn(Schedulers.io())
  }

  /**
   * Applies the same Schedulers.io() setting that createChannel uses.
   */
  override fun leaveChannel(channelId: String): Completable {
    return chatApi.leaveChannel(channelId)
      .subscribeOn(Schedulers.io())
  }
}
