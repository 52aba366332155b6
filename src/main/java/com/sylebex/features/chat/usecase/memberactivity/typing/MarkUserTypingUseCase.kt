package com.sylebex.features.chat.usecase.memberactivity.typing

import com.sylebex.features.chat.ChatControllerContract
import e60.b_2

class MarkUserTypingUseCase(private val chatControllerContract: ChatControllerContract) {
  /**
   * The value goes to markTyping unchanged. The trailing lambda has an empty body.
   */
  fun execute(value: String): b_2 {
    return chatControllerContract.markTyping(value)
      .r {
      }
  }
}
