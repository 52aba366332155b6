/*
 * Converts a chat user between the domain ChatUser and the stored Participant, renaming
 * companyName to company and jobTitle to title and carrying reachability both ways.
 */
@file:JvmName("ChatUserMapperKt")

package com.sylebex.data.chat.mapper

import app.messages2.ChatUser
import app.model2.Participant

fun ChatUser.mapToDataModel(): Participant {
    return Participant(
        personId = personId,
        attendanceId = attendanceId,
        firstName = firstName,
        lastName = lastName,
        fullName = fullName,
        avatarUrl = avatarUrl,
        accreditation = accreditation,
        company = companyName,
        title = jobTitle,
        reachability = reachability
    )
}

fun Participant.mapToUiModel(): ChatUser {
    // A null lastName becomes an empty string here, so a Participant with no last name maps to a
    // ChatUser whose lastName is empty.
    return ChatUser(
        personId = personId,
        attendanceId = attendanceId,
        firstName = firstName,
        lastName = lastName.orEmpty(),
        fullName = fullName,
        avatarUrl = avatarUrl,
        accreditation = accreditation,
        companyName = company,
        jobTitle = title,
        reachability = reachability
    )
}
