package app.messages2

import app.chat.channel2.PresenceStatus
import com.sylebex.domain.chat.base.Member

/**
 * A chat member: the person's id on the chat service (personId), the attendance the app shows, and
 * the profile fields the channel list and messages display.
 */
data class ChatUser(
    val personId: String,
    val attendanceId: String,
    override val firstName: String,
    override val lastName: String,
    val fullName: String,
    val avatarUrl: String?,
    val accreditation: String?,
    val companyName: String?,
    val jobTitle: String?,
    override var reachability: PresenceStatus? = PresenceStatus.OFFLINE
) : Member {

    override val name: String
        get() = fullName

    override val id: String
        get() = personId

    override val avatar: String
        get() = avatarUrl ?: ""
}
