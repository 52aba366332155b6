/*
 * Signals that a member began or stopped typing in a channel; because the class is sealed, a when
 * over Started and Ended needs no else branch.
 */
package com.sylebex.domain.chat.base

sealed class TypingUpdate {
    abstract val channelId: String
    abstract val member: Member
    abstract val isGroupChat: Boolean

    data class Started(
        override val channelId: String,
        override val member: Member,
        override val isGroupChat: Boolean
    ) : TypingUpdate()

    data class Ended(
        override val channelId: String,
        override val member: Member,
        override val isGroupChat: Boolean
    ) : TypingUpdate()
}
