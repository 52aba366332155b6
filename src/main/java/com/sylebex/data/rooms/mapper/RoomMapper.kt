/*
 * Turns the result of the join-room mutation into the app's Room model, keeping the Outcome
 * wrapper. mapToUiModel is the entry point: it calls mapToRoom only when data is present, and
 * otherwise forwards the incoming error with null data. Server enums are matched to local ones by
 * name. Missing config sections become null fields, and missing channel fragments become empty
 * strings, rather than failures.
 */
package com.sylebex.data.rooms.mapper

import app.chat4.Reaction
import app.chat4.Role
import app.chat4.Room
import app.chat4.RoomChannel
import app.chat4.RoomChat
import app.chat4.RoomQuestions
import app.chat4.RoomReaction
import app.chat4.RoomReactions
import app.room.graphql.JoinRoomMutation
import response.ErrorSummary
import response.Outcome

class RoomMapper {

    /**
     * Role and each enabled reaction are matched by constant name, so a server value with no
     * same-named constant becomes UNKNOWN. chat, reactions and questions stay null when their
     * config section is absent, and source is always null here.
     */
    private fun mapToRoom(j: JoinRoomMutation.RoomJoin): Room =
        Room(
            id = j.room.id,
            title = j.room.title,
            role = Role.values().firstOrNull { it.name == j.role.name } ?: Role.UNKNOWN,
            chat = j.config.chat?.let { a ->
                RoomChat(
                    allowedDomains = a.allowedDomains,
                    channel = RoomChannel(
                        authKey = a.fragments.channel?.authKey ?: "",
                        channel = a.fragments.channel?.channel ?: "",
                        publishKey = a.fragments.channel?.publishKey ?: "",
                        subscribeKey = a.fragments.channel?.subscribeKey ?: ""
                    )
                )
            },
            reactions = j.config.reactions?.let { h ->
                RoomReactions(
                    enabled = h.enabled.map { b ->
                        Reaction.values().firstOrNull { it.name == b.name } ?: Reaction.UNKNOWN
                    },
                    reactions = RoomReaction(
                        authKey = h.fragments.reactions?.authKey ?: "",
                        channel = h.fragments.reactions?.channel ?: "",
                        publishKey = h.fragments.reactions?.publishKey ?: "",
                        subscribeKey = h.fragments.reactions?.subscribeKey ?: ""
                    )
                )
            },
            questions = j.config.questions?.let { g ->
                RoomQuestions(
                    authKey = g.fragments.questions?.authKey ?: "",
                    channel = g.fragments.questions?.channel ?: "",
                    publishKey = g.fragments.questions?.publishKey ?: "",
                    subscribeKey = g.fragments.questions?.subscribeKey ?: ""
                )
            },
            streamUrl = j.config.contentLiveStream?.iframeUrl,
            source = null
        )

    /**
     * Non-null data wins: the result carries an empty error summary even if from also held errors.
     */
    fun mapToUiModel(from: Outcome<JoinRoomMutation.RoomJoin>): Outcome<Room> =
        from.data?.let { j ->
            Outcome(data = mapToRoom(j), error = ErrorSummary.empty())
        } ?: Outcome(data = null, error = from.error)
}
