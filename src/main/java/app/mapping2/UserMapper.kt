/*
 * Converts a User to an Attendance by copying its id, oref, topics, person, role, industry and
 * ticket email, and filling every other position with a fixed null, false, 0, true or empty list.
 * A null ticket gives a null email.
 */
package app.mapping2

import attendance.model.Attendance
import app.model.user.User
import models.Transformer

class UserMapper : Transformer<User, Attendance> {

    override fun transformTo(from: User): Attendance =
        Attendance(
            from.id,
            from.oref,
            from.seekingTopics,
            from.offeringTopics,
            null,
            false,
            from.person,
            from.publicRole,
            from.conferenceIndustry,
            0,
            emptyList(),
            true,
            from.ticket?.email,
            emptyList(),
            emptyList(),
            emptyList()
        )
}
