/*
 * Fetches chat channels over GraphQL through ChatApolloApi and converts them to app models. Each
 * query follows the same two-step pipeline: the raw response is rewrapped as a GraphQLResponse
 * pairing its data with an error taken out by a query-specific helper, then a matching mapper
 * turns that into a GraphQLResponse of one ChatChannel or a list. Nothing here subscribes or sets
 * a scheduler, so threading is left to the caller.
 */
package com.sylebex.data.chat.datasource

import com.sylebex.data.chat.mapper.ChatChannelByProviderEntityMapper
import com.sylebex.data.chat.mapper.ChatChannelQueryMapper
import com.sylebex.data.chat.mapper.ChatChannelsQueryDataMapper
import com.sylebex.data.chat.mapper.extractChatChannelByProviderIdQueryError
import com.sylebex.data.chat.mapper.extractChatChannelQueryError
import com.sylebex.data.chat.mapper.extractChatChannelsQueryError
import com.sylebex.data.chat.network.ChannelDto
import com.sylebex.data.chat.network.ChatApolloApi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.remote.model.MessagingProvider
import app.messages2.ChatChannel
import response.GraphQLResponse

class ChatApolloDataSource(private val chatApolloApi: ChatApolloApi,
                           private val chatChannelsMapper: ChatChannelsQueryDataMapper,
                           private val chatChannelQueryMapper: ChatChannelQueryMapper,
                           private val chatChannelByProviderEntityMapper: ChatChannelByProviderEntityMapper) :
  ChatNetworkDataSource {
  /**
   * Error extraction runs before mapping, so the mapper sees any query error together with the
   * data.
   */
  override fun getChannel(channelId: String): Observable<GraphQLResponse<ChatChannel>> {
    val result = chatApolloApi.getChannel(channelId)
      .map { response ->
        GraphQLResponse(response.data,
          response.extractChatChannelQueryError())
      }
      .map { input -> chatChannelQueryMapper.mapToUiModel(input) }
    return result
  }

  /**
   * Same pipeline as getChannel, keyed by the provider's own channel id and using its own error
   * extractor.
   */
  override fun getChannelByProviderId(providerId: String): Observable<GraphQLResponse<ChatChannel>> {
    val result = chatApolloApi.getChannelByProviderId(providerId)
      .map { response ->
        GraphQLResponse(response.data,
          response.extractChatChannelByProviderIdQueryError())
      }
      .map { input ->
        chatChannelByProviderEntityMapper.mapToUiModel(
          input
        )
      }
    return result
  }

  /**
   * The provider string is checked eagerly: if safeValueOf yields UNKNOWN__, check throws
   * IllegalStateException at call time, before any Observable exists, rather than as a stream
   * error.
   */
  override fun getChannels(provider: String, ids: List<String>): Observable<GraphQLResponse<List<ChatChannel>>> {
    val chatProvider: MessagingProvider = MessagingProvider.Companion.safeValueOf(provider)
    check(chatProvider !== MessagingProvider.UNKNOWN__) {
      "Provider must be set ${MessagingProvider.PUBNUB}"
    }
    val result = chatApolloApi.getChannels(chatProvider, ids)
      .map { response ->
        GraphQLResponse(response.data,
          response.extractChatChannelsQueryError())
      }
      .map { input ->
        chatChannelsMapper.mapToUiModel(
          input
        )
      }
    return result
  }

  override fun createChannel(attendanceIds: List<String>): Single<ChannelDto> {
    throw NotImplementedError("An operation is not implemented")
  }

  override fun leaveChannel(channelId: String): Completable {
    throw NotImplementedError("An operation is not implemented")
  }
}
