package com.sylebex.data.chat.datasource

import com.sylebex.data.chat.network.ChannelDto
import e60.b_2
import e60.s
import e60.z_2
import app.messages2.ChatChannel
import response.GraphQLResponse

interface ChatNetworkDataSource {

  fun getChannel(channelId: String): s<GraphQLResponse<ChatChannel>>
  fun getChannelByProviderId(providerId: String): s<GraphQLResponse<ChatChannel>>

  /**
   * ids defaults to empty, so a call may pass only the provider.
   */
  fun getChannels(provider: String, ids: List<String> = emptyList()): s<GraphQLResponse<List<ChatChannel>>>

  fun createChannel(attendanceIds: List<String>): z_2<ChannelDto>
  fun leaveChannel(channelId: String): b_2
}
