/*
 * Models a member's shown activity. isTyping is true only for a Started typing update outside
 * group chats.
 */
package com.sylebex.features.chat.usecase.memberactivity

import com.sylebex.domain.chat.base.TypingUpdate

sealed class MemberActivity {
  object Inactive : MemberActivity()
  object ActiveNow : MemberActivity()
  data class Typing(val typingUpdate: TypingUpdate) : MemberActivity()
}

fun MemberActivity.isTyping(): Boolean {
  return this is MemberActivity.Typing &&
    this.typingUpdate.isGroupChat.not() &&
    this.typingUpdate is TypingUpdate.Started
}
