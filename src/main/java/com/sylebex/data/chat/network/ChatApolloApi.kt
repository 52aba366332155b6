/*
 * Wraps an ApolloClient so that each GraphQL chat query comes back as an RxJava 2 Observable of
 * the raw Apollo Response. Callers pick a lookup by channel id or provider id, or fetch a list
 * filtered by messaging provider.
 */
package com.sylebex.data.chat.network

import app.chat6.ChatChannelByProviderIdQuery
import app.chat6.ChatChannelQuery
import app.chat6.ChatChannelsQuery
import app.remote.model.MessagingProvider
import io.reactivex.Observable
import com.apollographql.apollo.rx2.Rx2Apollo
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input

class ChatApolloApi(
    private val apolloClient: ApolloClient
) {

    /**
     * GraphQL errors reach the caller inside the Response, so callers must check it for errors.
     */
    fun getChannel(channelId: String): Observable<Response<ChatChannelQuery.Data>>{
        return Rx2Apollo.from(apolloClient.query(ChatChannelQuery(channelId)))
    }

    fun getChannelByProviderId(providerId: String): Observable<Response<ChatChannelByProviderIdQuery.Data>>{
        return Rx2Apollo.from(apolloClient.query(ChatChannelByProviderIdQuery(providerId)))
    }

    fun getChannels(
        chatProvider: MessagingProvider,
        ids: List<String> = listOf()
    ): Observable<Response<ChatChannelsQuery.Data>>{
        // Input.optional on a non-null list defines the ids variable, so the default sends an
        // empty list rather than leaving it out.
        return Rx2Apollo.from(apolloClient.query(ChatChannelsQuery(chatProvider, Input.optional(ids))))
    }
}
