/*
 * Contract for channel network access, with query methods returning GraphQLResponse streams plus
 * create and leave operations; getChannels takes the provider as a string and treats omitted ids
 * as an empty list.
 */
package com.sylebex.data.chat.datasource

import com.sylebex.data.chat.network.ChannelDto
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.messages2.ChatChannel
import response.GraphQLResponse

interface ChatNetworkDataSource {

  fun getChannel(channelId: String): Observable<GraphQLResponse<ChatChannel>>
  fun getChannelByProviderId(providerId: String): Observable<GraphQLResponse<ChatChannel>>

  fun getChannels(provider: String, ids: List<String> = emptyList()): Observable<GraphQLResponse<List<ChatChannel>>>

  fun createChannel(attendanceIds: List<String>): Single<ChannelDto>
  fun leaveChannel(channelId: String): Completable
}
