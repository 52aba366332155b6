package com.sylebex.data.rooms.mapper

import app.room.graphql.JoinRoomMutation
import response.ErrorSummary
import com.apollographql.apollo.api.Response

/**
 * A null from errors gives an empty list instead of failing, and the summary is tagged with the
 * mutation name.
 */
internal fun Response<JoinRoomMutation.Data>.extractRoomJoinMutationError(): ErrorSummary =
    mutableListOf<String>().apply {
        addAll(
            errors?.map { it.message }
                ?: listOf()

        )
    }.let {
        ErrorSummary(
            errors = it,
            requestName = "JoinRoomMutation"
        )
    }
