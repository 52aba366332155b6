/*
 * Maps the channel fragment of a provider-id query result with mapToChannel. A null anywhere in
 * the chain gives null data with the incoming error, while success replaces the error with an
 * empty one.
 */
package com.sylebex.data.chat.mapper

import domain.ChatChannel
import app.chat6.ChatChannelByProviderIdQuery
import response.ErrorSummary
import response.Outcome

class ChatChannelByProviderEntityMapper {

    fun mapToUiModel(
        from: Outcome<ChatChannelByProviderIdQuery.Data>
    ): Outcome<ChatChannel> {
        return (
            from.data?.chatChannel?.fragments?.apolloChatChannel?.let { channel ->
                Outcome(
                    data = channel.mapToChannel(),
                    error = ErrorSummary.empty()
                )
            } ?: Outcome(data = null, error = from.error)
            )


    }
}
