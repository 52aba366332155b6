/*
 * Turns an Apollo Response into an ErrorSummary for one of three chat channel queries. The three
 * functions differ only in the response data type and the requestName string they set. Message
 * order follows the response's error list.
 */
@file:JvmName("ChatChannelsQueryExtractErrorsExtensionsKt")

package com.sylebex.data.chat.mapper

import app.chat6.ChatChannelByProviderIdQuery
import app.chat6.ChatChannelQuery
import app.chat6.ChatChannelsQuery
import response.ErrorSummary
import com.apollographql.apollo.api.Response

/**
 * Each GraphQL error gives its message; a null list gives an empty errors list. The request
 * name is the query name.
 */
fun Response<ChatChannelByProviderIdQuery.Data>.extractChatChannelByProviderIdQueryError():
        ErrorSummary{
    return ErrorSummary(
        errors = buildList {
            // The labelled this names the response, since inside buildList the plain receiver is
            // the list being built.
            addAll(
                this@extractChatChannelByProviderIdQueryError.errors
                ?.map { it.message } ?: emptyList(),
            )
        },
        requestName = "ChatChannelByProviderIdQuery"
    )
}

fun Response<ChatChannelQuery.Data>.extractChatChannelQueryError():
        ErrorSummary{
    return ErrorSummary(
        errors = buildList {
            addAll(
                this@extractChatChannelQueryError.errors
                    ?.map { it.message } ?: emptyList(),
            )
        },
        requestName = "ChatChannelQuery"
    )
}

fun Response<ChatChannelsQuery.Data>.extractChatChannelsQueryError():
        ErrorSummary{
    // requestName is a fixed literal, so renaming the query class does not change it.
    return ErrorSummary(
        errors = buildList {
            addAll(
                this@extractChatChannelsQueryError.errors
                    ?.map { it.message } ?: emptyList(),
            )
        },
        requestName = "ChatChannelsQuery"
    )
}
