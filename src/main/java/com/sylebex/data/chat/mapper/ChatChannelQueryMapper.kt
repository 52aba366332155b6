/*
 * Maps the channel fragment of a ChatChannelQuery result with mapToChannel. A null anywhere in the
 * chain yields null data with the incoming error, and a found channel yields an empty error.
 */
package com.sylebex.data.chat.mapper

import domain.ChatChannel
import app.chat6.ChatChannelQuery
import response.ErrorSummary
import response.Outcome

class ChatChannelQueryMapper {

    fun mapToUiModel(
        from: Outcome<ChatChannelQuery.Data>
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
