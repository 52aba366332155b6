/*
 * Builds a domain ChatChannel from the GraphQL channel fragment, reading only id, providerId, name
 * and members and giving local-state fields fixed defaults such as zero unread and not archived. A
 * null providerId becomes an empty channelSid.
 */
@file:JvmName("ApolloChatChannelMapperKt")

package com.sylebex.data.chat.mapper

import domain.ChatChannel
import app.messages2.ChatUser
import app.chat.model.ApolloChatChannel as ApolloChannelData

fun ApolloChannelData.mapToChannel(): ChatChannel {
    return ChatChannel(
        channelId = id,
        channelSid = providerId ?: "",
        friendlyName = name,
        participants = transformMembers(members),
        unreadMessageCount = 0L,
        lastChatMessage = null,
        attributesContent = null,
        lastRefreshedMessageIndex = null,
        lastChatMessageReceivedIndex = null,
        lastChatMessageReadIndex =  null,
        readStatusActive = null,
        isArchived = false,
        canLeave = false
    )
}

private fun transformMembers(channelMembers: ApolloChannelData.Members): List<ChatUser> {

    val members = channelMembers.edges.map { it.node }
    val attendances = channelMembers.edges.map { it.node.attendance.fragments.chatAttendanceAppolo }

    var membersIndex = 0
    var attendancesIndex = 0
    return buildList {
        // Both lists are mapped from the same edges, so they have equal length, and the loop pairs
        // each member with the attendance at the same position; the two indices always move
        // together.
        while (membersIndex < members.size && attendancesIndex < attendances.size) {
            val  member = members[membersIndex]
            val  attendance = attendances[attendancesIndex]

            // fullName is first and last name joined by a space with the end trimmed, so a null
            // lastName yields "Ann" rather than "Ann ".
            add(
                ChatUser(
                personId = member.personId,
                attendanceId = attendance.id,
                firstName = attendance.firstName,
                lastName = attendance.lastName.orEmpty(),
                fullName = "${attendance.firstName} ${attendance.lastName.orEmpty()}".trimEnd(),
                avatarUrl = attendance.avatarUrl,
                accreditation = "",
                companyName = "",
                jobTitle = "",
            )
            )
            membersIndex++
            attendancesIndex++
        }
    }
}
