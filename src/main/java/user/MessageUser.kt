package user

/** The queued message's name for the author of a chat message. */
typealias MessageUser = com.sylebex.domain.chat.base.Member
