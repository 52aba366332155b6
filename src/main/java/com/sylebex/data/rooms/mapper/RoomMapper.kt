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
     * Absent config sections leave chat, reactions, questions or ui null, but an absent channel
     * fragment inside a present section gives empty-string keys.
     */
    private fun mapToRoom(j: JoinRoomMutation.RoomJoin): Room =
        Room(
            name = j.room.name,
            roomUrl = j.room.url,
            role = Role.values().firstOrNull { it.name == j.role.name } ?: Role.UNKNOWN,
            roomChat = j.config.chat?.let { a ->
                RoomChat(
                    allowedDomains = a.allowedDomains,
                    roomChannel = RoomChannel(
                        authKey = a.fragments.chatChannel?.authKey ?: "",
                        channel = a.fragments.chatChannel?.channel ?: "",
                        publishKey = a.fragments.chatChannel?.publishKey ?: "",
                        subscribeKey = a.fragments.chatChannel?.subscribeKey ?: ""
                    )
                )
            },
            roomReactions = j.config.reactions?.let { h ->
                RoomReactions(
                    enabled = h.enabled.map { b ->
                        Reaction.values().firstOrNull { it.name == b.name } ?: Reaction.UNKNOWN
                    },
                    roomReaction = RoomReaction(
                        authKey = h.fragments.reactionsChannel?.authKey ?: "",
                        channel = h.fragments.reactionsChannel?.channel ?: "",
                        publishKey = h.fragments.reactionsChannel?.publishKey ?: "",
                        subscribeKey = h.fragments.reactionsChannel?.subscribeKey ?: ""
                    )
                )
            },
            roomQuestions = j.config.questions?.let { g ->
                RoomQuestions(
                    authKey = g.fragments.questionsChannel?.authKey ?: "",
                    channel = g.fragments.questionsChannel?.channel ?: "",
                    publishKey = g.fragments.questionsChannel?.publishKey ?: "",
                    subscribeKey = g.fragments.questionsChannel?.subscribeKey ?: ""
                )
            },
            uiUrl = j.config.ui?.iframeUrl
        )

    /**
     * When data is present the source error is replaced by an empty summary. When it is absent,
     * data stays null and the source error is kept.
     */
    fun mapToUiModel(from: Outcome<JoinRoomMutation.RoomJoin>): Outcome<Room> =
        from.data?.let { j ->
            Outcome(data = mapToRoom(j), error = ErrorSummary.empty())
        } ?: Outcome(data = null, error = from.error)
}
