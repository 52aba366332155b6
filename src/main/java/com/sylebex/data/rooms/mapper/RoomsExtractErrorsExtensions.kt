package com.sylebex.data.rooms.mapper

import app.room.graphql.JoinRoomMutation
import response.ErrorSummary
import com.apollographql.apollo.api.Response

/**
 * A null from c() gives an empty list instead of failing, and the summary is tagged with the
 * mutation name.
 */
internal fun Response<JoinRoomMutation.Data>.extractRoomJoinMutationError(): ErrorSummary =
    mutableListOf<String>().apply {
        addAll(
            c()?.map { it.a() }
                ?: listOf()

        )
    }.let {
        ErrorSummary(
            data = it,
            errorType = "JoinRoomMutation"
        )
    }
