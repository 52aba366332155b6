@file:JvmName("ChatChannelsQueryExtractErrorsExtensionsKt")

package com.sylebex.data.chat.mapper

import app.chat6.ChatChannelByProviderIdQuery
import app.chat6.ChatChannelQuery
import app.chat6.ChatChannelsQuery
import response.ErrorSummary
import com.apollographql.apollo.api.Response

/**
 * Each item from c() goes through a(); a null list gives an empty errors list. The key is the
 * query name.
 */
fun Response<ChatChannelByProviderIdQuery.Data>.extractChatChannelByProviderIdQueryError():
        ErrorSummary{
    return ErrorSummary(
        errors = buildList {
            addAll(
                this@extractChatChannelByProviderIdQueryError.c()
                ?.map { it.a() } ?: emptyList(),
            )
        },
        key = "ChatChannelByProviderIdQuery"
    )
}

/**
 * Same rule as above, keyed by the query name.
 */
fun Response<ChatChannelQuery.Data>.extractChatChannelQueryError():
        ErrorSummary{
    return ErrorSummary(
        errors = buildList {
            addAll(
                this@extractChatChannelQueryError.c()
                    ?.map { it.a() } ?: emptyList(),
            )
        },
        key = "ChatChannelQuery"
    )
}

/**
 * Same rule, keyed "ChatChannelsQuery"; a null list gives no errors.
 */
fun Response<ChatChannelsQuery.Data>.extractChatChannelsQueryError():
        ErrorSummary{
    return ErrorSummary(
        errors = buildList {
            addAll(
                this@extractChatChannelsQueryError.c()
                    ?.map { it.a() } ?: emptyList(),
            )
        },
        key = "ChatChannelsQuery"
    )
}
