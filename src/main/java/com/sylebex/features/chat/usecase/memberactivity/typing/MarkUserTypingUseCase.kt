/*
 * Forwards the value to the controller's markTyping and returns that Completable.
 */
package com.sylebex.features.chat.usecase.memberactivity.typing

import com.sylebex.features.chat.ChatControllerContract
import io.reactivex.Completable

class MarkUserTypingUseCase(private val chatControllerContract: ChatControllerContract) {
  fun execute(value: String): Completable {
    return chatControllerContract.markTyping(value)
      .doOnComplete {
      }
  }
}
