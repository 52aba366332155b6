package com.sylebex.data.chat.client

import app.chat5.ChatToken
import models.Optional
import e60.b_2
import e60.s
import e60.z_2

/**
 * Wrapper for possible external/3rd party chat clients
 */
interface ChatClientService<Client : Any> {

  /**
   * Client is bounded by Any, so a missing client shows up as an empty Optional or a null
   * emission.
   */
  val latest: Optional<Client>
  fun get(): s<Client?>
  val optional: z_2<Optional<Client>?>

  fun isInitialised(): s<Boolean>

  fun initWithChatToken(chatToken: ChatToken): b_2
  fun initWithKeys(publishKey: String, subscribeKey: String, secretKey: String, authKey: String): b_2

  fun dispose()
}
