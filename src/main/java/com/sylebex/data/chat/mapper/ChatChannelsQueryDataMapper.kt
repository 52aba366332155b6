/*
 * Turns a channel-list query result into domain ChatChannel values, reading id, providerId, name
 * and members from each edge's channel fragment and giving local-state fields the same fixed
 * defaults as mapToChannel. Null data passes the incoming error through with null data; otherwise
 * the error is reset to empty.
 */
package com.sylebex.data.chat.mapper

import domain.ChatChannel
import app.messages2.ChatUser
import app.chat.model.ApolloChatChannel as ApolloChannelData
import app.chat6.ChatChannelsQuery
import response.ErrorSummary
import response.Outcome

class ChatChannelsQueryDataMapper {

    fun mapToUiModel(
        from: Outcome<ChatChannelsQuery.Data>
    ): Outcome<List<ChatChannel>> {
        return (
                from.data?.let {
                data -> Outcome(data = mapToChannelsList(data), error = ErrorSummary.empty())
                } ?: Outcome(data = null, error = from.error)
                )
    }

    private fun mapToChannelsList(data: ChatChannelsQuery.Data): List<ChatChannel> {
        // A null chatChannels or edges list gives an empty list rather than null, so non-null data
        // always yields a non-null list with an empty error.
        return data.chatChannels?.edges?.map {
            edge ->
            val channel = edge.node.fragments.apolloChatChannel
            ChatChannel(
                channelId = channel.id,
                channelSid = channel.providerId ?: "",
                friendlyName = channel.name,
                participants = mapMembers(channel.members),
                unreadMessageCount = 0L,
                lastChatMessage = null,
                attributesContent = null,
                lastRefreshedMessageIndex = null,
                lastChatMessageReceivedIndex = null,
                lastChatMessageReadIndex = null,
                readStatusActive = null,
                isArchived = false,
                canLeave = false
            )
        } ?: emptyList()
    }

    private fun mapMembers(members: ApolloChannelData.Members): List<ChatUser> {
        val membersList = members.edges.map { it.node }
        val attendancesList =
            members.edges.map { it.node.attendance.fragments.chatAttendanceAppolo }

        // zip stops at the shorter list, but both lists come from the same edges, so every member
        // is paired with its own attendance. A null lastName gives the fullName "Ann", not "Ann ".
        return membersList.zip(attendancesList) { member, attendance ->
            ChatUser(
                personId = member.personId,
                attendanceId = attendance.id,
                firstName = attendance.firstName,
                lastName = attendance.lastName.orEmpty(),
                fullName = "${attendance.firstName} ${attendance.lastName.orEmpty()}".trimEnd(),
                avatarUrl = attendance.avatarUrl,
                accreditation = "",
                companyName = "",
                jobTitle = ""
            )
        }
    }
}
